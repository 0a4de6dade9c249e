package com.app.avicrobotcloud.homepatient

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** MainActivity of the signed-in [phone], switched to the tab [tab] once the profile the tabs read has loaded. */
fun mainOnTab(phone: String, tab: Int): Activity {
    startApp(phone)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil("the profile") { com.app.avicrobotcloud.homepatient.util.UserUtil.getUser() != null }
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
    settle(200)
    return main
}

/** Taps the visible text [text] under [root], or its nearest parent with a click listener (clickText stops at a clickable one). */
fun tap(root: View, text: String) {
    fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    var v: View? = all(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)


/** The view of the dialog shown last. */
fun dialogView(): View = latestDialog()!!.window!!.decorView

/** The data the backend answers to [path] (with the JSON body [json], if any) for the signed-in user. */
fun backendData(path: String, json: String? = null): JsonElement {
    val c = URL(TestBackend.server.host + path).openConnection() as HttpURLConnection
    c.setRequestProperty("xiaonuo-token", BaseUtil.instance.getToken())
    if (json != null) c.apply { requestMethod = "POST"; doOutput = true }.outputStream.use { it.write(json.toByteArray()) }
    return JsonParser.parseString(c.inputStream.use { it.reader().readText() }).asJsonObject["data"]
}
