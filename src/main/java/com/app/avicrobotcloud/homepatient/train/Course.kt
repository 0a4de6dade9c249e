/*
 * Holds one course's name, id, image and video URLs, and length.
 */
package com.app.avicrobotcloud.homepatient.train

data class Course(
    val courseName: String,
    val id: Int,
    val imageUrl: String,
    val smallImageUrl: String,
    val lengthTime: String,
    val videoUrl: String
)
