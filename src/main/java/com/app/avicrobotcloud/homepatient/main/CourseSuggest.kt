/*
 * Groups Course records under a part label, with its own image URL.
 */
package com.app.avicrobotcloud.homepatient.main

data class CourseSuggest(
    val courseList: List<Course>,
    val part: String,
    val imageUrl: String,
)
