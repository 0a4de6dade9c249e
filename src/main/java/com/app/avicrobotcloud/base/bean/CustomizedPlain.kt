package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 个性化康复方案
 */
data class CustomizedPlain(
    val businessID: String = "customized_plan",//业务类型 customized_plan 个性化康复方案分配
    val courseList: List<CustomizedPlainItem>,
    val customizedPlanName: String,
    val msgKeyId: Int,
    var status: String,
    val title: String
):Serializable
