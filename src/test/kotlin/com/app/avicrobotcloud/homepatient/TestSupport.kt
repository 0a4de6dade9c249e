package com.app.avicrobotcloud.homepatient

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.util.concurrent.TimeUnit

/** The backend stand-in, started afresh for each test on a free port; the app is pointed at it through app.host. */
object TestBackend {
    init {
        // The crash reporter the app starts with IM ends the process on any uncaught exception;
        // the test run goes on instead, and the test that caused it fails on what it waits for
        if (System.getSecurityManager() == null) System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                if (status != 0) throw SecurityException("exit($status) during a test")
            }
        })
    }

    lateinit var server: BackendServer
        private set

    /** WeChat's API answered by its stand-in: added once, before the app's HTTP client is built. */
    private val weChat by lazy { HttpClient.Instance.addInterceptor(WeChat) }

    private var startedFor: Any? = null

    fun point() {
        // one server per test: Robolectric makes a new application for each
        if (startedFor !== RuntimeEnvironment.getApplication()) {
            if (::server.isInitialized) server.stop()
            server = BackendServer.start()
            startedFor = RuntimeEnvironment.getApplication()
        }
        System.setProperty("app.host", server.host)
        weChat
    }

    /** Signs [phone] in by SMS code straight against the backend and returns the token. */
    fun token(phone: String): String {
        call("sms/code/send", "phone=$phone&type=1")
        val body = call("user/pLogin", "phone=$phone&verifyCode=${server.smsCode(phone)}")
        return JsonParser.parseString(body).asJsonObject["data"].asString
    }

    /** POSTs [form] to the backend's [path], as the user of [token] if given; returns the body. */
    fun call(path: String, form: String, token: String? = null): String {
        val c = URL(server.host + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        token?.let { c.setRequestProperty("xiaonuo-token", it) }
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

/** Runs the main looper, its clock moving on, until [cond] holds: the app's HTTP answers arrive on other threads. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!runCatching(cond).getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Lets the app run for [ms]: answers arrive, posted work runs. */
fun settle(ms: Long = 1_000) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Lets [ms] pass on the main looper's clock: animations (a list's auto-refresh, its footer) and delayed posts run. */
fun later(ms: Long = 1_000) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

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

/** The first RecyclerView at or under [v], in layout order (a paged list's id is taken by its page layout). */
fun list(v: View): RecyclerView {
    fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(v) ?: error("no list under $v")
}

/** Whether one of these texts matches [regex] (e.g. counts other tests may have moved). */
fun List<String>.anyMatches(regex: String) = any { Regex(regex).matches(it) }

/** Taps the link whose text starts with [link] in the TextView [view]. */
fun clickLink(view: TextView, link: String) {
    val s = view.text as Spanned
    s.getSpans(s.indexOf(link), s.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(view)
}

/** Clicks the visible text [text] under [root] (or its nearest clickable parent, e.g. a list row). */
fun clickText(root: View, text: String) {
    var v: View? = views(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" shown")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

private fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
    else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Hands the result [finished] set back to [caller], which started it for a result. */
fun returnResult(finished: Activity, caller: Activity) = shadowOf(finished).let {
    shadowOf(caller).receiveResult(finished.intent, it.resultCode, it.resultIntent)
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

/** The first activity started since launchNext() last ran, left in the queue. */
fun peekNext(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
