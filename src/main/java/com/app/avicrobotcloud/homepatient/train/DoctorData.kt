/*
 * Serializable doctor profile record with an int id and four nullable text fields.
 */
package com.app.avicrobotcloud.homepatient.train

import java.io.Serializable

data class DoctorData(
    val id:Int,
    val avatar:String?,
    val nickName:String?,
    val hospital:String?,
    val titleName:String?,

    ):Serializable
