/*
 * Builds HTTP requests and the image loader for the app. The get, post, textBody and binaryBody
 * builders read the current host from BaseUtil, prefix it to relative paths and pass absolute URLs
 * through unchanged. toRequestParam produces the JSON text to send as a request body.
 * setNetBaseConfig sets the token header and timeouts on the shared HttpClient instance, so it has
 * to run before requests that need them. The top-level get, post and textBody functions forward to
 * the object so Kotlin callers can leave out its name.
 */
package com.app.avicrobotcloud.base.util

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.R
import com.mzlion.easyokhttp.HttpClient
import com.mzlion.easyokhttp.request.BinaryBodyPostRequest
import com.mzlion.easyokhttp.request.GetRequest
import com.mzlion.easyokhttp.request.PostRequest
import com.mzlion.easyokhttp.request.TextBodyRequest
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import java.io.File

object BaseNetUtil {

    /**
     * Registers value as the "xiaonuo-token" header for the given host and sets the connect, read
     * and write timeouts to 5.
     */
    fun setNetBaseConfig(host:String,value:String){
        HttpClient.Instance
            .setDefaultHeader(host, "xiaonuo-token", value)
            .connectTimeout(5)
            .readTimeout(5)
            .writeTimeout(5)
    }

    /**
     * Builds a new loader on every call. The disk cache path is rootCache followed directly by
     * "image_cache" with no separator added, so "/data/cache/" gives "/data/cache/image_cache".
     */
    fun setImaLoader(context: Context, rootCache: String):ImageLoader{
       return  ImageLoader.Builder(context)
            .diskCache {
                DiskCache.Builder() // Specify the cache directory.  指定缓存的目录
                    .directory(File("${rootCache}image_cache"))
                    // Set the maximum size of the cache to 25% of the disk space.  将缓存的最大大小设置为磁盘空间的 25%
                    .maxSizePercent(0.25)
                    .build()
            }
            // Set the max size of the memory cache to 25% of the available memory  设置内存缓存的最大大小为可用内存的 25%
            .memoryCache {
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            // Enable both disk and network caching. 启用磁盘缓存和网络缓存
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            // Load this drawable and display it instead if the request fails. 请求失败时加载此drawable并显示
            .error(R.drawable.logo)
            .components {
                add(VideoFrameDecoder.Factory())  // 视频解码
                add(GifDecoder.Factory(enforceMinimumFrameDelay = false)) // GIF 解码
            }
            .build()
    }

    /**
     *  转化为请求参数
     */
    fun toRequestParam(vararg params: Pair<String, Any?>): String{
        // Null values are skipped and keys are trimmed, so ("name ", "a") and ("id", null) yield
        // {"name":"a"}. A repeated key keeps the later value.
        val jsonObject = JSONObject()
        params.forEach {
            it.second?.let { t ->
                jsonObject.put(it.first.trim(), t)
            }
        }
        return jsonObject.toString()
    }

    @JvmStatic
    fun get(url: String): GetRequest {
        val host = BaseUtil.instance.getHost()
        return HttpClient.get(if (isContains(url, host)) url else "$host$url")
    }

    @JvmStatic //忽略类名 在java中通过类直接调用
    fun post(url: String): PostRequest {
        val host = BaseUtil.instance.getHost()
        return HttpClient.post(if (isContains(url, host))url else "$host$url")
    }

    @JvmStatic
    fun textBody(url: String): TextBodyRequest {
        val host = BaseUtil.instance.getHost()
        return if (isContains(url, host)) HttpClient.textBody(url) else HttpClient.textBody("$host$url")
    }

    fun binaryBody(url: String): BinaryBodyPostRequest {
        val host = BaseUtil.instance.getHost()
        return if (isContains(url, host)) HttpClient.binaryBody(url) else HttpClient.binaryBody("$host$url")
    }

    private fun isContains(url: String, baseUrl: String): Boolean {
        return url.contains(baseUrl) || url.contains("http://") || url.contains("https://")
    }
}

fun get(url: String): GetRequest {
    return BaseNetUtil.get(url)
}

fun post(url: String): PostRequest {
    return BaseNetUtil.post(url)
}

fun textBody(url: String): TextBodyRequest {
    return BaseNetUtil.textBody(url)
}
