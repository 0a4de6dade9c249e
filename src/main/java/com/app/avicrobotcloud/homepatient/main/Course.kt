/*
 * Immutable course record: name, id, follower count, duration as text, three image URLs.
 */
package com.app.avicrobotcloud.homepatient.main

data class Course(
    val courseName: String,
    val followUserCount: Int,
    val id: Int,
    val imageUrl: String,
    val lengthTime: String,
    val smallImageUrl: String,
    val homeImageUrl: String,
)
