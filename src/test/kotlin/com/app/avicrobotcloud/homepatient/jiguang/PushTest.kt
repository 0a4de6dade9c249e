/*
 * Robolectric tests of push delivery through JPush. The first test signs in by SMS code and checks
 * that the SDK's registration id reached the backend for that phone. The second checks the
 * manifest entries JPush relies on, that a custom message is relayed in the app's own broadcast,
 * and that opening a notification clears it and restarts at the splash screen. push() is the
 * shared entry point: it sends the JPush receive action to this package only and idles the main
 * looper so the receiver has run before the caller asserts.
 */
package com.app.avicrobotcloud.homepatient.jiguang

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.login.CaptchaActivity
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push through JPush: the registration id at sign-in, custom messages, opened notifications. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each access reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(extras: Intent.() -> Unit) {
        // Setting the package limits the broadcast to this app's receivers, and idling the looper
        // runs the receiver before push returns.
        app.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName).apply(extras))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signingInSendsThePushRegistrationId() {
        startApp()
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java).setup().get()
        captcha.findViewById<EditText>(R.id.login_phone).setText("13300000001")
        captcha.findViewById<View>(R.id.login_send_captcha).performClick()
        // The SMS code exists on the test backend only after the send request has landed.
        waitUntil("the code") { TestBackend.server.smsCode("13300000001") != null }
        captcha.findViewById<EditText>(R.id.login_captcha).setText(TestBackend.server.smsCode("13300000001"))
        captcha.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        captcha.findViewById<View>(R.id.login_logan).performClick()
        // A non-empty token marks sign-in as finished.
        waitUntil("signed in") { BaseUtil.instance.getToken() != "" }
        val id = JiGuangUtil.getRegisterID(app)
        assertTrue(id.isNotEmpty())
        // The backend must have stored the same registration id the SDK reports.
        assertEquals(id, TestBackend.server.registrationId("13300000001"))
    }

    @Test
    fun pushesReachTheApp() {
        // JPush finds the app's receiver and its service through the manifest
        val pm = app.packageManager
        // single() fails if no receiver or more than one matches, so exactly one registration is
        // required.
        assertEquals(PushMessageReceiver::class.java.name,
            pm.queryBroadcastReceivers(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName), 0).single().activityInfo.name)
        assertEquals(UserService::class.java.name,
            pm.queryIntentServices(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0).single().serviceInfo.name)
        // Creating and destroying the service checks only that its lifecycle runs without
        // throwing.
        Robolectric.buildService(UserService::class.java).create().destroy()
        startApp("13300000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // a custom message is passed on in the app's own broadcast
        push { putExtra("cn.jpush.android.MESSAGE", "今天的训练还没完成") }
        // The relayed broadcast is recorded after the one push sent, so it is the last entry.
        val relayed = shadowOf(app).broadcastIntents.last()
        assertEquals("com.jiguang.demo.message", relayed.action)
        assertEquals("今天的训练还没完成", relayed.getStringExtra("msg"))
        // an opened notification is cleared and the app starts over at the splash screen
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts notification 7 so the test can check that opening it cancels it.
        nm.notify(7, Notification.Builder(app, "push").setContentTitle("训练提醒").build())
        push {
            putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
            putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "训练提醒")
            putExtra(JPushInterface.EXTRA_ALERT, "该训练了")
        }
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
        assertTrue(main.isFinishing)
        val splash = launchNext().get()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // The flags are compared exactly, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, splash.intent.flags)
        assertEquals("该训练了", splash.intent.getStringExtra(JPushInterface.EXTRA_ALERT))
        // With the cached login from startApp, the splash screen is expected to go on to
        // MainActivity.
        waitUntil("back on the tabs") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }
}
