/*
 * Checks the message tab and the system-message screen against the test backend, with a taller
 * screen set by the h1000dp qualifier. The first test seeds three unread items and follows the tab
 * badge and the per-row unread counts. It does so as rows are opened and as everything is marked
 * read. The test object subscribes to EventBus only around the read-all tap, to record the IM
 * events posted then. The second test seeds twelve reports and checks that the system list loads
 * them in a page of 10 and then a page holding the last 2.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Activity
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.backendData
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.list
import com.app.avicrobotcloud.homepatient.mainOnTab
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.TrainCommentMessageActivity
import com.app.avicrobotcloud.homepatient.user.MyUserActivity
import com.app.avicrobotcloud.homepatient.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.qcloud.tuikit.timcommon.IMEventTypeData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The message tab and the system messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MessageTest {
    /**
     * Filled by onIm only while this object is registered with EventBus.
     */
    private val imEvents = mutableListOf<Int>()

    @Subscribe
    fun onIm(e: IMEventTypeData) {
        imEvents += e.type
    }

    /**
     * Submits one report against the therapist with the given IM ID; the system message later
     * names that therapist and the reason given here.
     */
    private fun report(therapistImId: String) =
        backendData("xnuserreport/submitReport", """{"reportType":"广告营销","passiveReporterImId":"$therapistImId","des":""}""")

    /**
     * null while the tab has no badge, which every wait treats as not matching yet.
     */
    private fun badge(main: Activity) = main.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.message)

    /**
     * Taps the row and returns the class name of the activity it started; it fails if nothing was
     * started.
     */
    private fun opened(main: Activity, row: String) =
        tap(main, row).let { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className }

    @Test
    fun readTheMessagesOnTheMessageTab() {
        startApp("13500000001")
        // Three unread items are made before the tab opens: a therapist request, a reviewed
        // follow-up and a report, which is where the badge of 3 comes from.
        TestBackend.server.request("13500000001", 2)
        val follow = backendData("xnfollow/saveFollow", """{"status":"0","cureId":1,"videoUrl":"v.mp4","des":"第一次"}""")
        // The review targets the follow-up just saved, by the id the backend returned for it.
        TestBackend.server.review(follow.asJsonObject["id"].asInt, "动作标准")
        report("t_3")
        val main = mainOnTab("13500000001", R.id.message)
        // the badge counts the unread ones from the start
        waitUntil("the badge at start") { badge(main)?.number == 3 }
        waitUntil("the messages") { "举报受理通知" in texts(main) }
        val t = texts(main)
        assertTrue(t.containsAll(listOf("跟练评价反馈", "康复师林晓已对你点评", "好友申请", "周明申请成为你的康复师", "系统消息", "刚刚")))
        // Each of the three rows shows an unread count of 1.
        assertEquals(3, t.count { it == "1" })
        assertEquals(TrainCommentMessageActivity::class.java.name, opened(main, "跟练评价反馈"))
        assertEquals(MyUserActivity::class.java.name, opened(main, "好友申请"))
        // the system messages are read on opening; the report names the therapist
        tap(main, "系统消息")
        val system = launchNext().get()
        later()
        waitUntil("the report") { "平台已受理您的举报，将在3个工作日内核实处理" in texts(system) }
        // The report against t_3 shows the therapist's name together with the reason given in
        // report.
        assertTrue(texts(system).containsAll(listOf("系统通知", "举报受理通知", "举报内容", "举报运动康复师【陈静】：广告营销 ", "处理结果")))
        system.onBackPressed()
        // Hands the closed screen's result to the tab, after which the tab is expected to reload.
        returnResult(system, main)
        // back on the tab: reloaded, and the tab's badge counts the unread ones left
        waitUntil("the badge") { badge(main)?.number == 2 }
        waitUntil("the messages") { texts(main).count { it == "1" } == 2 }
        // read all: the IM side hears it and the badge goes
        EventBus.getDefault().register(this)
        tap(main, "全部已读")
        waitUntil("all read") { badge(main)?.isVisible == false }
        waitUntil("the messages") { "举报受理通知" in texts(main) && "1" !in texts(main) }
        EventBus.getDefault().unregister(this)
        // Exactly one IM event, of type 1102, is expected.
        assertEquals(listOf(1102), imEvents)
    }

    @Test
    fun systemMessagesComeInPages() {
        startApp("13500000002")
        // it % 3 + 1 cycles 1, 2, 3, so the twelve reports are spread over t_1, t_2 and t_3, four
        // each.
        repeat(12) { report("t_${it % 3 + 1}") }
        val main = mainOnTab("13500000002", R.id.message)
        waitUntil("the messages") { "举报受理通知" in texts(main) }
        // The backend counts all twelve as unread before the system screen opens.
        assertEquals("12", backendData("xnfollow/getMessagByPatient").asJsonArray[0].asJsonObject["messageUnreadTotal"].asString)
        tap(main, "系统消息")
        val system = launchNext().get()
        val list = list(system.window.decorView)
        later()
        // The first page holds 10 of the 12 rows.
        waitUntil("the first page") { list.adapter?.itemCount == 10 }
        // Scrolling to index 9, the last loaded row, brings in the remaining 2.
        list.scrollToPosition(9)
        waitUntil("the second page") { list.adapter?.itemCount == 12 }
        // Opening the screen marks all twelve as read, including the two on the second page.
        assertEquals("0", backendData("xnfollow/getMessagByPatient").asJsonArray[0].asJsonObject["messageUnreadTotal"].asString)
    }
}
