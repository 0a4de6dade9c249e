/*
 * Lazily created singleton for app-wide setup: initialize records the context and debug flag,
 * configures networking from any stored token, installs a Coil image loader rooted at getRootFile,
 * and sets default refresh header and footer. saveToken later reapplies BaseNetUtil's host and
 * token config.
 */
package com.app.avicrobotcloud.base

import android.content.Context
import coil.Coil
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File

class BaseUtil private constructor() {

    private lateinit var context: Context
    private lateinit var dataStore: DataStoreUtils

    var isDebug: Boolean = false

    companion object {

        private const val base_url_debug = "http://debug.api.example/train/api/"

        private const val base_url_release = "https://release.api.example/train/api/"

        private const val TOKEN = "token"

        @JvmStatic
        val instance: BaseUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseUtil() }

    }

    /**
     * Must run before any member that reads context; isDebug is set before initNetConfig so
     * getHost picks the matching URL.
     */
    fun initialize(c: Context, isDebug: Boolean) {
        context = c
        dataStore = DataStoreUtils.init(context)
        this.isDebug = isDebug
        initNetConfig()
        Coil.setImageLoader(BaseNetUtil.setImaLoader(c, getRootFile()))
        initRVConfig(context)
    }

    private fun initRVConfig(c: Context) {
        SmartRefreshLayout
            .setDefaultRefreshHeaderCreator { _, _ ->
                MaterialHeader(c)
            }
        SmartRefreshLayout
            .setDefaultRefreshFooterCreator { _, _ ->
                ClassicsFooter(c)
            }
    }

    private fun initNetConfig() {
        val token = getToken()
        // With no saved token, networking stays unconfigured here; saveToken applies the host once
        // a token arrives.
        if (token.isNotEmpty()) {
            BaseNetUtil.setNetBaseConfig(getHost(), token)
        }
    }

    fun getHost(): String {
        // An app.host system property overrides both constants; when it is unset, a debug build
        // gets base_url_debug.
        return System.getProperty("app.host") ?: if (isDebug) {
            base_url_debug
        } else {
            base_url_release
        }
    }

    fun getToken(): String {
        return DataStoreUtils.readStringData(TOKEN, "")
    }

    fun saveToken(token: String) {
        DataStoreUtils.saveSyncStringData(TOKEN, token)
        BaseNetUtil.setNetBaseConfig(getHost(), token)
    }

    fun getRootFile(): String {
        // Falls back to the cache directory when external storage is unavailable; the trailing
        // separator lets callers append file names directly.
        val rt = context.getExternalFilesDir(null) ?: context.cacheDir
        return rt.absolutePath + File.separator
    }

}

const val CANCEL = 0
const val ENSURE = 1
