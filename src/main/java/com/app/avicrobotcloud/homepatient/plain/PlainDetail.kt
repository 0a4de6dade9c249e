package com.app.avicrobotcloud.homepatient.plain

//计划详情的数据类
data class PlainDetail(
    val collectStatus:Int,
    val courseCount:Int,
    val courseList: List<Course>,
    val dailyStatus:Int,
    val diseaseStr:String,
    val followUserCount:Int,
    val id:Int,
    val imageUrl:String,
    val levelStr:String,
    val planDesc:String,
    val planName:String
)
