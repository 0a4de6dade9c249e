/*
 * Drives the plan screens through Robolectric, with TestBackend holding the data, and signs in a
 * separate phone number for each test through startApp. The first test starts on the home screen,
 * opens the full plan list, filters it by tapping carousel tabs and opens a plan. It then collects
 * the plan, picks today on the date screen and reads the backend calendar to confirm the plan's
 * courses were added. The second test filters by scrolling the carousel and checks the search
 * launch. It then seeds a plan that is already joined and collected, so the details screen starts
 * with both buttons in their done state.
 */
package com.app.avicrobotcloud.homepatient.plain

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.main.SearchContentActivity
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import com.yarolegovich.discretescrollview.DiscreteScrollView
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The plans by disease, a plan's page, collecting it and adding it to the calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class PlainTest {
    /**
     * Read through a getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fixed when the test instance is built, so the day tapped on the calendar and the day sent to
     * the backend are the same.
     */
    private val today = LocalDate.now()
    /**
     * Listed in the order the screen shows them, because shown() returns a list and is compared
     * with ==; take(1) is the first plan and takeLast(1) the last.
     */
    private val plans = listOf("颈椎病居家康复计划", "腰椎间盘突出康复计划", "脑卒中恢复期训练计划")

    /**
     * Keeps only the texts that are plan titles, in screen order, so tab labels and other text
     * don't spoil the comparison and a wrong order still fails.
     */
    private fun shown(a: PlainAllActivity) = texts(a.findViewById(R.id.main_plain)).filter { it in plans }

    /**
     * The date is built without zero padding, so a one-digit month or day is sent as a single
     * digit; the reply is returned as text and checked with `in`.
     */
    private fun calendar() = TestBackend.call("xntraindailydetail/getTrainCalendar",
        "trainDate=${today.year}-${today.monthValue}-${today.dayOfMonth}", BaseUtil.instance.getToken())

    @Test
    fun aPlanFromTheDiseaseListGoesOnTheCalendar() {
        startApp("13650000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This top entry of the home screen is expected to open the full plan list; the cast on
        // the next line fails if another screen opens.
        main.findViewById<View>(R.id.main_top_2).performClick()
        val all = launchNext().get() as PlainAllActivity
        waitUntil("every plan") { shown(all) == plans }
        // Choosing the 颈椎病 tab leaves only the first plan, and 全部 brings all three back.
        clickText(all.findViewById(R.id.train_all_rv), "颈椎病")
        waitUntil("the plans for 颈椎病") { shown(all) == plans.take(1) }
        clickText(all.findViewById(R.id.train_all_rv), "全部")
        waitUntil("every plan again") { shown(all) == plans }
        clickText(all.findViewById(R.id.main_plain), "腰椎间盘突出康复计划")
        val plan = launchNext().get()
        // The details must show the plan's disease, its goal, both course names and the frequency
        // and length lines before anything is tapped.
        waitUntil("the plan") { texts(plan).containsAll(listOf("腰椎间盘突出康复计划", "适合疾病:腰椎间盘突出", "稳定核心，减轻腰痛。",
            "腰背核心激活", "桥式运动", "频次:每日1次", "腰背·12分钟", "收藏", "加入我的训练计划")) }

        // Collecting changes the button to 已收藏 and shows a toast.
        clickText(plan.window.decorView, "收藏")
        waitUntil("collected") { "已收藏" in texts(plan) }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        clickText(plan.window.decorView, "加入我的训练计划")
        val select = launchNext().get()
        // The date screen gets the plan's type and id as extras; the plan opened here is id 2 in
        // the backend.
        assertEquals(1, select.intent.getIntExtra("train_type", -1))
        assertEquals(2, select.intent.getIntExtra("train_id", -1))
        // Today is tapped twice, so it is both the first and the last day chosen.
        repeat(2) { clickText(select.findViewById(R.id.calendarView), "${today.dayOfMonth}") }
        select.findViewById<View>(R.id.train_select_time_finish).performClick()
        // Saving shows a dialog with this hint and closes the date screen; the calendar query that
        // follows needs the save to be done first.
        waitUntil("the hint") { texts(latestDialog()!!.window!!.decorView).contains("请在我的训练内查看") }
        waitUntil("the time screen to close") { select.isFinishing }
        assertTrue(calendar().let { "腰背核心激活" in it && "桥式运动" in it })
        // The date screen's result goes back to the plan page, which then shows 已加入 instead of the
        // join button.
        returnResult(select, plan)
        waitUntil("joined") { "已加入" in texts(plan) }

        clickText(plan.window.decorView, "桥式运动")
        // Tapping a course row starts its course screen, with this course's id passed as courseId.
        assertEquals(4, shadowOf(app).nextStartedActivity.getIntExtra("courseId", -1))
    }

    @Test
    fun swipingTheDiseasesJoiningAgainUncollectingAndSearch() {
        startApp("13650000002")
        // Built directly, without going through the home screen.
        val all = Robolectric.buildActivity(PlainAllActivity::class.java).setup().get()
        waitUntil("every plan") { shown(all) == plans }
        // the carousel starts on 全部, as the list does; the disease that comes to the centre filters the list
        val carousel = all.findViewById<DiscreteScrollView>(R.id.train_all_rv)
        // Picks the child whose centre is nearest the carousel's centre: with a width of 1000, a
        // child at left 400 with width 200 has its centre at 500, a distance of 0.
        val centred = (0 until carousel.childCount).map { carousel.getChildAt(it) }.minBy { Math.abs(it.left + it.width / 2 - carousel.width / 2) }
        assertEquals("全部", centred.findViewById<TextView>(R.id.tabTextView).text)
        // Each scroll of one item width moves the next tab to the centre; the first tab after 全部
        // leaves only the last plan, and the one after it only the first.
        carousel.scrollBy(carousel.getChildAt(0).width, 0)
        waitUntil("the centred disease's plans") { shown(all) == plans.takeLast(1) }
        carousel.scrollBy(carousel.getChildAt(0).width, 0)
        waitUntil("the next disease's plans") { shown(all) == plans.take(1) }

        // The search hint opens the search screen with load_type 1 rather than filtering in place.
        clickText(all.window.decorView, "搜索疾病/训练部位")
        shadowOf(app).nextStartedActivity.let {
            assertEquals(SearchContentActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("load_type", -1))
        }

        // a plan already joined from tomorrow: "已加入" adds its courses from today without asking for dates
        val next = today.plusDays(1).let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        // Plan 3 is joined for tomorrow only and collected, straight on the backend, so the
        // details page opens already showing 已加入 and 已收藏.
        TestBackend.call("xntraindaily", "type=1&trainId=3&startDate=$next&endDate=$next", BaseUtil.instance.getToken())
        TestBackend.call("xnTrainPlan/collect", "planId=3&type=1", BaseUtil.instance.getToken())
        val plan = Robolectric.buildActivity(PlainDetailsActivity::class.java,
            Intent(app, PlainDetailsActivity::class.java).putExtra("plain_id", 3)).setup().get()
        waitUntil("the plan") { texts(plan).containsAll(listOf("已加入", "已收藏")) }
        clickText(plan.window.decorView, "已加入")
        waitUntil("today's entries") { calendar().let { "肩关节环转训练" in it && "上肢抓握训练" in it } }
        // No screen was started, because tapping 已加入 skips the date screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        clickText(plan.window.decorView, "已收藏")
        // After the toggle the button reads 收藏 again, and the backend's collected list no longer
        // names the plan.
        waitUntil("uncollected") { "收藏" in texts(plan) }
        assertEquals("已取消", ShadowToast.getTextOfLatestToast())
        assertFalse("脑卒中恢复期训练计划" in TestBackend.call("xnTrainPlan/searchCollect", "type=1", BaseUtil.instance.getToken()))
    }
}
