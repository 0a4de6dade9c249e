/*
 * Plan record holding an id, image URL and plan name, all non-null.
 */
package com.app.avicrobotcloud.homepatient.train

data class Plan(
    val id:Int,
    val imageUrl:String,
    val planName:String)
