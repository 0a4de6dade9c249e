/*
 * One page of comment records with page count, page size and total.
 */
package com.app.avicrobotcloud.homepatient.user

data class CommentList(
    val pages: Int,
    val records: List<CommentRecord>,
    val size: Int,
    val total: Int
)
