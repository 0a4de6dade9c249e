/*
 * Data the training-finish dialog receives: ids, mm:ss text and seconds.
 */
package com.app.avicrobotcloud.homepatient.course

data class CourseTrainData(
    var courseId: String,
    val trainId: String? = null,
    val trainCalendarId: String? = null,
    val timeStr: String,
    val time: Long
)
