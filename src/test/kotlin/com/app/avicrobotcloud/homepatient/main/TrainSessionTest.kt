/*
 * Trains the course 桥式运动 from today's row on My training and checks what the finish brings. That
 * covers the finish sheet, the first reward, the backend refusing a second reward, the row's state
 * and the stats. A stopped training must resume where it stopped, and a seek to the end must earn
 * nothing. startToday runs the join flow and starts the course in full screen. video(4, n) is
 * called before the tab opens: 2_000 for the full training, 600_000 for the one stopped midway.
 * shownDialog finds a shown dialog by a view ID it holds.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Dialog
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.integral.IntegralDetailActivity
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.SelectTrainTimeActivity
import com.app.avicrobotcloud.homepatient.train.TrainScreens.dialog
import com.app.avicrobotcloud.homepatient.train.TrainScreens.fullScreen
import com.app.avicrobotcloud.homepatient.train.TrainScreens.joinButton
import com.app.avicrobotcloud.homepatient.train.TrainScreens.myTraining
import com.app.avicrobotcloud.homepatient.train.TrainScreens.open
import com.app.avicrobotcloud.homepatient.train.TrainScreens.play
import com.app.avicrobotcloud.homepatient.train.TrainScreens.shown
import com.app.avicrobotcloud.homepatient.train.TrainScreens.video
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A day's course trained from My training, its finish and its reward. The player stand-in plays on the
 * looper's clock; the course screen times the training on the wall clock, so a training also waits that long.
 */
@RunWith(RobolectricTestRunner::class)
class TrainSessionTest {

    /** Puts the suggested course 桥式运动 in today's calendar and starts it from its row. */
    private fun startToday(main: MainActivity): CourseDetailsActivity {
        // Same join flow as in MyTrainingTest, with the picker's default days.
        joinButton(main, "桥式运动").performClick()
        val select = open(SelectTrainTimeActivity::class.java)
        tap(select, "完成")
        waitUntil("the hint") { latestDialog()?.isShowing == true }
        latestDialog()!!.findViewById<View>(R.id.train_plan_rootView).performClick()
        returnResult(select, main)
        // Starting needs today's row to be shown first.
        waitUntil("today's course") { shown(main.window.decorView, "开始训练") }
        tap(main, "开始训练")
        // Returns only once the player is full screen, so callers begin from a running training.
        return open(CourseDetailsActivity::class.java).also { d -> waitUntil("the training") { d.detailPlayer.isIfCurrentIsFullscreen } }
    }

    /**
     * The ID, as a string, serves as the name passed to dialog.
     */
    private fun shownDialog(id: Int): Dialog = dialog(id.toString()) { it.findViewById<View>(id) != null }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun aFullTrainingIsRecordedAndRewarded() {
        startApp("13800001001")
        // 2_000 matches the settle(2_000) and play(2_000) below, so the training runs the whole
        // video.
        video(4, 2_000)
        val main = myTraining()
        val details = startToday(main)
        // The day's first full training shows the red-packet icon.
        assertTrue(shown(fullScreen(details), "红包"))
        // Moves the wall clock the course screen times by; play then moves the player by the same
        // 2 seconds.
        settle(2_000)
        play(2_000)
        val red = shownDialog(R.id.red_un_open)
        val finish = shownDialog(R.id.course_train_back)
        // A string comparison works because both sides are zero-padded mm:ss, so this means 00:02
        // or more.
        assertTrue(text(finish.window!!.decorView, R.id.course_train_tv_time) >= "00:02")
        assertEquals("恭喜你完成第1次康复训练!", text(finish.window!!.decorView, R.id.course_train_number))
        red.findViewById<View>(R.id.red_un_open).performClick()
        // The reward shows as 0.50 here and as +0.5 in the points list.
        assertEquals("0.50", text(red.window!!.decorView, R.id.red_open_money))
        tap(red.window!!.decorView, "查看我的康复金")
        val points = open(IntegralDetailActivity::class.java)
        // Each check plays 250 ms before reading the texts.
        waitUntil("the reward in the points") { play(250); texts(points).containsAll(listOf("训练奖励", "+0.5")) }
        red.findViewById<View>(R.id.red_close).performClick()
        // A feeling is picked before the sheet is closed.
        finish.findViewById<View>(R.id.course_train_feel_1).performClick()
        finish.findViewById<View>(R.id.course_train_back).performClick()
        waitUntil("the finish sheet to close") { play(500); !finish.isShowing }

        // a second full training the same day: no reward icon, and the backend refuses a second reward
        details.findViewById<View>(R.id.course_details_train).performClick()
        waitUntil("the training") { details.detailPlayer.isIfCurrentIsFullscreen }
        assertFalse(shown(fullScreen(details), "红包"))
        settle(2_000)
        play(2_000)
        // The backend refuses the second reward of the day with this toast.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "今日训练奖励已领取" }
        val second = shownDialog(R.id.course_train_back)
        // The count moves on to the second training.
        assertEquals("恭喜你完成第2次康复训练!", text(second.window!!.decorView, R.id.course_train_number))
        second.findViewById<View>(R.id.course_train_back).performClick()
        waitUntil("the finish sheet to close") { play(500); !second.isShowing }

        details.onBackPressed()
        returnResult(details, main)
        waitUntil("the day's row done") { shown(main.window.decorView, "已完成") }
        main.findViewById<View>(R.id.homepage).performClick()
        main.findViewById<View>(R.id.my_training).performClick()
        // One day and two trainings; the third stat stays 0 after two 2-second runs.
        waitUntil("the stats") { listOf(R.id.main_train_day, R.id.main_train_number, R.id.main_train_time).map { text(main.window.decorView, it) } == listOf("1", "2", "0") }
    }

    @Test
    fun anEndedTrainingContinuesWhereItStoppedAndASkipEarnsNothing() {
        startApp("13800001002")
        // 600_000 is far longer than anything played here, so the training never reaches its end
        // on its own.
        video(4, 600_000)
        val main = myTraining()
        val details = startToday(main)
        // 150 seconds are played before the first back.
        play(150_000)
        // back in full screen asks first; "继续训练" plays on
        details.onBackPressed()
        tap(dialog("继续训练").window!!.decorView, "继续训练")
        assertTrue(details.detailPlayer.isIfCurrentIsFullscreen)
        // A further 30 seconds, for 180 in all.
        play(30_000)
        details.onBackPressed()
        tap(dialog("结束训练").window!!.decorView, "结束训练")
        assertFalse(details.detailPlayer.isIfCurrentIsFullscreen)
        settle()
        details.onBackPressed()
        returnResult(details, main)
        waitUntil("the day's row to continue") { shown(main.window.decorView, "继续训练") }

        tap(main, "继续训练")
        val again = open(CourseDetailsActivity::class.java)
        waitUntil("the training") { again.detailPlayer.isIfCurrentIsFullscreen }
        play(500)
        // 150 + 30 = 180 seconds, so the resumed position reads 03:0x; the prefix leaves room for
        // the 500 ms just played.
        assertTrue(text(fullScreen(again), R.id.current).startsWith("03:0"))
        // dragging to the end finishes with little trained: no reward
        val bar = fullScreen(again).findViewById<SeekBar>(R.id.progress)
        // Setting the bar to 100 and releasing it jumps to the end at once.
        bar.progress = 100
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        // The time trained in this run is under ten seconds, shown as 00:0x.
        assertTrue(text(shownDialog(R.id.course_train_back).window!!.decorView, R.id.course_train_tv_time).startsWith("00:0"))
        play(2_000)
        // No red-packet dialog is showing after the skip.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.red_un_open) != null })
    }
}
