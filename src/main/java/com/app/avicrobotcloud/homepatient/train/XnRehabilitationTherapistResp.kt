/*
 * Immutable value holding one profile record; avatar is its only nullable field, and courseList
 * and planList hold nested entries of types defined elsewhere in the package.
 */
package com.app.avicrobotcloud.homepatient.train

data class XnRehabilitationTherapistResp(
    val avatar: String?,
    val courseList: List<Course>,
    val cureDesc: String,
    val department: String,
    val fromCurrentTime: String,
    val hospital: String,
    val id: Int,
    val name: String,
    val nickName: String,
    val planList: List<Plan>,
    val title: String,
    val titleName: String
)
