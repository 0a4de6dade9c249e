/*
 * Handles JPush callbacks. A custom message is rebroadcast as a plain intent that carries only its
 * text. A tapped notification clears the app's activities and restarts it at SplashActivity, with
 * the notification's title and content attached. The two paths share no state.
 */
package com.app.avicrobotcloud.homepatient.jiguang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.app.avicrobotcloud.homepatient.MyApp
import com.app.avicrobotcloud.homepatient.SplashActivity

/**
 * 自定义接收器
 */
class PushMessageReceiver : JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver"
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] " + customMessage)
        // Receivers must listen for this exact action string. Only the message body travels, under
        // the "msg" extra, not the whole CustomMessage.
        val msgIntent = Intent("com.jiguang.demo.message")
        msgIntent.putExtra("msg", customMessage.message)
        context.sendBroadcast(msgIntent)
    }

    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            //打开自定义的Activity
            JiGuangUtil.clearMessage(context, message.notificationId)
            MyApp.instance.clearAllAct()
            val i = Intent(context, SplashActivity::class.java)
            val bundle = Bundle()
            // The title and content go in under JPushInterface's own extra key names.
            bundle.putString(
                JPushInterface.EXTRA_NOTIFICATION_TITLE,
                message.notificationTitle
            )
            bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent)
            i.putExtras(bundle)
            // NEW_TASK is needed because this starts an activity from a receiver context rather
            // than an activity. CLEAR_TOP drops anything stacked above an existing SplashActivity.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } catch (throwable: Throwable) {
        }
    }
}
