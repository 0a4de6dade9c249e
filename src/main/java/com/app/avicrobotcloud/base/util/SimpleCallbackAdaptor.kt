/*
 * Turns an easyokhttp string response into a typed result for a subclass. The body must be a JSON
 * object with code, msg and data. With code 0, data is passed to dealData, converted by Gson to
 * getMyType() when it is an object or array; any other code sends msg to dealError. When an
 * activity is given, it is held weakly and results are posted to its UI thread, then dropped once
 * it is destroyed.
 */
package com.app.avicrobotcloud.base.util

import android.app.Activity
import android.util.Log
import com.google.gson.GsonBuilder
import com.mzlion.easyokhttp.request.AbsHttpRequest
import com.mzlion.easyokhttp.response.callback.CallbackAdaptor
import com.mzlion.easyokhttp.response.handle.DataHandler
import com.mzlion.easyokhttp.response.handle.StringDataHandler
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 简单响应处理回调类
 * 主要处理网络请求加载提示,请求失败和成功处理类
 * 子类实现dealData, getMyType
 */
abstract class SimpleCallbackAdaptor<T>(activity: Activity? = null) : CallbackAdaptor<String>() {


    private var activity: WeakReference<Activity>? = null

    init {
        if(activity != null) this.activity = WeakReference(activity)
    }

    override fun onBefore(httpRequest: AbsHttpRequest<*>?): Boolean {
        // A destroyed activity skips loadOnBefore and reports false to the library.
        if(activity?.get()?.isDestroyed == true) return false
        loadOnBefore()
        return super.onBefore(httpRequest)
    }

    override fun onError(call: Call?, exception: Exception?) {
        super.onError(call, exception)
        Log.d("BaseNetUtil", "onError: ${exception}")
        // A null reference means no activity was given, so delivery happens on the caller's
        // thread; a given activity that was already collected makes get() null and nothing is
        // delivered.
        if(activity == null) dealError(exception?.message.toString())
        else activity?.get()?.run { if(!this.isDestroyed) this.runOnUiThread {
            dealError(exception?.message.toString())
        } }

    }

    override fun onSuccess(data: String) {
        if(activity == null) dealResponseOrError(data)
        else activity?.get()?.run { if(!this.isDestroyed) this.runOnUiThread {
            dealResponseOrError(data)
        } }
    }

    /** A body that is not the expected JSON goes to dealError instead of throwing. */
    private fun dealResponseOrError(data: String) =
        try { dealResponse(data) } catch (e: JSONException) { dealError(e.message) }

    override fun getDataHandler(): DataHandler<String> {
        return StringDataHandler.create()
    }

    private fun dealResponse(data: String){
        val obj = JSONObject(data)
        // A missing code or msg throws JSONException here, which dealResponseOrError turns into a
        // dealError call.
        val code = obj.getInt("code")
        val msg = obj.getString("msg")
        if(code == 0){
            // A data value that is neither object nor array, such as a string, number or
            // JSONObject.NULL, reaches dealData unconverted, and the cast to T is unchecked under
            // erasure.
            var loadData: Any? = obj.get("data")
            if (loadData is JSONObject) loadData = json(loadData)
            else if(loadData is JSONArray) loadData = json(loadData)
            dealData(loadData as T)
        } else dealError(msg)
    }

    private fun json(loadData: Any): T? {
        // The org.json value is turned back into text so Gson can map it onto getMyType(), e.g. a
        // List type for a JSON array.
        return GsonBuilder().serializeNulls().create().fromJson(loadData.toString(), getMyType())
    }

    abstract fun dealData(data: T)

    open fun dealError(msg: String?){}

    abstract fun getMyType(): Type

    open fun loadOnBefore(){}
}
