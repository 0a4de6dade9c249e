package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 任务配送
 */
data class TaskDelivery(
    var title:String,
    var titleByTherapist: String,
    var businessID:String = "task_delivery"
) :Serializable
