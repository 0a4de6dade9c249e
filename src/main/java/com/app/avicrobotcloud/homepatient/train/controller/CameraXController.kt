package com.app.avicrobotcloud.homepatient.train.controller

import androidx.camera.core.AspectRatio
import androidx.camera.video.Quality

const val DEFAULT_QUALITY_IDX: Int = 0
fun getAspectRatio(quality: Quality): Int {
    val HD_QUALITY = arrayOf(Quality.UHD, Quality.FHD, Quality.HD)
    // UHD, FHD and HD map to 16:9 and SD to 4:3; any other quality throws.
    return when (quality) {
        in HD_QUALITY -> {
            AspectRatio.RATIO_16_9
        }
        Quality.SD -> {
            AspectRatio.RATIO_4_3
        }
        else -> throw UnsupportedOperationException()
    }
}
