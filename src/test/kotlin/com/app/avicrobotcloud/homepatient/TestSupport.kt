package com.app.avicrobotcloud.homepatient

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.im.bean.UserInfo
import com.google.gson.JsonParser
import com.mzlion.easyokhttp.HttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import stub.wechat.WeChat
import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in, started once on a free port; the app is pointed at it through app.host. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start() }

    /** WeChat's API answered by its stand-in: added once, before the app's HTTP client is built. */
    private val weChat by lazy { HttpClient.Instance.addInterceptor(WeChat) }

    fun point() {
        System.setProperty("app.host", server.host)
        weChat
    }

    /** Signs [phone] in by SMS code straight against the backend and returns the token. */
    fun token(phone: String): String {
        call("sms/code/send", "phone=$phone&type=1")
        val body = call("user/pLogin", "phone=$phone&verifyCode=${server.smsCode(phone)}")
        return JsonParser.parseString(body).asJsonObject["data"].asString
    }

    /** Posts [form] to [path] as the user of [token]; returns the body. */
    fun call(path: String, form: String, token: String = ""): String {
        val c = URL(server.host + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("xiaonuo-token", token)
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { it.reader().readText() }
    }
}

/** Points the app at the backend stand-in; with a [phone], stores its token and the auto-login flag, as a cached login. */
fun startApp(phone: String? = null) {
    TestBackend.point()
    if (phone != null) {
        BaseUtil.instance.saveToken(TestBackend.token(phone))
        UserInfo.getInstance().setAutoLogin(true)
    }
}

/** Runs the main looper until [cond] holds: the app's HTTP answers arrive on other threads. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!runCatching(cond).getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Lets the app run for [ms]: answers arrive, posted work runs. */
fun settle(ms: Long = 1_000) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Launches the activity that the app started last (Robolectric hands out the newest first); older ones are dropped. */
fun launchNext(): ActivityController<Activity> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val intent = generateSequence { app.nextStartedActivity }.toList().firstOrNull() ?: error("no activity started")
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The texts of the visible TextViews under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** Taps the link whose text starts with [link] in the TextView [view]. */
fun clickLink(view: TextView, link: String) {
    val s = view.text as Spanned
    s.getSpans(s.indexOf(link), s.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(view)
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

/** The first activity started since launchNext() last ran, left in the queue. */
fun peekNext(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
