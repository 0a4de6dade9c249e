/*
 * Robolectric tests of the trained-courses list opened from the My tab: each trained course
 * appears with its frequency, length and learner count, can be opened, and can be deleted. train
 * plays a suggested course to its end in CourseDetailsActivity, dismisses the finish sheet and
 * hands the result back to MainActivity, so the list later loads from what the server recorded.
 * Video lengths are registered with TrainScreens.video before training, so the player reaches its
 * end within the time played.
 */
package com.app.avicrobotcloud.homepatient.train

import android.view.View
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.TrainScreens.dialog
import com.app.avicrobotcloud.homepatient.train.TrainScreens.find
import com.app.avicrobotcloud.homepatient.train.TrainScreens.myTraining
import com.app.avicrobotcloud.homepatient.train.TrainScreens.open
import com.app.avicrobotcloud.homepatient.train.TrainScreens.play
import com.app.avicrobotcloud.homepatient.train.TrainScreens.shown
import com.app.avicrobotcloud.homepatient.train.TrainScreens.video
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The courses trained, listed from the My tab's "已练课程", with delete. */
@RunWith(RobolectricTestRunner::class)
class TrainingRecordsTest {

    /** Trains the suggested course [name] from its details to the end and closes the finish sheet. */
    private fun train(main: MainActivity, name: String) {
        (find(main.window.decorView) { it.text == name }!!.parent as View).performClick()
        // The row tap starts CourseDetailsActivity, possibly after an answer, so open waits for
        // the started intent.
        val details = open(CourseDetailsActivity::class.java)
        waitUntil("the course") { shown(details.window.decorView, "加入训练日历") }
        details.findViewById<View>(R.id.course_details_train).performClick()
        // Starting training switches the player to full screen.
        waitUntil("the training") { details.detailPlayer.isIfCurrentIsFullscreen }
        // Sixty seconds of clock time match the 60,000 ms registered for the video, so playback
        // ends and the finish sheet appears.
        play(60_000)
        val sheet = dialog("本次训练感受")
        sheet.findViewById<View>(R.id.course_train_back).performClick()
        // The clock keeps running until the sheet's closing finishes.
        waitUntil("the finish sheet to close") { play(500); !sheet.isShowing }
        details.onBackPressed()
        // The details result is passed to MainActivity as if it had returned.
        returnResult(details, main)
    }

    /**
     * records opens the My tab and waits for its trained-courses entry before tapping it.
     */
    private fun records(main: MainActivity): TrainingRecordsActivity {
        main.findViewById<View>(R.id.my).performClick()
        waitUntil("the My tab") { shown(main.window.decorView, "已练课程") }
        tap(main, "已练课程")
        return open(TrainingRecordsActivity::class.java)
    }

    @Test
    fun trainedCoursesAreListedOpenedAndDeleted() {
        startApp("13800002501")
        video(1, 60_000)
        video(2, 60_000)
        val main = myTraining()
        train(main, "颈部放松操")
        train(main, "肩关节环转训练")
        val list = records(main)
        waitUntil("the records") { play(250); texts(list).containsAll(listOf("肩关节环转训练", "每日1次", "10分钟", "颈部放松操", "每日2次", "8分钟")) }
        assertEquals(2, texts(list).count { it.endsWith("人练习") })
        // The course trained last is listed first.
        assertEquals(listOf("肩关节环转训练", "颈部放松操"), texts(list).filter { it == "肩关节环转训练" || it == "颈部放松操" })

        tap(list, "颈部放松操")
        val details = open(CourseDetailsActivity::class.java)
        // The row opens course 1, the first course trained.
        assertEquals(1, details.intent.getIntExtra("courseId", -1))
        details.onBackPressed()
        // back from the course the list loads again
        returnResult(details, list)
        play(250)
        waitUntil("the records again") { play(250); texts(list).contains("肩关节环转训练") }
        // The delete button sits in the row two levels above the course name.
        tap((find(list.window.decorView) { it.text == "肩关节环转训练" }!!.parent.parent as View), "删除")
        waitUntil("the row removed") { play(250); !texts(list).contains("肩关节环转训练") }

        // the backend holds the delete
        list.finish()
        val again = records(main)
        waitUntil("the records") { play(250); texts(again).contains("颈部放松操") }
        assertFalse(texts(again).contains("肩关节环转训练"))
    }

    @Test
    fun noTrainingYetShowsTheEmptyList() {
        startApp("13800002502")
        val list = records(myTraining())
        // A user who never trained sees the empty-list placeholder.
        waitUntil("the empty list") { play(250); texts(list).contains("暂无数据") }
    }
}
