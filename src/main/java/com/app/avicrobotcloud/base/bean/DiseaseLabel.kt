package com.app.avicrobotcloud.base.bean

/**
 * @describe:疾病标签
 */
data class DiseaseLabel(
    val labelId: Int,
    val labelName: String
)
