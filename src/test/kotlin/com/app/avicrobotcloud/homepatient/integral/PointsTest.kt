/*
 * Robolectric tests for the points balance. They cover claiming the registration reward, the paged
 * income details, the numbered task list and the daily sign-in dialog. Tests seed server state
 * through TestBackend, with grant or a direct call, before opening a screen. They then poll with
 * waitUntil, because data loads asynchronously, and later() runs pending work first. The sign-in
 * tests find today's slot in SignDialog.signData and check which drawable Coil loaded into that
 * slot's icon, which is how the signed state is seen.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.view.View
import android.widget.ImageView
import coil.request.SuccessResult
import coil.result
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.integral.Integral.click
import com.app.avicrobotcloud.homepatient.integral.Integral.mainOf
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.list
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsTest {

    @Test
    fun registrationRewardShowsInBalanceAndDetails() {
        val main = mainOf("13800000201")
        main.findViewById<View>(R.id.main_top_4).performClick()
        val points = launchNext().get()
        // The reward is listed as income before it is claimed, so the balance still reads 0.0.
        waitUntil("the income") { texts(points).contains("新用户注册有好礼--5松鼠康复金") }
        assertTrue(texts(points).contains("0.0"))
        points.window.decorView.click("领取")
        waitUntil("the reward") { texts(points).contains("5.0") }
        // After claiming, no "领取" text may remain anywhere on the page.
        assertFalse(texts(points).contains("领取"))
        points.window.decorView.click("收支明细")
        val detail = launchNext().get()
        later()
        waitUntil("the details") { texts(detail).containsAll(listOf("新用户注册奖励", "+5.0")) }
    }

    @Test
    fun detailsLoadTheNextPageOnScroll() {
        val phone = "13800000202"
        mainOf(phone)
        // Grants 1.0 through 12.0, so the newest entry reads +12.0, and 12 records are more than
        // one page of 10.
        repeat(12) { TestBackend.server.grant(phone, it + 1.0) }
        val detail = Robolectric.buildActivity(IntegralDetailActivity::class.java).setup().get()
        later()
        val rv = list(detail.findViewById(R.id.integral_rv))
        // The first page holds 10 rows; scrolling to index 9, the last loaded row, must fetch the
        // remaining 2 for a total of 12.
        waitUntil("page 1") { rv.adapter!!.itemCount == 10 }
        assertTrue(texts(detail).contains("+12.0"))
        rv.scrollToPosition(9)
        later()
        waitUntil("page 2") { rv.adapter!!.itemCount == 12 }
    }

    @Test
    fun tasksAreNumberedAndADoneTaskMarked() {
        mainOf("13800000203")
        // Records a completed training for course 1 straight on the backend, so one task counts as
        // done when the points page loads.
        TestBackend.call("xntrainrecord", "courseId=1&time=60&isComplete=1", BaseUtil.instance.getToken())
        val points = Robolectric.buildActivity(MyIntegralActivity::class.java).setup().get()
        waitUntil("the tasks") { texts(points).contains("做任务赚康复金") }
        // Labels run opposite to the view ids: integral_task_3 reads "任务一" and integral_task_1
        // reads "任务三", each with a leading space.
        assertEquals(" 任务一：", points.findViewById<android.widget.TextView>(R.id.integral_task_3).text)
        assertEquals(" 任务三：", points.findViewById<android.widget.TextView>(R.id.integral_task_1).text)
        // Only the first state icon may be visible, to match the single completed training.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.integral_iv_state_1, R.id.integral_iv_state_2, R.id.integral_iv_state_3).map { points.findViewById<View>(it).visibility })
        points.window.decorView.click("去关注")
        // Only the started intent is checked, so RehabilitatorActivity is never actually launched.
        assertEquals(RehabilitatorActivity::class.java.name, shadowOf(points).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInFromMyTab() {
        val main = mainOf("13800000204")
        val dialog = openSign(main)
        // Today's slot is found by its label. Its amount is scaled by 10 to an integer for the
        // drawable name, so an amount of 0.5 gives sign_state_1_5.
        val today = dialog.signData.indexOfFirst { it.dayName == "今天" }
        val amount = (dialog.signData[today].amount * 10).toInt()
        val root = latestDialog()!!.window!!.decorView
        // An unsigned day shows sign_state_1_<amount>, and a signed day shows
        // sign_state_2_<amount>.
        root.icon(today).awaitImage("sign_state_1_$amount")
        root.click("立即签到")
        // Signing closes the dialog, and on reopening today's entry must have status 1.
        waitUntil("signed") { latestDialog()?.isShowing == false }
        val again = openSign(main)
        assertEquals(1, again.signData[today].status)
        latestDialog()!!.window!!.decorView.let {
            it.icon(today).awaitImage("sign_state_2_$amount")
            it.click("已签到")
        }
        // A tap on "已签到" for a signed day gives the "今日已签到" toast and leaves the dialog closed.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "今日已签到" }
        assertFalse(latestDialog()!!.isShowing)
        // closed before the refusal comes, the dialog still shows it
        ShadowToast.reset()
        openSign(main)
        latestDialog()!!.window!!.decorView.let {
            it.click("已签到")
            it.findViewById<View>(R.id.sign_close).performClick()
        }
        waitUntil("the refusal once closed") { ShadowToast.getTextOfLatestToast() == "今日已签到" }
    }

    @Test
    fun signByTodaysIcon() {
        val main = mainOf("13800000205")
        val dialog = openSign(main)
        val today = dialog.signData.indexOfFirst { it.dayName == "今天" }
        val amount = (dialog.signData[today].amount * 10).toInt()
        val root = latestDialog()!!.window!!.decorView
        // Tapping today's icon signs as well, but unlike "立即签到" it leaves the dialog open with the
        // icon switched to the signed image.
        root.icon(today).performClick()
        later()
        root.icon(today).awaitImage("sign_state_2_$amount")
        assertTrue(latestDialog()!!.isShowing)
    }

    private fun openSign(main: MainActivity): SignDialog {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my
        // settle lets the tab switch take effect. Once the dialog shows, later() runs pending work
        // before the fragment is fetched by its "sign" tag.
        settle(300)
        main.findViewById<View>(R.id.main_my_sign).performClick()
        waitUntil("the sign dialog") { latestDialog()?.isShowing == true }
        later()
        return main.supportFragmentManager.findFragmentByTag("sign") as SignDialog
    }

    /**
     * Maps a day index from 0 to 6 onto the seven icon views; any index outside that range throws.
     */
    private fun View.icon(i: Int) = findViewById<ImageView>(listOf(R.id.sign_red_iv_1, R.id.sign_red_iv_2, R.id.sign_red_iv_3,
        R.id.sign_red_iv_4, R.id.sign_red_iv_5, R.id.sign_red_iv_6, R.id.sign_red_iv_7)[i])

    /** Waits until the image loaded into this view is the drawable [name]. */
    private fun ImageView.awaitImage(name: String) = resources.getIdentifier(name, "drawable", context.packageName).let { id ->
        waitUntil(name) { later(50); (result as? SuccessResult)?.request?.data == id }
    }
}
