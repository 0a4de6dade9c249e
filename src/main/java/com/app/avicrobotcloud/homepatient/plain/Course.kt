package com.app.avicrobotcloud.homepatient.plain

//数据类(类前面加data关键字，通常用于传输和承载数据)
data class Course(
    val courseDesc:String,
    val courseName:String,
    val dailyStatus: Int,
    val frequencyStr: String,
    val id:Int,
    val imageUrl:String,
    val smallImageUrl:String,
    val lengthTime:String,
    val partLabelList: List<PartLabel>?,
    val videoUrl:String
)
