package com.app.avicrobotcloud.homepatient.setting

import com.google.gson.Gson

/**
 * 修改个人信息的参数. type: 0 avatar URL, 1 birthday, 3 nickname, 4 phone (code is then the SMS
 * code), 5 sex. A null code is left out of the JSON.
 */
data class SettingPrams(
    val value: String,
    val type: Int,
    val code: String? = null
) {
    fun toStr(): String = Gson().toJson(this)
}
