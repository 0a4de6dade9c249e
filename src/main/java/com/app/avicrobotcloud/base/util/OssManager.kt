/*
 * Uploads a local file to an OSS bucket or downloads an object from one, and can delete a further
 * object along the way. A caller builds an instance with Builder, sets the listeners, then calls
 * push. push takes bucket settings from a cache in DataStoreUtils that lasts one day, or fetches
 * them from the server. uploadFile(Boolean) then creates a client, starts any delete and branches
 * to the multipart upload or the download. Progress and results go to the two listener interfaces,
 * and cancelPush stops whichever task is still running.
 */
package com.app.avicrobotcloud.base.util

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mzlion.core.io.FileUtils
import java.io.File
import java.io.InputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * The constructor is private, so instances come only from Builder; in download mode objectKey and
 * localFilePath stay null.
 */
class OssManager private constructor(
    var context: Context,
    var objectKey: String? = null,
    var localFilePath: String? = null,
    var deleteUrl: String? = null,
    var downloadUrl: String? = null,
    var downloadFilePath: String? = null
    ) {
    /**
     * These four are assigned only in push or getOssPrams, so reading them before push fills them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var endPoint: String
    private lateinit var accessKeyId: String
    private lateinit var accessKeySecret: String
    private lateinit var bucketName: String

    private var onPushProgressListener: OnPushProgressListener? = null
    private var onPushStateListener: OnPushStateListener? = null
    /**
     * Both task handles are kept only so that cancelPush can stop a running transfer.
     */
    private var mOSSAsyncTask: OSSAsyncTask<CompleteMultipartUploadResult>? = null
    private var downRequest: OSSAsyncTask<GetObjectResult>? = null


    fun setPushProgressListener(listener: OnPushProgressListener) = apply {
        this.onPushProgressListener = listener
    }

    fun setPushStateListener(listener: OnPushStateListener) = apply {
        this.onPushStateListener = listener
    }


    /*传递下载地址，则为下载文件*/
    fun push(isDownload: Boolean = false) {
        // The cache is valid for 86,400,000 ms, which is one day; with the default of 0L on a
        // first run the difference is huge, so the settings are fetched.
        var readLongData = DataStoreUtils.readLongData("save_time", 0L)
        var differentTime = System.currentTimeMillis()-readLongData
        if (differentTime<24*60*60*1000){//有效期内
            val readSyncStringData = DataStoreUtils.readStringData("save_data", "")
            // An empty cached string also appears after a service error, because both failure
            // handlers clear save_data.
            if (readSyncStringData.isEmpty()){
                getOssPrams(isDownload)
            }else{
                Gson().fromJson(readSyncStringData, OssPrams::class.java).let {
                    endPoint = it.endpoint
                    accessKeyId = it.accessKeyId
                    accessKeySecret = it.accessKeySecret
                    bucketName = it.bucket
                    uploadFile(isDownload)
                }
            }

        }else{
            getOssPrams(isDownload)
        }

    }

    /**
     * On success the settings and the current time are cached, so pushes within the next day skip
     * this request; on error only onFailure is reported and onStart never fires.
     */
    private fun getOssPrams(isDownload: Boolean = false){
        get("xnfollow/selectOss").execute(object : SimpleCallbackAdaptor<OssPrams>() {
            override fun getMyType(): Type = object : TypeToken<OssPrams>() {}.type
            override fun dealData(data: OssPrams) {
                endPoint = data.endpoint
                accessKeyId = data.accessKeyId
                accessKeySecret = data.accessKeySecret
                bucketName = data.bucket
                DataStoreUtils.saveSyncLongData("save_time",System.currentTimeMillis())
                DataStoreUtils.saveSyncStringData("save_data",Gson().toJson(data))

                uploadFile(isDownload)
            }

            override fun dealError(msg: String?) {
                super.dealError(msg)
                onPushStateListener?.onFailure(msg)
            }

        })
    }

    private fun uploadFile(isDownload: Boolean = false){
        // A fresh client is created on every push from whatever credentials the fields hold at
        // that moment.
        var credentialProvider = OSSPlainTextAKSKCredentialProvider(accessKeyId,accessKeySecret)

        val oss = OSSClient(context.applicationContext,endPoint,credentialProvider)

        if (deleteUrl != null) {
            val dkey = deleteUrl!!.substring(deleteUrl!!.indexOf("//") + 2)
            val deleteObjKey = dkey.substring(dkey.indexOf("/") + 1)
            val delete = DeleteObjectRequest(bucketName, deleteObjKey)
            oss.asyncDeleteObject(delete, object : OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
                override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                }

                override fun onFailure(
                    request: DeleteObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                }
            })
        }
        if (isDownload){
            downFile(oss)
        }else{
            uploadFile(oss)
        }
    }

    private fun uploadFile(oss: OSS){
        // onStart fires before the request is built, and only for uploads; downloads report no
        // start.
        onPushStateListener?.onStart()
        val multipartUploadRequest = MultipartUploadRequest<MultipartUploadRequest<*>>(bucketName,objectKey,localFilePath)
        // 设置上传过程回调
        multipartUploadRequest.partSize = (1 * 1048576).toLong()
        multipartUploadRequest.progressCallback = OSSProgressCallback<MultipartUploadRequest<*>>{ request: MultipartUploadRequest<*>?, currentSize: Long, totalSize: Long ->
            onPushProgressListener?.onProgress(currentSize,totalSize)
        }
        mOSSAsyncTask = oss.asyncMultipartUpload(multipartUploadRequest,object :
            OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
            override fun onSuccess(
                request: MultipartUploadRequest<*>?,
                result: CompleteMultipartUploadResult
            ) {
                onPushStateListener?.onSuccess("https://${bucketName}.${endPoint}/${objectKey}")
            }

            override fun onFailure(
                request: MultipartUploadRequest<*>?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // If both exceptions are present, the service message wins because it is assigned
                // last; a service error also clears the cached settings so that the next push
                // fetches fresh ones.
                var error = ""
                clientException?.let {
                    error = it.message.toString()
                }
                serviceException?.let {
                    DataStoreUtils.saveSyncStringData("save_data","")
                    error = it.message.toString()
                }
                onPushStateListener?.onFailure(error)
            }
        })
    }

    private fun downFile(oss: OSS){
        // This reverses the upload URL format. A URL with any other prefix passes through
        // unchanged as the key, and a null downloadUrl gives a null key.
        val key = downloadUrl?.replace("https://"+bucketName+"."+endPoint+"/","")
        val getObjectRequest = GetObjectRequest(bucketName,key)
        getObjectRequest.setProgressListener(OSSProgressCallback<GetObjectRequest> { request: GetObjectRequest?, currentSize: Long, totalSize: Long ->
            onPushProgressListener?.onProgress(currentSize,totalSize)
        })
        downRequest = oss.asyncGetObject(getObjectRequest,object : OSSCompletedCallback<GetObjectRequest, GetObjectResult>{
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                // The object stream is copied into downloadFilePath before the absolute path of
                // that file is reported as the result.
                val inputStream: InputStream? = result!!.objectContent
                val file = File(downloadFilePath)
                FileUtils.copyStream(inputStream,file)

                onPushStateListener?.onSuccess(file.absolutePath)
            }

            override fun onFailure(
                request: GetObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                var error = ""
                clientException?.let {
                    error = it.message.toString()
                }
                serviceException?.let {
                    DataStoreUtils.saveSyncStringData("save_data","")
                    error = it.message.toString()
                }
                onPushStateListener?.onFailure(error)
            }

        })
    }

    /**
     * Each task is cancelled only while it is still running, and waitUntilFinished blocks the
     * caller until the cancelled task has stopped.
     */
    fun cancelPush(){
        mOSSAsyncTask?.let {
            if (!it.isCanceled && !it.isCompleted){
                it.cancel()
                it.waitUntilFinished()
            }
        }
        downRequest?.let {
            if (!it.isCanceled && !it.isCompleted){
                it.cancel()
                it.waitUntilFinished()
            }
        }
    }

    /**
     * Gson fills this from the server response or from the cached JSON; of its fields, only
     * accessKeyId, accessKeySecret, bucket and endpoint are read here.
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
    interface OnPushProgressListener {
        fun onProgress(currentSize: Long, totalSize: Long)
    }

    interface OnPushStateListener {
        fun onSuccess(url:String)
        fun onStart()
        fun onFailure(msg: String?)
    }

    /**
     * build picks the mode: once localFilePath is set it makes an upload instance, otherwise it
     * uses the download fields.
     */
    class Builder(private val context: Context) {
        private var localFilePath: String? = null
        private var deleteUrl: String? = null
        private lateinit var dir: String
        private lateinit var downloadUrl:String
        private lateinit var downloadFilePath:String

        /**
         * dir is joined directly to the year/month path, so dir "img/" yields keys of the form
         * "img/" + yyyy/MM + "/" + UUID + extension.
         */
        fun localFilePath(localFilePath: String, dir: String) = apply {
            this.localFilePath = localFilePath
            this.dir = dir
        }

        fun deleteStr(deleteStr: String?) = apply {
            this.deleteUrl = deleteStr
        }

        fun downloadStr(downloadStr:String,downloadFilePath:String) = apply {
            this.downloadUrl = downloadStr
            this.downloadFilePath = downloadFilePath
        }

        fun build(): OssManager {
            if (localFilePath != null){
                val file = File(localFilePath!!)
                val format = SimpleDateFormat("yyyy/MM")
                val date = Date()
                // With no dot in the name, lastIndexOf returns -1, so the whole name becomes the
                // extension; for example, "photo" gives ".photo".
                val lastName = file.name.substring(file.name.lastIndexOf(".") + 1)
                val name = dir + format.format(date) + "/" + UUID.randomUUID().toString() + "." + lastName
                return OssManager(context, name, localFilePath, deleteUrl)
            }else{
                // The lateinit download fields are checked with isInitialized, so a builder that
                // never had downloadStr called passes nulls instead of throwing.
                return OssManager(context, deleteUrl = deleteUrl,
                    downloadUrl = if (this::downloadUrl.isInitialized) downloadUrl else null,
                    downloadFilePath = if (this::downloadFilePath.isInitialized) downloadFilePath else null)
            }
        }
    }
}

/**
 * Private, so only this file can use these keys.
 */
private const val SAVE_DATA = "save_data"

private const val SAVE_TIME = "save_time"
