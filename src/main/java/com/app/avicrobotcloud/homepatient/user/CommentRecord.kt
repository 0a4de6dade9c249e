/*
 * One comment entry: user name, image URL, time, score and text.
 */
package com.app.avicrobotcloud.homepatient.user

data class CommentRecord(
    val userName: String,
    val imageUrl: String,
    val createTime: String,
    val score: Float,
    val userDesc: String
)
