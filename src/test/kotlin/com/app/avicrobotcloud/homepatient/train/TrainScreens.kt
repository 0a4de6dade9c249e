package com.app.avicrobotcloud.homepatient.train

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.waitUntil
import com.haibin.calendarview.CalendarView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.time.LocalDate
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/** Steps through the screens that the training tests share. */
object TrainScreens {

    /** MainActivity with the My-training tab open and loaded, for the user startApp(phone) signed in. */
    fun myTraining(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the user's profile") { UserUtil.getUser() != null }
        main.findViewById<View>(R.id.my_training).performClick()
        waitUntil("the suggested courses") { find(main.window.decorView) { it.id == R.id.main_coruse_name } != null }
        return main
    }

    /** The "加入训练日历" button of the suggested course [name] on the My-training tab. */
    fun joinButton(main: Activity, name: String): View =
        (find(main.findViewById(R.id.main_train_course)) { it.text == name }!!.parent as View).findViewById(R.id.main_tile_more)

    fun find(root: View, pred: (TextView) -> Boolean): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf(pred)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), pred) }
        else -> null
    }

    fun shown(root: View, text: String) = find(root) { it.text.toString() == text } != null

    /** The shown dialog that [has] finds its views in. */
    fun dialog(what: String, has: (View) -> Boolean): Dialog {
        var d: Dialog? = null
        waitUntil(what) { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && has(it.window!!.decorView) }; d != null }
        return d!!
    }

    fun dialog(text: String) = dialog("\"$text\"") { shown(it, text) }

    /** Builds the activity of class [cls] once the app has started it (answers may start it from another thread). */
    fun <T : Activity> open(cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil(cls.simpleName) {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }?.let { intent = it }
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private val months = WeakHashMap<CalendarView, Int>()

    /** The day cell of [date], the calendar swiped to that date's month (it opens on today's month). */
    fun day(cal: CalendarView, date: LocalDate): TextView {
        val target = date.year * 12 + date.monthValue
        val shown = months[cal] ?: LocalDate.now().let { it.year * 12 + it.monthValue }
        repeat(Math.abs(target - shown)) {
            val t = SystemClock.uptimeMillis()
            val xs = if (target > shown) listOf(600f, 350f, 100f) else listOf(100f, 350f, 600f)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
                .forEachIndexed { i, a -> cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, a, xs[i], 50f, 0)) }
        }
        months[cal] = target
        return find(cal) { it.text.split("\n")[0] == date.dayOfMonth.toString() }!!
    }

    /** The video of course [id] lasts [ms]; the player stand-in reads it from the media's metadata. */
    fun video(id: Int, ms: Long) = ShadowMediaMetadataRetriever.addMetadata(
        TestBackend.server.host.substringBefore("/train/api/") + "/rehab/video/c$id.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())

    /** Lets [ms] of the app's clock pass (playback, animations), with the answers that come meanwhile. */
    fun play(ms: Long) {
        repeat((ms / 250).toInt()) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS) }
        settle(300)
    }

    /** The full screen copy of the course's player, over the whole window. */
    fun fullScreen(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
}
