package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 选中计划和课程的详情
 */
data class SelectInfoData(
    var typeName: String,
    var imageUrl: String,
    var id: String,
    var title: String,
    var des: String,
    var businessID: String = "course_or_plain"
) :Serializable
