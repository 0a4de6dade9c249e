/*
 * Event carrying an integer type code, matched against the constants below.
 */
package com.app.avicrobotcloud.base.bean

class BaseEventType(
    val type: Int,
    val name: String = "",
)

const val TYPE_REFRESH = 1102

const val TYPE_TRAIN_CALENDER = 1103

const val TYPE_REFRESH_IM = 1104

const val GOTO_TRAIN_MAIN = 1105
