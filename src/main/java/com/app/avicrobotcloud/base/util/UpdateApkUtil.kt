/*
 * Checks a server for a newer APK and, when one exists, downloads it through the XUpdate library.
 * `init` registers `OKHttpUpdateHttpService` as XUpdate's transport, and `updateApk` then starts a
 * check in which XUpdate sends the parameters through `asyncPost`. That method unwraps the
 * `code`/`msg`/`data` reply and hands only `data` on to `CustomUpdateParse`, which turns it into
 * an `UpdateEntity`. Both the post step and the parser read the `isForce` flag that `updateApk`
 * saved to `DataStoreUtils` just before, so that flag is the state they share. Downloads go
 * through `download`, which drives an `OssManager` that `cancelDownload` later reuses.
 */
package com.app.avicrobotcloud.base.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.app.avicrobotcloud.base.BaseUtil
import com.google.gson.Gson
import com.mzlion.easyokhttp.response.callback.CallbackAdaptor
import com.mzlion.easyokhttp.response.handle.DataHandler
import com.mzlion.easyokhttp.response.handle.StringDataHandler
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser

import java.io.File

import okhttp3.Call

import org.json.JSONObject

object UpdateApkUtil {

    const val TAG = "UpdateApkUtil"

    /**
     * Must run once with the Application before `updateApk`. `isGet(false)` makes XUpdate send the
     * check through `asyncPost` instead of `asyncGet`, and failures are only logged.
     */
    fun init(c: Application) {
        XUpdate.get()
            .debug(true)
            .isGet(
                false
            )
            .setOnUpdateFailureListener { error ->
                Log.i(
                    TAG,
                    "init: $error"
                )
            }
            .setIUpdateHttpService(OKHttpUpdateHttpService(c))
            .isAutoMode(
                false
            )
            .supportSilentInstall(
                false
            )
            .init(c)
    }

    fun updateApk(context: Context, isForce: Boolean, versionName: String) {
        // The flag is saved before the request because the post callback and the parser read it
        // back later, not from this argument.
        DataStoreUtils.saveSyncBooleanData("isForce", isForce)

        XUpdate.newBuild(context)
            .updateUrl("xnVersion/findRecentVersion")
            .param("type", 1)
            .param("source", 0)
            .param(
                "versionNo",
                versionName
            )
            //设置更新宽度
            .promptWidthRatio(
                0.75f
            )
            .updateParser(CustomUpdateParse())
            .update()
    }



    class CustomUpdateParse : AbstractUpdateParser() {
        override fun parseJson(json: String): UpdateEntity {
            val readBooleanData = DataStoreUtils.readBooleanData("isForce", false)
            val info = Gson().fromJson(json, ApkInfo::class.java)

            // With `isForce` true, an update is reported only when `forceUpdate` is 1. With it
            // false, any nonzero value counts. For example, `forceUpdate`=0 gives no update in
            // either mode, while 1 gives a forced update in both.
            return UpdateEntity()
                .setHasUpdate(
                    if (readBooleanData) info.forceUpdate == 1 else info.forceUpdate != 0
                )
                .setForce(info.forceUpdate == 1)
                .setVersionName(info.versionNo)
                .setDownloadUrl(info.versionUrl)
                .setUpdateContent(info.versionDesc)

        }
    }

    /**
     * Maps the `data` object of the server reply, whose field names Gson matches to these property
     * names.
     */
    data class ApkInfo(
        val forceUpdate: Int,//是否强制更新（0 否|1是）
        val id: Int,
        val versionDesc: String,//升级描述
        val versionNo: String,//版本号
        val versionUrl: String,//下载地址
    )


    /**
     * Description: 默认 AbstractUpdateHttpService 改成 okhttp
     */
    class OKHttpUpdateHttpService(var c: Application) : IUpdateHttpService {

        /**
         * Set only in `download`, so calling `cancelDownload` before any download throws
         * `UninitializedPropertyAccessException`.
         */
        private lateinit var manager: OssManager

        override fun asyncGet(
            url: String,
            params: MutableMap<String, Any>,
            callBack: IUpdateHttpService.Callback
        ) {
            get(url)
                .execute(object : CallbackAdaptor<String>() {
                    override fun onError(call: Call?, t: Exception) {
                        super.onError(call, t)
                        callBack.onError(t)
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        callBack.onSuccess(t)
                    }
                })
        }

        override fun asyncPost(
            url: String,
            params: MutableMap<String, Any>,
            callBack: IUpdateHttpService.Callback
        ) {
            // Copies every XUpdate parameter into one JSON body. The parameters from `updateApk`
            // become {"type":1,"source":0,"versionNo":<versionName>}.
            val jo = JSONObject()

            for (key in params.keys) {
                jo.put(key, params[key])
            }
            textBody(url)
                .json(jo.toString())
                .execute(object : CallbackAdaptor<String>() {
                    override fun onError(call: Call?, t: Exception) {
                        super.onError(call, t)
                        callBack.onError(t)
                    }

                    override fun getDataHandler(): DataHandler<String> {
                        return StringDataHandler.create()
                    }

                    // The reply is expected as an object with an int `code` and a string `msg`. A
                    // missing key or text that is not JSON makes `JSONObject` throw here.
                    override fun onSuccess(t: String) {
                        super.onSuccess(t)
                        val jo = JSONObject(t)
                        val code = jo.getInt("code")
                        val msg = jo.getString("msg")

                        if (code == 0) {
                            val data = jo.get("data")
                            val info = Gson().fromJson(data.toString(), ApkInfo::class.java)

                            val readBooleanData =
                                DataStoreUtils.readBooleanData("isForce", false)

                            // The toast is shown only in non-forced mode when the server says no
                            // update is needed. It is posted to the main looper so that it is
                            // shown on the main thread.
                            if (info.forceUpdate == 0&&!readBooleanData) {
                                Handler(Looper.getMainLooper()).post { Toast.makeText(c,"当前是最新版本",Toast.LENGTH_SHORT).show() }

                            }
                            // Only the inner `data` JSON is forwarded, which is the shape
                            // `CustomUpdateParse` reads. A nonzero `code` is passed to XUpdate as
                            // an error carrying `msg`.
                            callBack.onSuccess(data.toString())
                        } else {
                            callBack.onError(Exception(msg))
                        }

                    }
                })
        }

        /**
         * Creates a fresh `OssManager` on each call and overwrites `manager`.
         */
        override fun download(
            url: String,
            path: String,
            fileName: String,
            callback: IUpdateHttpService.DownloadCallback
        ) {
            // The file is always written to the root folder from `BaseUtil` under a fixed name,
            // and the `path` and `fileName` passed in are not used.
            manager = OssManager.Builder(c)
                .downloadStr(
                    url, BaseUtil.instance.getRootFile() + "homepatient.apk",
                )
                .build()

            manager.setPushProgressListener(object : OssManager.OnPushProgressListener {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // Turns bytes into the fraction XUpdate expects. For example, 5,000,000 of
                    // 20,000,000 bytes reports 0.25.
                    callback.onProgress(currentSize.toFloat() / totalSize, totalSize)
                }

            })
                .setPushStateListener(object : OssManager.OnPushStateListener {
                    override fun onSuccess(url: String) {
                        callback.onSuccess(File(url))
                    }

                    override fun onFailure(msg: String?) {
                        callback.onError(Throwable(msg))
                    }

                    override fun onStart() {
                        callback.onStart()
                    }
                })
                .push(true)

        }

        /**
         * Cancels through whatever manager the most recent `download` created. The `url` argument
         * is ignored.
         */
        override fun cancelDownload(url: String) {
            manager.cancelPush()
        }
    }

    /**
     * Reads the installed package's `versionCode`. If the package lookup throws
     * `NameNotFoundException`, it returns 0.
     */
    fun getVersionCode(mContext: Context): Int {
        var versionCode = 0
        try {
            val pi: PackageInfo =
                    mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }


}
