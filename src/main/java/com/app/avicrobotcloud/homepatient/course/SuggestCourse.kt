package com.app.avicrobotcloud.homepatient.course

/**
 * @des  推荐课程
 */
data class SuggestCourse(
    val courseName: String,
    val id: Int,
    val imageUrl: String,
    val smallImageUrl: String,
    val lengthTime: String,
    val videoUrl: String
)
