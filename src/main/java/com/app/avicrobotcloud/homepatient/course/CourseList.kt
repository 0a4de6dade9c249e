/*
 * Holds one page of course records with its size and total count.
 */
package com.app.avicrobotcloud.homepatient.course

data class CourseList(
    val records: List<Record>,
    val size: Int,
    val total: Int
)
