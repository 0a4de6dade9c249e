package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 康复师信息
 */
data class UserInfo(
    val id: Int,
    val avatar: String?,
    val name: String?,
    val hospital: String?,
    val department: String?,
    val rbTypeName: String?
) : Serializable
