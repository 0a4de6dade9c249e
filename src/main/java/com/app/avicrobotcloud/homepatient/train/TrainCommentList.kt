/*
 * Holds an avatar, id, nick name, rehabilitation name and one XnMessageRecordResp as a value-equal
 * data class.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainCommentList(
    val avatar: String,
    val id: Int,
    val nickName: String,
    val rehabilitationName: String,
    val xnMessageRecordResp: XnMessageRecordResp
)
