/*
 * Checks the favourites screen. Courses 1 and 5 and plan 2 are collected on the backend before the
 * screen is opened from the my tab, and the remaining courses and plans must stay off the list. An
 * item uncollected on its own details screen must drop off the list once that screen's result is
 * handed back. The screen is a ViewPager2: page 0 lists courses and page 1 lists plans.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.anyMatches
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My favourite courses and plans, from the my tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class CollectTest {
    /**
     * Reaches a page's view through the pager's inner RecyclerView; the !! throws when that page's
     * holder is not bound.
     */
    private fun page(a: CollectActivity, i: Int): View = a.findViewById<ViewPager2>(R.id.collect_vp)
        .let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView }

    @Test
    fun favouritesListWhatIsCollectedAndDropWhatIsUncollected() {
        startApp("13660000001")
        val token = BaseUtil.instance.getToken()
        // Only these two courses and plan 2 are collected, so finding 肩关节环转训练 or 颈椎病居家康复计划 on the
        // screen would mean something uncollected is listed.
        listOf(1, 5).forEach { TestBackend.call("xnTrainCourse/collect", "courseId=$it&type=1", token) }
        TestBackend.call("xnTrainPlan/collect", "planId=2&type=1", token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.my).performClick()
        waitUntil("my tab") { "我的收藏" in texts(main) }
        clickText(main.window.decorView, "我的收藏")
        val collect = launchNext().get() as CollectActivity
        waitUntil("the favourites") {
            // The follower count varies, so only its pattern is matched, not a number.
            texts(page(collect, 0)).containsAll(listOf("颈部放松操", "每日2次", "8分钟", "直腿抬高训练")) &&
                texts(page(collect, 0)).anyMatches("\\d+人跟练") && "腰椎间盘突出康复计划" in texts(page(collect, 1)) &&
                texts(page(collect, 1)).anyMatches("中级·2节课·\\d+人跟练")
        }
        assertTrue("肩关节环转训练" !in texts(page(collect, 0)) && "颈椎病居家康复计划" !in texts(page(collect, 1)))

        clickText(page(collect, 0), "颈部放松操")
        val course = launchNext().get()
        waitUntil("the course") { "已收藏" in texts(course) }
        clickText(course.window.decorView, "已收藏")
        waitUntil("uncollected") { "收藏" in texts(course) }
        // Going back and passing the course screen's result on makes the list reload; the other
        // collected course must still be there.
        course.onBackPressed()
        returnResult(course, collect)
        waitUntil("the course gone") { texts(page(collect, 0)).let { "颈部放松操" !in it && "直腿抬高训练" in it } }

        // Switches to the plans page before tapping a plan on it.
        clickText(collect.window.decorView, "训练计划")
        clickText(page(collect, 1), "腰椎间盘突出康复计划")
        val plan = launchNext().get()
        waitUntil("the plan") { "已收藏" in texts(plan) }
        clickText(plan.window.decorView, "已收藏")
        waitUntil("uncollected") { "收藏" in texts(plan) }
        plan.onBackPressed()
        returnResult(plan, collect)
        // With its only plan uncollected, the plans page shows 暂无数据.
        waitUntil("no plan left") { texts(page(collect, 1)).let { "暂无数据" in it && "腰椎间盘突出康复计划" !in it } }
    }
}
