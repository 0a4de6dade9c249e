package com.app.avicrobotcloud.homepatient.main

/**
 *   治疗师信息
 */

data class TherapistInfo(
    val avatar: String,
    val hospital: String,
    val id: Int,
    val imId: String,
    val msgNum: Int,
    val name: String
)
