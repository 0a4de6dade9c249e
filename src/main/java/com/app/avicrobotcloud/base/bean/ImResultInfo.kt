package com.app.avicrobotcloud.base.bean

/**
 * 定制方案同意结果: code 10 means the plan went into the training calendar.
 */
data class ImResultInfo(
    val code: Int
)
