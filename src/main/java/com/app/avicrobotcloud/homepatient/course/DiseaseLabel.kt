/*
 * Holds a disease label's id and display name as parsed data.
 */
package com.app.avicrobotcloud.homepatient.course

data class DiseaseLabel(
    val labelId: Int,  //标签id
    val labelName: String //标签名称
)
