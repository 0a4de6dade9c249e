package com.app.avicrobotcloud.homepatient.plain

/**
 * One plan card; id is passed to PlainDetailsActivity on tap.
 */
data class Record(
    val courseCount: Int,//课程数量
    val followUserCount: Int,//跟练人数
    val id: Int,//计划id 跳转详情时使用它获取详情
    val imageUrl: String,//计划图片
    val levelStr: String,//康复计划等级
    val planDesc: String,//康复计划描述
    val planName: String//康复计划标题
)
