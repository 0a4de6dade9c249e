package com.app.avicrobotcloud.homepatient.course

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.anyMatches
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A course's page: its video, collecting it, adding it to the training calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class CourseDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both the calendar queries and the days picked on the time screen are based on this date.
     */
    private val today = LocalDate.now()

    /**
     * The date is sent as year-month-day with the month and day not zero-padded.
     */
    private fun calendar(day: LocalDate = today) = TestBackend.call("xntraindailydetail/getTrainCalendar",
        "trainDate=${day.year}-${day.monthValue}-${day.dayOfMonth}", BaseUtil.instance.getToken())

    /**
     * The raw response body is returned, and the tests only search it for course names.
     */
    private fun collected() = TestBackend.call("xnTrainPlan/searchCollect", "type=2", BaseUtil.instance.getToken())

    private fun course(id: Int): CourseDetailsActivity {
        val a = Robolectric.buildActivity(CourseDetailsActivity::class.java, Intent(app, CourseDetailsActivity::class.java)
            .putExtra("courseId", id)).setup().get()
        // The page can open already joined, so either button text counts as loaded.
        waitUntil("the course") { "加入训练日历" in texts(a) || "已加入" in texts(a) }
        return a
    }

    /** Picks [from] and then [to] on the time screen, [months] swipes later. */
    private fun pickDays(select: Activity, from: Int, to: Int, months: Int = 0) {
        // A day is picked by clicking its number shown under the calendar view.
        val cal = select.findViewById<View>(R.id.calendarView)
        clickText(cal, "$from")
        repeat(months) {
            val t = SystemClock.uptimeMillis()
            // Each swipe is a leftward drag from x 300 to 20, with events 20 ms apart. The
            // end-date assertion in the refused-range test shows five of them move five months
            // forward.
            listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 20f).forEachIndexed { i, (a, x) ->
                cal.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, a, x, 100f, 0))
            }
        }
        clickText(cal, "$to")
    }

    @Test
    fun aCourseFromHomePlaysAndGoesOnTheCalendar() {
        startApp("13640000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { "颈部放松操" in texts(main) }
        // The course is opened from the home tab's course list, which starts the detail activity.
        clickText(main.findViewById(R.id.main_course_rv), "颈部放松操")
        val detail = launchNext().get() as CourseDetailsActivity
        waitUntil("the course") { texts(detail).containsAll(listOf("8分钟·颈部放松操", "频次:每日2次", "颈肩",
            "适合疾病∶颈椎病", "缓解颈部肌肉紧张，改善颈椎活动度。", "肩关节环转训练", "收藏", "加入训练日历")) &&
            texts(detail).anyMatches("\\d+人跟练") }

        // The video URL is derived from the backend host. Registering a duration of 480000 ms
        // under it lets Robolectric's metadata retriever give the player an eight-minute length.
        val video = TestBackend.server.host.replace("/train/api/", "/rehab/video/c1.mp4")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "480000")
        detail.findViewById<View>(R.id.course_details_play).performClick()
        // The player has taken the video once it reports that duration. Playback then hides the
        // cover.
        waitUntil("the video") { detail.detailPlayer.duration == 480000L }
        assertTrue(detail.detailPlayer.isInPlayingState)
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.cover).visibility)

        clickText(detail.window.decorView, "加入训练日历")
        val select = launchNext().get()
        // The time screen gets the course's id, 1, along with a type.
        assertEquals(2, select.intent.getIntExtra("train_type", -1))
        assertEquals(1, select.intent.getIntExtra("train_id", -1))
        // Using the same day for start and end joins today only.
        pickDays(select, today.dayOfMonth, today.dayOfMonth)
        select.findViewById<View>(R.id.train_select_time_finish).performClick()
        waitUntil("the hint") { texts(latestDialog()!!.window!!.decorView).contains("请在我的训练内查看") }
        waitUntil("the time screen to close") { select.isFinishing }
        // The time screen tells its caller a course was added.
        assertEquals("course", shadowOf(select).resultIntent.getStringExtra("type"))
        assertTrue("颈部放松操" in calendar())
        // Only once this result is handed back does the detail page switch to 已加入.
        returnResult(select, detail)
        waitUntil("joined") { "已加入" in texts(detail) }
        // Leaving the detail page passes the course type on to whoever opened it.
        detail.onBackPressed()
        assertEquals("course", shadowOf(detail).resultIntent.getStringExtra("type"))
    }

    @Test
    fun collectJoinAgainSuggestionsAndARefusedRange() {
        startApp("13640000002")
        val d = course(3)
        clickText(d.window.decorView, "收藏")
        waitUntil("collected") { "已收藏" in texts(d) }
        // Each toggle is confirmed by its toast and by the backend's collected list.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue("腰背核心激活" in collected())
        clickText(d.window.decorView, "已收藏")
        waitUntil("uncollected") { "收藏" in texts(d) }
        assertEquals("已取消", ShadowToast.getTextOfLatestToast())
        assertFalse("腰背核心激活" in collected())

        // a range the backend refuses (beyond 90 days) leaves the time screen open and the calendar as it was
        clickText(d.window.decorView, "加入训练日历")
        val select = launchNext().get()
        // Five swipes from today's start reach day 1 five months later, a range the backend
        // refuses because it exceeds 90 days.
        pickDays(select, today.dayOfMonth, 1, months = 5)
        assertEquals(today.plusMonths(5).let { "${it.monthValue}月1日" }, select.findViewById<TextView>(R.id.train_select_end_time).text.toString())
        select.findViewById<View>(R.id.train_select_time_finish).performClick()
        // The refusal arrives asynchronously. After it, the screen stays open and the calendar is
        // unchanged.
        settle(2500)
        assertFalse(select.isFinishing)
        assertFalse("腰背核心激活" in calendar())

        // joined for a later day only: "已加入" adds today without asking for dates
        val next = today.plusDays(1)
        // The course is joined for tomorrow straight through the backend, so its page opens
        // showing 已加入.
        TestBackend.call("xntraindaily", "type=2&trainId=4&startDate=${next.year}-${next.monthValue}-${next.dayOfMonth}&endDate=" +
            "${next.year}-${next.monthValue}-${next.dayOfMonth}", BaseUtil.instance.getToken())
        val joined = course(4)
        clickText(joined.window.decorView, "已加入")
        waitUntil("today's entry") { "桥式运动" in calendar() }
        // Tapping 已加入 adds today directly, with no time screen started.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // a suggested course replaces this one
        clickText(joined.window.decorView, "腰背核心激活")
        // Tapping a suggested course finishes this page and opens the suggested one, course 3.
        assertTrue(joined.isFinishing)
        assertEquals(3, shadowOf(app).nextStartedActivity.getIntExtra("courseId", -1))
    }
}
