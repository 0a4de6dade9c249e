/*
 * Label with an id and a name; ImOperateInfo shows the first labelName in course descriptions.
 */
package com.app.avicrobotcloud.base.bean

data class PartLabel(
    val labelId: Int,
    val labelName: String
)
