/*
 * Uploads one local file to an OSS bucket as a multipart upload, waits for it to finish, and
 * returns the outcome as an UploadCallBackData. The Builder builds the object key from a directory
 * prefix, the current year/month and a random UUID, keeping the file's extension. push first gets
 * the endpoint, key pair and bucket, either from a cached JSON copy less than a day old or from
 * the "xnfollow/selectOss" request, which refreshes that cache. It then builds an OSS client and
 * waits for the upload task. That task is kept so cancelPush can stop it, and the SDK's progress
 * callback is passed on to the listener.
 */
package com.app.avicrobotcloud.base.util

import android.content.Context

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

import org.json.JSONObject

/**
 * DataStoreUtils key for the time in milliseconds when OSS parameters were last fetched; push
 * checks it against a 24-hour window.
 */
private const val SAVE_TIME = "save_time"

/**
 * DataStoreUtils key for the last fetched OssPrams, stored as JSON.
 */
private const val SAVE_DATA = "save_data"

class OssManagerUploadSync private constructor(
    var context: Context,
    var objectKey: String? = null,
    var localFilePath: String? = null
) {
    /**
     * push fills these from the cache or from getOssPrams before any upload, because uploadFile
     * reads all four.
     */
    private lateinit var endPoint: String
    private lateinit var accessKeyId: String
    private lateinit var accessKeySecret: String
    private lateinit var bucketName: String

    /**
     * Holds the task most recently started by uploadFile, so cancelPush can reach it from another
     * thread.
     */
    private var mOSSAsyncTask: OSSAsyncTask<*>? = null

    private var onPushProgressListener: OnPushProgressListener? = null

    /**
     * type is 1 with the public URL in msg after an upload returns 200; otherwise it is -1 with
     * the server msg or an empty string.
     */
    data class UploadCallBackData(
        var type: Int, var msg: String
    )

    fun setPushProgressListener(listener: OnPushProgressListener): OssManagerUploadSync {
        onPushProgressListener = listener
        return this
    }

    class Builder(private val context: Context) {

        private var localFilePath: String? = null
        private lateinit var dir: String
        /**
         * dir is put in front of the key exactly as given, so any separator must be part of it.
         */
        fun localFilePath(localFilePath: String, dir: String): Builder {
            this.localFilePath = localFilePath
            this.dir = dir;
            return this
        }

        fun build(): OssManagerUploadSync {
            val lFilePath = localFilePath
            var oss: OssManagerUploadSync
            if (lFilePath != null) {
                // lastIndexOf gives -1 when the name has no dot, so a file named "notes" gets
                // "notes" as its suffix and its key ends in "<uuid>.notes".
                val index = File(lFilePath).name.lastIndexOf(".")
                val suffix = File(lFilePath).name.substring(index + 1)
                val objectKey =
                    "${dir}${SimpleDateFormat("yyyy/MM").format(Date())}/${UUID.randomUUID()}.$suffix"
                oss = OssManagerUploadSync(
                    context,
                    objectKey,
                    lFilePath
                );
            } else {
                // With no path, objectKey and localFilePath stay null.
                oss = OssManagerUploadSync(
                    context
                );
            }
            return oss;
        }
    }

    /**
     * Runs a request and task.result one after the other, so the calling thread waits for both the
     * network and the whole upload.
     */
    fun push(): UploadCallBackData {

        val saveTime = DataStoreUtils.readLongData(SAVE_TIME, 0)
        // 1000*60*60*24 = 86,400,000 ms; the default of 0 makes the first call always fetch.
        if (System.currentTimeMillis() - saveTime >= 1000 * 60 * 60 * 24) {
            //大于
            return getOssPrams()
        } else {
            val stringData = DataStoreUtils.readStringData(SAVE_DATA, "")
            if (stringData.isEmpty()) {
                return getOssPrams()
            } else {
                val parmas = Gson().fromJson(stringData, OssPrams::class.java)
                endPoint = parmas.endpoint
                accessKeyId = parmas.accessKeyId
                accessKeySecret = parmas.accessKeySecret
                bucketName = parmas.bucket
                return uploadFile()
            }
        }
    }

    private fun getOssPrams(): UploadCallBackData {
        // JSONObject.getInt and getString throw JSONException if "code" or "msg" is missing from
        // the body.
        val response = get("xnfollow/selectOss").execute()
        val bodyStr = response.asString()
        val json = JSONObject(bodyStr)
        val monitorsCode: Int = json.getInt("code")
        val msg = json.getString("msg")
        if (monitorsCode == 0) {
            val data = json.get("data")
            if (data is JSONObject) {
                val parmas = GsonBuilder().serializeNulls().create()
                    .fromJson(data.toString(), OssPrams::class.java)
                endPoint = parmas.endpoint
                accessKeyId = parmas.accessKeyId
                accessKeySecret = parmas.accessKeySecret
                bucketName = parmas.bucket
                // The time and the data are saved only after data parses into OssPrams, so the
                // cache always holds a set that has been used.
                DataStoreUtils.saveSyncLongData(
                    SAVE_TIME,
                    System.currentTimeMillis()
                )

                DataStoreUtils.saveSyncStringData(
                    SAVE_DATA,
                    Gson().toJson(parmas)
                )
                return uploadFile()
            } else {
                // Reached when "data" is not a JSON object, for example JSON null or an array.
                return UploadCallBackData(-1, msg)
            }
        } else {
            return UploadCallBackData(-1, msg)
        }
    }


    private fun uploadFile(): UploadCallBackData {
        val credentialProvider: OSSCredentialProvider =
            OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret)
        val oss: OSS =
            OSSClient(context.applicationContext, endPoint, credentialProvider)

        return uploadFile(oss)
    }


    private fun uploadFile(oss: OSS): UploadCallBackData {
        var uploadCallBackData: UploadCallBackData = UploadCallBackData(-1, "")
        val multipartUploadRequest =
            MultipartUploadRequest<MultipartUploadRequest<*>>(bucketName, objectKey, localFilePath)
        // Each part is 1,048,576 bytes, so a 5 MiB file goes up in five parts.
        multipartUploadRequest.setPartSize(1024 * 1024);
        multipartUploadRequest.setProgressCallback { request, currentSize, totalSize ->
            onPushProgressListener?.onProgress(currentSize, totalSize)
        }
        // No completion callback is passed; the result is read by waiting on task.result.
        val task = oss.asyncMultipartUpload(multipartUploadRequest, null)
        mOSSAsyncTask = task
        val uploadResult = task.result
        var resul: String?
        if (uploadResult.getStatusCode() === 200) {
            // Builds the URL with the bucket as a subdomain of the endpoint, followed by the
            // object key.
            resul =
                "https://" + bucketName + "." + endPoint + "/" + objectKey
            uploadCallBackData = UploadCallBackData(1, resul)

        }
        return uploadCallBackData
    }

    interface OnPushProgressListener {
        public fun onProgress(currentSize: Long, totalSize: Long)
    }

    /**
     * 取消上传
     */
    fun cancelPush() {
        // Only a task that is still running is cancelled, and waitUntilFinished keeps this call
        // waiting until that task has stopped.
        mOSSAsyncTask?.let {
            if (!it.isCanceled && !it.isCompleted) {
                it.cancel()
                it.waitUntilFinished()
            }
        }

    }


    /**
     * Mirrors the server's data object; only accessKeyId, accessKeySecret, bucket and endpoint are
     * read here.
     */
    data class OssPrams(
        val accessKeyId: String,
        val accessKeySecret: String,
        val bucket: String,
        val createTime: String,
        val delFlag: String,
        val endpoint: String,
        val id: String,
        val storageType: String,
        val updateTime: String,
        val waterMarkContent: String
    )
}
