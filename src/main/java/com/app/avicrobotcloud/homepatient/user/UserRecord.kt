/*
 * Holds one user's fields; timId and pimId are the only nullable ones.
 */
package com.app.avicrobotcloud.homepatient.user

data class UserRecord(
    val avatar: String,
    val hospital: String,
    val id: Int,
    val rid: Int,
    val rname: String,
    val state: String,
    val titleName: String,
    val timId: String?,
    val pimId: String?,
    val exclusive: Int
)
