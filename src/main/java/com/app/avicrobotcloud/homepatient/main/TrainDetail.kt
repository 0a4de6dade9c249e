/*
 * Pairs a course name with its numeric course id.
 */
package com.app.avicrobotcloud.homepatient.main

data class TrainDetail(
    val courseName: String,
    val courseId: Int
)
