package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 推荐课程
 */
data class RecommendCourseData @JvmOverloads constructor(
    var title:String,
    var titleByTherapist:String, // 根据治疗师区分标题
    var businessID:String = "invite_recommend_course",
):Serializable
