package com.app.avicrobotcloud.base.bean

/**
 * 选中课程和计划
 */
data class SelectItemData(
    val courseList: List<Course>,
    val planList: List<Plan>
)
