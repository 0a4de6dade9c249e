/*
 * Exercises the My-training tab: joining the suggested course for a range of days, viewing and
 * deleting a day's rows, and the calendar marks. The TrainScreens helpers find the views, the days
 * and the started screens. addCourse runs the join flow from the suggestion through the day picker
 * and its hint dialog, then hands the result back to MainActivity. marked reads a calendar day's
 * label, where a trailing bullet marks a day with training. Each test signs in with its own phone
 * number, so joined courses do not carry over between tests.
 */
package com.app.avicrobotcloud.homepatient.main

import android.view.View
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.SelectTrainTimeActivity
import com.app.avicrobotcloud.homepatient.train.TrainScreens.day
import com.app.avicrobotcloud.homepatient.train.TrainScreens.find
import com.app.avicrobotcloud.homepatient.train.TrainScreens.joinButton
import com.app.avicrobotcloud.homepatient.train.TrainScreens.myTraining
import com.app.avicrobotcloud.homepatient.train.TrainScreens.open
import com.app.avicrobotcloud.homepatient.train.TrainScreens.shown
import com.app.avicrobotcloud.homepatient.waitUntil
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The training calendar on the My-training tab, the days picked for a course, and the stats. */
@RunWith(RobolectricTestRunner::class)
class MyTrainingTest {
    /**
     * Read when the test object is made; JUnit makes a new object for each test, so each test
     * reads its own today.
     */
    private val today = LocalDate.now()

    /** Picks [from]..[to] for the suggested course 桥式运动 and confirms the hint. */
    private fun addCourse(main: MainActivity, from: LocalDate, to: LocalDate): SelectTrainTimeActivity {
        // The join button sits on the suggested row named 桥式运动.
        joinButton(main, "桥式运动").performClick()
        val select = open(SelectTrainTimeActivity::class.java)
        val cal = select.findViewById<CalendarView>(R.id.calendarView)
        // Two clicks on the picker select a range: the first day, then the last.
        day(cal, from).performClick()
        day(cal, to).performClick()
        tap(select, "完成")
        waitUntil("the hint") { latestDialog()?.isShowing == true }
        assertTrue(texts(latestDialog()!!.window!!.decorView).containsAll(listOf("已加入", "请在我的训练内查看")))
        // Clicking the hint's root closes it and lets the picker return; returnResult then passes
        // that result to main.
        latestDialog()!!.findViewById<View>(R.id.train_plan_rootView).performClick()
        returnResult(select, main)
        return select
    }

    /**
     * A day counts as marked when its label ends in a bullet.
     */
    private fun marked(main: MainActivity, date: LocalDate) = day(main.findViewById(R.id.calendarView), date).text.endsWith("•")

    @Test
    fun courseJoinsTheCalendarForTheDaysPicked() {
        startApp("13800001201")
        val main = myTraining()
        val root = main.window.decorView
        val days = main.findViewById<View>(R.id.main_train_remind)
        // A new patient starts with 0 in all three stats.
        assertEquals(listOf("0", "0", "0"), listOf(R.id.main_train_day, R.id.main_train_number, R.id.main_train_time).map { main.findViewById<TextView>(it).text.toString() })
        assertTrue(shown(root, "今日暂无训练"))
        assertEquals("颈部放松操", find(root) { it.id == R.id.main_coruse_name }!!.text)

        // Twenty-one days counting both ends, well inside the 90-day bound the next test checks.
        val end = today.plusDays(20)
        val select = addCourse(main, today, end)
        // The picker is started with train_type 2 and train_id 4.
        assertEquals(2, select.intent.getIntExtra("train_type", -1))
        assertEquals(4, select.intent.getIntExtra("train_id", -1))
        // The picker lists both ends as month月day日, and its header shows the year and month of the
        // last day.
        assertTrue(texts(select).containsAll(listOf("${today.monthValue}月${today.dayOfMonth}日", "${end.monthValue}月${end.dayOfMonth}日")))
        assertEquals("${end.year}年${end.monthValue}月", select.findViewById<TextView>(R.id.train_select_moth).text)
        // the day's list and the suggestion follow at once
        waitUntil("today's course") { shown(days, "桥式运动") && shown(days, "开始训练") && (joinButton(main, "桥式运动") as TextView).text == "已加入" }
        // The trailing space is part of the expected text.
        assertTrue(texts(days).contains("腰背·6分钟 "))

        // the calendar marks the days that have training when the tab opens again
        main.findViewById<View>(R.id.homepage).performClick()
        main.findViewById<View>(R.id.my_training).performClick()
        waitUntil("the marks") { marked(main, today) }
        assertTrue(marked(main, end))
        // The day after the range stays unmarked.
        assertFalse(marked(main, end.plusDays(1)))
    }

    @Test
    fun otherDaysAreReadOnlyRowsDeleteAndTheBackendBoundsTheDays() {
        startApp("13800001202")
        val main = myTraining()
        val root = main.window.decorView
        // a range past the 90 days the backend takes is refused: no hint, the screen stays
        joinButton(main, "桥式运动").performClick()
        val refused = open(SelectTrainTimeActivity::class.java)
        val cal = refused.findViewById<CalendarView>(R.id.calendarView)
        day(cal, today).performClick()
        day(cal, today.plusDays(120)).performClick()
        tap(refused, "完成")
        // settle() gives the refusal time to arrive; no hint means no dialog at all, and the
        // picker is still open.
        settle()
        assertNull(latestDialog())
        assertFalse(refused.isFinishing)

        val tomorrow = today.plusDays(1)
        val days = main.findViewById<View>(R.id.main_train_remind)
        // A two-day range: today and tomorrow.
        addCourse(main, today, tomorrow)
        waitUntil("today's course") { shown(root, "开始训练") }
        // The day after tomorrow has no rows.
        day(main.findViewById(R.id.calendarView), tomorrow.plusDays(1)).performClick()
        waitUntil("an empty day") { shown(root, "今日暂无训练") }
        day(main.findViewById(R.id.calendarView), tomorrow).performClick()
        waitUntil("tomorrow's course") { shown(days, "桥式运动") }
        // only today's rows start a training
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the queue of started activities, so the check below sees only what the tap itself
        // starts.
        while (app.nextStartedActivity != null) Unit
        tap(main, "开始训练")
        settle()
        // Tomorrow's row starts nothing.
        assertNull(app.nextStartedActivity)

        tap(main, "删除")
        waitUntil("the confirmation") { latestDialog()?.isShowing == true }
        // Cancel closes the dialog and keeps the row.
        tap(latestDialog()!!.window!!.decorView, "取消")
        settle()
        assertTrue(shown(days, "桥式运动"))
        tap(main, "删除")
        waitUntil("the confirmation") { latestDialog()?.isShowing == true }
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("确认删除吗?"))
        tap(latestDialog()!!.window!!.decorView, "确定")
        waitUntil("the empty day") { shown(root, "今日暂无训练") }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Today keeps its mark while tomorrow loses its own, so delete removes only the selected
        // day's row.
        waitUntil("the marks") { marked(main, today) && !marked(main, tomorrow) }
    }

    @Test
    fun aCourseJoinedInItsDetailsRefreshesTheCalendar() {
        startApp("13800001203")
        val main = myTraining()
        val root = main.window.decorView
        (find(root) { it.text == "桥式运动" }!!.parent as View).performClick()
        val details = open(CourseDetailsActivity::class.java)
        waitUntil("the course") { shown(details.window.decorView, "加入训练日历") }
        tap(details, "加入训练日历")
        val select = open(SelectTrainTimeActivity::class.java)
        // Nothing is picked here, so the picker's default days are used; the wait below expects
        // them to include today.
        tap(select, "完成")
        waitUntil("the hint") { latestDialog()?.isShowing == true }
        latestDialog()!!.findViewById<View>(R.id.train_plan_rootView).performClick()
        // The result goes to the details screen, not to main; the tab learns of the join only
        // through the event the details post.
        returnResult(select, details)
        // the details post the calendar event, and the tab under them reloads
        waitUntil("today's course on the tab") { shown(root, "开始训练") }
        waitUntil("the details reloaded") { shown(details.window.decorView, "已加入") }
    }
}
