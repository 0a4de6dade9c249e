@file:JvmName("OssManagerUploadSyncKt")

package com.app.avicrobotcloud.base.util

internal const val SAVE_TIME = "save_time"

internal const val SAVE_DATA = "save_data"
