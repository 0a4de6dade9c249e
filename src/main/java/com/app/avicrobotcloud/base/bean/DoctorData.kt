package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 *  @describe:推荐医生
 */

data class DoctorData(
    val id: Int,
    val avatar: String?,
    val nickName: String?,
    val hospital: String?,
    val titleName: String?
) : Serializable
