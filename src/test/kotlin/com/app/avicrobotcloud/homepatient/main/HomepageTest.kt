/*
 * Checks the home tab of MainActivity against the test backend. It covers what the cards show for
 * a new patient and where each entry leads. It also covers how the cards change once the patient
 * has a training day and an exclusive therapist. Navigation is asserted through opened, which runs
 * a click and returns the next activity Robolectric recorded as started. tab reaches the
 * NavHostFragment so the current destination can be read. Each test signs in with its own phone
 * number through startApp, so backend data does not mix between cases.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.bean.GotoEventType
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.anyMatches
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.course.CourseAllActivity
import com.app.avicrobotcloud.homepatient.integral.MyIntegralActivity
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.plain.PlainAllActivity
import com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.im.ImUtils
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The home tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomepageTest {
    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the click first, then takes the next started activity; the click must start one, or
     * callers fail when they read its component.
     */
    private fun opened(click: () -> Unit) = click().let { shadowOf(app).nextStartedActivity }

    /**
     * Casts to MainActivity, so passing any other activity throws ClassCastException.
     */
    private fun tab(main: Activity) =
        (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Test
    fun homeShowsSuggestionsAndOpensItsEntries() {
        startApp("13610000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the fixed texts and for the follower counts together; those counts vary, so
        // they are matched by the \d+ patterns.
        waitUntil("the home cards") { texts(main).containsAll(listOf("还没有专属康复师，扫码绑定", "扫一扫", "立即添加",
            "你还未添加任何训练课程，选择课程，加入训练日历", "系列课程", "颈肩", "颈部放松操", "8分钟", "训练计划")) &&
            listOf("\\d+人跟练", "中级·2节课·\\d+人跟练", "初级·2节课·\\d+人跟练").all { texts(main).anyMatches(it) } }
        // Each of the four top entries must open its own screen; the map pairs each view ID with
        // the expected activity class.
        val entries = mapOf(R.id.main_top_1 to CourseAllActivity::class, R.id.main_top_2 to PlainAllActivity::class,
            R.id.main_top_3 to RehabilitatorActivity::class, R.id.main_top_4 to MyIntegralActivity::class)
        entries.forEach { (id, cls) ->
            assertEquals(cls.java.name, opened { main.findViewById<View>(id).performClick() }.component!!.className)
        }
        // Two different texts lead to CourseAllActivity: the more-courses link and the add-now
        // prompt on the empty training card.
        assertEquals(CourseAllActivity::class.java.name, opened { clickText(main.window.decorView, "更多课程") }.component!!.className)
        assertEquals(CourseAllActivity::class.java.name, opened { clickText(main.window.decorView, "立即添加") }.component!!.className)
        assertEquals(PlainAllActivity::class.java.name, opened { clickText(main.window.decorView, "更多计划") }.component!!.className)
        assertEquals(CaptureActivity::class.java.name, opened { clickText(main.window.decorView, "扫一扫") }.component!!.className)
        opened { clickText(main.window.decorView, "搜索疾病/训练部位") }.let {
            assertEquals(SearchContentActivity::class.java.name, it.component!!.className)
            // The search box opens the search screen with load_type 0; the default of -1 is
            // returned when the extra is absent, so a missing extra fails.
            assertEquals(0, it.getIntExtra("load_type", -1))
        }
        opened { clickText(main.window.decorView, "颈椎病居家康复计划") }.let {
            assertEquals(PlainDetailsActivity::class.java.name, it.component!!.className)
            // The plan card carries plain_id 1, again with -1 as the default when the extra is
            // absent.
            assertEquals(1, it.getIntExtra("plain_id", -1))
        }
        clickText(main.window.decorView, "桥式运动")
        // This course is opened through launchNext, so its page is really built and its loaded
        // text checked; the entries above are only checked by intent.
        val course = launchNext().get()
        waitUntil("the course") { "6分钟·桥式运动" in texts(course) }
    }

    @Test
    fun cardsFollowTodaysTrainingAndTheExclusiveTherapist() {
        startApp("13610000002")
        val token = BaseUtil.instance.getToken()
        // The backend is seeded before the activity is built: a training day for train 1 and an
        // exclusive therapist with userId 2. The cards therefore load with data from the start.
        TestBackend.call("xntraindaily", "type=2&trainId=1", token)
        TestBackend.call("patient/saveRelationship", "rid=2", token)
        TestBackend.call("patient/setExclusive", "userId=2", token)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        waitUntil("the cards") { texts(main).containsAll(listOf("周明", "市康复医院", "去咨询", "去训练")) &&
            "颈部放松操" in texts(main.findViewById<View>(R.id.main_my_train_rv)) }
        // The doctor number view is hidden here.
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_my_doctor_number).visibility)
        // The training row opens courseId 1, the same ID as the trainId=1 seeded above.
        opened { clickText(main.findViewById(R.id.main_my_train_rv), "颈部放松操") }.let {
            assertEquals(1, it.getIntExtra("courseId", -1))
        }
        // consulting the therapist opens the chat, once signed in to IM as the start does
        var signedIn = false
        // Signs in to IM before the chat is tried; onError leaves signedIn false, so the wait
        // below does not end on a failed sign-in.
        ImUtils.login(app, object : TUICallback() {
            override fun onSuccess() { signedIn = true }
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        waitUntil("IM sign-in") { signedIn }
        // The chat ID is the therapist's user ID with a t_ prefix, so userId=2 gives t_2.
        assertEquals("t_2", opened { clickText(main.window.decorView, "去咨询") }.getStringExtra(TUIChatActivity.CHAT_ID))
        clickText(main.window.decorView, "去训练")
        waitUntil("my training") { tab(main).navController.currentDestination?.id == R.id.my_training }

        // a jump asked for by an event waits until home is in front again
        tab(main).navController.popBackStack()
        waitUntil("home") { tab(main).navController.currentDestination?.id == R.id.homepage }
        // The event is posted while home is in front. The assertion right after shows no jump
        // happens yet; it only follows the pause and resume.
        EventBus.getDefault().post(GotoEventType(1105))
        assertEquals(R.id.homepage, tab(main).navController.currentDestination?.id)
        c.pause().resume()
        waitUntil("the jump") { tab(main).navController.currentDestination?.id == R.id.my_training }

        // only later days on the calendar
        startApp("13610000003")
        // Formats tomorrow with no zero padding, so month 3 day 5 gives a string ending in -3-5.
        val next = LocalDate.now().plusDays(1).let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        // A third patient whose only training day is tomorrow, so today's plan card must show the
        // no-training text while the go-train link stays.
        TestBackend.call("xntraindaily", "type=2&trainId=1&startDate=$next&endDate=$next", BaseUtil.instance.getToken())
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the plan card") { "今日无训练课程计划， 保持良好的训练习惯， 训练效果更好！" in texts(later) }
        assertTrue("去训练" in texts(later))
    }
}
