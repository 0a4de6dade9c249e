@file:JvmName("BaseDateTimeDialogKt")

package com.app.avicrobotcloud.homepatient.dialog

/**
 * Values for DialogDateData.type; only TYPE_TIME changes the columns and the output.
 */
const val TYPE_YEAR = 0
const val TYPE_TIME = 1
