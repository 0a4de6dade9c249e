/*
 * Carries one label's numeric id and display name for a course.
 */
package com.app.avicrobotcloud.homepatient.plain

data class PartLabel(
    val labelId:Int,
    val labelName:String
)
