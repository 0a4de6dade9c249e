package com.app.avicrobotcloud.homepatient.jiguang

import android.app.Application
import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送
 */
object JiGuangUtil {

    fun init(isDebug: Boolean, app: Application) {
        JPushInterface.setDebugMode(isDebug)
        JPushInterface.init(app)
    }

    /**
     * The device's push registration id, sent to the backend; empty until JPush has registered.
     */
    fun getRegisterID(context: Context): String {
        return JPushInterface.getRegistrationID(context)
    }

    fun clearMessage(context: Context, notificationId: Int) {
        JPushInterface.clearNotificationById(context, notificationId)
    }
}
