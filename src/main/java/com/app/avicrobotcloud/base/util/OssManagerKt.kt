@file:JvmName("OssManagerKt")

package com.app.avicrobotcloud.base.util

/**
 * Private, so only this file can use these keys.
 */
private const val SAVE_DATA = "save_data"

private const val SAVE_TIME = "save_time"
