/*
 * Immutable value holding one message record's six fields, with equality from all of them.
 */
package com.app.avicrobotcloud.homepatient.train

data class XnMessageRecordResp(
    val content: String,
    val followId: Int,
    val fromCurrentTime: String,
    val id: Int,
    val readSign: String,
    val type: String
)
