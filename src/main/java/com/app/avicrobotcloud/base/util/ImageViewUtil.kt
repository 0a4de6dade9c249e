/*
 * Extension helpers that load images into an ImageView through Coil, cropped to a circle, plus a
 * helper that adds a video-snapshot query to video URLs.
 */
package com.app.avicrobotcloud.base.util

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.app.avicrobotcloud.base.R

fun ImageView.loadCircle(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(this.context)
) {
    val request = ImageRequest.Builder(this.context)
        .data(data)
        .target(this)
        .transformations(CircleCropTransformation())
        .build()
    // The request is queued and runs asynchronously, so the view updates later rather than before
    // this returns.
    imageLoader.enqueue(request)
}

/**
 * Same as loadCircle, but shows R.drawable.user_icon when loading fails.
 */
fun ImageView.loadPhoto(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(this.context)
) {
    val request = ImageRequest.Builder(this.context)
        .data(data)
        .target(this)
        .error(R.drawable.user_icon)
        .transformations(CircleCropTransformation())
        .build()
    imageLoader.enqueue(request)
}


const val VIDEO_SNAPSHOT_URL =
    "?x-oss-process=video/snapshot,t_500,f_jpg,w_0,h_0,ar_auto"

fun getOssVideoSnapshot(url: String): String {
    // The suffix check is case-sensitive: "a.mp4" gets VIDEO_SNAPSHOT_URL appended, while "a.MP4"
    // and "a.jpg" are returned unchanged.
    return if (url.endsWith("mp4") || url.endsWith("mov")) {
        url + VIDEO_SNAPSHOT_URL;
    } else url;
}
