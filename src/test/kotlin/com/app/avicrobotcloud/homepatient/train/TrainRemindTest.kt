/*
 * Robolectric tests of the daily training reminder screen reached from the My-training tab:
 * adding, editing, deleting, switching and saving reminder times. reminders opens
 * TrainRemindActivity through the shared TrainScreens steps. pick sets a time by turning the
 * wheels inside the bottom sheet and firing their change listener by hand. switchOf finds a
 * reminder's switch through the text view that shows its time. Each test saves, then reopens the
 * screen from the same MainActivity to check that the saved times and switch states load again.
 */
package com.app.avicrobotcloud.homepatient.train

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.TrainScreens.dialog
import com.app.avicrobotcloud.homepatient.train.TrainScreens.find
import com.app.avicrobotcloud.homepatient.train.TrainScreens.myTraining
import com.app.avicrobotcloud.homepatient.train.TrainScreens.open
import com.app.avicrobotcloud.homepatient.train.TrainScreens.play
import com.app.avicrobotcloud.homepatient.waitUntil
import com.loper7.date_time_picker.DateTimePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Daily training reminders, from the My-training tab. */
@RunWith(RobolectricTestRunner::class)
class TrainRemindTest {

    /**
     * open waits until the app has started TrainRemindActivity and builds it from that intent;
     * settle gives the saved reminders time to load.
     */
    private fun reminders(main: MainActivity): TrainRemindActivity {
        tap(main, "训练提醒")
        return open(TrainRemindActivity::class.java).also { settle(500) }
    }

    /** Turns the time dialog's hour and minute wheels to [hour]:[minute] and confirms. */
    private fun pick(hour: Int, minute: Int) {
        val sheet = dialog("每天")
        // The DateTimePicker's first child holds its wheels; children 3 and 4 are the ones turned
        // as hour and minute.
        val wheels = (sheet.findViewById<DateTimePicker>(R.id.dialog_select_date).getChildAt(0) as ViewGroup)
        listOf(3 to hour, 4 to minute).forEach { (i, v) ->
            val w = wheels.getChildAt(i) as NumberPicker
            val old = w.value
            w.value = v
            // NumberPicker.setValue does not notify its listener, so the listener is called
            // through the shadow to make the picker record the new value, as a scroll would.
            shadowOf(w).onValueChangeListener.onValueChange(w, old, v)
        }
        tap(sheet.window!!.decorView, "确定")
        // One second of clock time lets the sheet close and the reminder list redraw.
        play(1_000)
    }

    private fun add(r: TrainRemindActivity, hour: Int, minute: Int) {
        tap(r, "添加提醒")
        pick(hour, minute)
    }

    /**
     * The time label and its switch share a parent row; the !! throws if no visible text equals
     * the time.
     */
    private fun switchOf(r: TrainRemindActivity, time: String) =
        ((find(r.window.decorView) { it.text == time }!!.parent as View).findViewById<CompoundButton>(R.id.train_remind_switch))

    private fun master(r: TrainRemindActivity) = r.findViewById<CompoundButton>(R.id.train_remind_all_switch)

    @Test
    fun remindersAreAddedEditedDeletedAndSaved() {
        startApp("13800001301")
        val main = myTraining()
        val r = reminders(main)
        // A new user starts with the master switch off; it is turned on first because a reminder
        // can't be on without it.
        assertFalse(master(r).isChecked)
        master(r).performClick()
        add(r, 7, 30)
        add(r, 20, 15)
        assertTrue(switchOf(r, "07:30").isChecked && switchOf(r, "20:15").isChecked)
        // a third one is refused
        tap(r, "添加提醒")
        // Only two reminders are allowed, so the third add shows this toast and adds nothing.
        assertEquals("最多添加两条提醒!", ShadowToast.getTextOfLatestToast())
        // Tapping a time opens the picker to edit it in place, so 07:30 becomes 08:30 rather than
        // a new row.
        tap(r, "07:30")
        pick(8, 30)
        // The delete button sits in the row two levels above the time label.
        tap((find(r.window.decorView) { it.text == "20:15" }!!.parent.parent as View), "删除")
        settle(300)
        assertTrue(texts(r).contains("08:30"))
        assertFalse(texts(r).contains("20:15") || texts(r).contains("07:30"))
        tap(r, "保存")
        // A successful save closes the screen.
        waitUntil("the reminders saved") { r.isFinishing }

        val again = reminders(main)
        waitUntil("the saved reminder") { texts(again).contains("08:30") }
        assertTrue(master(again).isChecked && switchOf(again, "08:30").isChecked)
    }

    @Test
    fun emptyDuplicateAndSwitchedOffReminders() {
        startApp("13800001302")
        val main = myTraining()
        val r = reminders(main)
        master(r).performClick()
        tap(r, "保存")
        // Saving with the master switch on but no time shows this toast and keeps the screen open.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())
        assertFalse(r.isFinishing)
        add(r, 7, 30)
        add(r, 7, 30)
        // Adding the same time twice keeps a single row.
        assertEquals(1, texts(r).count { it == "07:30" })
        // the master switch turns every reminder off, and a reminder can't be turned on without it
        master(r).performClick()
        settle(300)
        assertFalse(switchOf(r, "07:30").isChecked)
        switchOf(r, "07:30").performClick()
        assertFalse(switchOf(r, "07:30").isChecked)
        tap(r, "保存")
        waitUntil("the reminders saved") { r.isFinishing }

        val again = reminders(main)
        waitUntil("the saved reminder") { texts(again).contains("07:30") }
        // The switched-off state of both the master switch and the reminder survives saving and
        // reopening.
        assertFalse(master(again).isChecked || switchOf(again, "07:30").isChecked)
    }
}
