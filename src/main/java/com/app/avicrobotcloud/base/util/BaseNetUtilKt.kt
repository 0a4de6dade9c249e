@file:JvmName("BaseNetUtilKt")

package com.app.avicrobotcloud.base.util

import com.mzlion.easyokhttp.request.GetRequest
import com.mzlion.easyokhttp.request.PostRequest
import com.mzlion.easyokhttp.request.TextBodyRequest

/**
 * These wrappers let Kotlin call get(url) directly and let Java call BaseNetUtilKt.get.
 */
fun get(url: String): GetRequest {
    return BaseNetUtil.get(url)
}

fun post(url: String): PostRequest {
    return BaseNetUtil.post(url)
}

fun textBody(url: String): TextBodyRequest {
    return BaseNetUtil.textBody(url)
}
