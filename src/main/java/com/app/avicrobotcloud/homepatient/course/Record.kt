/*
 * Holds one course list entry: name, labels, images, timing text, follower count and daily
 * training status.
 */
package com.app.avicrobotcloud.homepatient.course

data class Record(
    val courseName: String,//课程名称
    val diseaseLabelList: List<DiseaseLabel>,//标签列表
    val followUserCount: Int,
    val frequencyStr: String,
    val id: Int,//课程id
    val imageUrl: String,//封面url
    val smallImageUrl: String,
    val lengthTime: String,
    val dailyStatus: Int,//是否已经训练
)
