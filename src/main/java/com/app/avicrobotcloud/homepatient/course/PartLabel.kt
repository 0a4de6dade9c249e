/*
 * Holds a body part label's id and display name as parsed data.
 */
package com.app.avicrobotcloud.homepatient.course

data class PartLabel(
    val labelId: Int,  //标签id
    val labelName: String //标签名称
)
