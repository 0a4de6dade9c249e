package com.app.avicrobotcloud.homepatient.course

/**
 * These key names are case-sensitive, so any writer and reader must match exactly.
 */
private const val COURSE_ID = "courseId"
private const val TRAIN_ID = "TRAIN_ID"
