/*
 * Immutable plan record holding two counts, an id, image URL, level text and name, compared by
 * value.
 */
package com.app.avicrobotcloud.homepatient.main

data class PlanSuggest(
    val courseCount: Int,
    val followUserCount: Int,
    val id: Int,
    val imageUrl: String,
    val levelStr: String,
    val planName: String
)
