/*
 * Read-only course record holding text details, media URLs, a follower count, and lists of disease
 * and part labels.
 */
package com.app.avicrobotcloud.base.bean

data class Course (
    val courseDesc : String,
    val courseName: String,
    val diseaseLabelList: List<DiseaseLabel>,
    val followUserCount : Int,
    val frequencyStr : String,
    val id : Int,
    val imageUrl: String,
    val lengthTime:String,
    val partLabelList: List<PartLabel>,
    val sourceNovo:Int,
    val videoUrl:String
)
