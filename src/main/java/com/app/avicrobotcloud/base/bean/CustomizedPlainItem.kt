package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 个性化康复方案
 */
data class CustomizedPlainItem(
    var indexs: Int,
    var courseId: Int,
    var smallImageUrl: String,
    var courseName: String,
    var startDate: String,
    var endDate: String,
    var countOfDay: Int
):Serializable
