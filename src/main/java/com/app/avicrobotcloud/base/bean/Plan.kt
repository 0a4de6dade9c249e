/*
 * Plan record; ImOperateInfo builds plan entries from its name, image, id, counts and first
 * stabilize label.
 */
package com.app.avicrobotcloud.base.bean

data class Plan(
    val courseCount: Int,
    val disease: Int,
    val followUserCount: Int,
    val id: Int,
    val imageUrl: String,
    val level: Int,
    val planDesc: String,
    val planName: String,
    val stabilizeList: List<Stabilize>,
    val viewCount: Int
)
