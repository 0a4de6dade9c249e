/*
 * Carries the detail response that RehabilitatorDetailsActivity parses and shows. serveIds is the
 * only nullable field, and the screen checks it for service id 1.
 */
package com.app.avicrobotcloud.homepatient.user

data class RehabilitatorDetails(
    val avatar: String,
    val birthDate: String,
    val department: String,
    val followVos: FollowVos,
    val hospital: String,
    val id: Int,
    val name: String,
    val nickName: String,
    val onlineTime: String,
    val phone: String,
    val practiceType: String,
    val score: String,
    val serveIds: List<Int>?,
    val staffTypeName: String,
    val sex: String,
    val skill: String,
    val staffType: String,
    val title: String,
    val titleName: String,
    val workYear: String
)
