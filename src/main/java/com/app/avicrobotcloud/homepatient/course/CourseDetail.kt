/*
 * Server response for one course as the detail screen reads it: labels, suggested courses, media
 * URLs and status flags. Only dailyStatus is var; every other field is val.
 */
package com.app.avicrobotcloud.homepatient.course

data class CourseDetail(
    val collectStatus: Int,
    val courseName: String,
    var dailyStatus: Int,
    val diseaseLabelList: List<DiseaseLabel>,
    val followUserCount: Int,
    val frequencyStr: String,
    val id: Int,
    val imageUrl: String,
    val smallImageUrl: String,
    val homeImageUrl: String,
    val lengthTime: String,
    val partLabelList: List<PartLabel>,
    val sourceNovo: Int,
    val suggestCourseList: List<SuggestCourse>,
    val videoUrl: String,
    val courseDesc: String
)
