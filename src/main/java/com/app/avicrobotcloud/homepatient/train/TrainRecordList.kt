/*
 * A course record with ids, name, current and initial follower counts, image URLs, length, video
 * URL and frequency.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainRecordList(
    val courseId: Int,
    val courseName: String,
    val followUserCount: Int,
    val followUserCountInit: Int,
    val id: Int,
    val imageUrl: String,
    val smallImageUrl: String,
    val lengthTime: String,
    val videoUrl: String,
    val frequency:String
)
