/*
 * Checks the search screen. With an empty query it shows all courses on page 0 and all plans on
 * page 1 of a ViewPager2. A disease label or a typed word narrows both pages, and an empty word
 * brings everything back. page reaches a page's view through the RecyclerView inside the
 * ViewPager2, which needs that page to be bound; the tall h1500dp screen gives room for that.
 * search fills the box and fires the search editor action.
 */
package com.app.avicrobotcloud.homepatient.main

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search courses and plans by a disease label or a typed word. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SearchContentTest {
    /**
     * getChildAt(0) is the RecyclerView kept inside the ViewPager2;
     * findViewHolderForAdapterPosition gives null for a page that is not bound, and then the !!
     * fails.
     */
    private fun page(a: SearchContentActivity, i: Int): View =
        a.findViewById<ViewPager2>(R.id.search_vp).let { (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView }

    private fun opened(click: () -> Unit) = click().let { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Fires IME_ACTION_SEARCH on the box, as the keyboard's search key would.
     */
    private fun search(a: SearchContentActivity, word: String) = a.findViewById<View>(R.id.main_search)
        .findViewById<EditText>(com.app.avicrobotcloud.base.R.id.custom_search_et_content).run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

    /** A phone is in touch mode, where no view takes the focus by itself. */
    @Before
    fun touch() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

    @Test
    fun aDiseaseLabelFindsItsCoursesAndPlans() {
        startApp("13620000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { "系列课程" in texts(main) }
        clickText(main.window.decorView, "搜索疾病/训练部位")
        val s = launchNext().get() as SearchContentActivity
        waitUntil("all courses and plans") { "桥式运动" in texts(page(s, 0)) && "脑卒中恢复期训练计划" in texts(page(s, 1)) }
        // tapping the box shows the disease labels
        s.findViewById<View>(com.app.avicrobotcloud.base.R.id.custom_search_et_content).requestFocus()
        // Focus on the box shows the disease labels in place of the pager, as the GONE check
        // confirms.
        waitUntil("the labels") { "颈椎病" in texts(s) }
        assertEquals(View.GONE, s.findViewById<View>(R.id.search_vp).visibility)
        // Picking 颈椎病 must narrow both pages, dropping 桥式运动 from courses and the stroke plan from
        // plans.
        clickText(s.findViewById(R.id.main_search_rv), "颈椎病")
        waitUntil("the courses for 颈椎病") { texts(page(s, 0)).let { it.containsAll(listOf("颈部放松操", "肩关节环转训练")) && "桥式运动" !in it } }
        waitUntil("the plans for 颈椎病") { texts(page(s, 1)).let { "颈椎病居家康复计划" in it && "脑卒中恢复期训练计划" !in it } }
        // The course opens with courseId 1.
        assertEquals(1, opened { clickText(page(s, 0), "颈部放松操") }.getIntExtra("courseId", -1))
        // Switches to the plans page before a plan is tapped.
        clickText(s.window.decorView, "训练计划")
        opened { clickText(page(s, 1), "颈椎病居家康复计划") }.let {
            assertEquals(PlainDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("plain_id", -1))
        }
    }

    @Test
    fun aTypedWordSearchesNamesAndLabels() {
        startApp("13620000002")
        // Built directly with no query, so all plans load first.
        val s = Robolectric.buildActivity(SearchContentActivity::class.java).setup().get()
        waitUntil("all plans") { "脑卒中恢复期训练计划" in texts(page(s, 1)) }
        // 桥式运动 does not contain 腰椎, so it is expected to match through its labels rather than its
        // name.
        search(s, "腰椎")
        waitUntil("results for 腰椎") {
            texts(page(s, 0)).let { it.containsAll(listOf("腰背核心激活", "桥式运动")) && "颈部放松操" !in it } &&
                texts(page(s, 1)).let { "腰椎间盘突出康复计划" in it && "颈椎病居家康复计划" !in it }
        }
        search(s, "桥式")
        // A word that matches only a course leaves the plans page showing 暂无数据.
        waitUntil("results for 桥式, no plan") { texts(page(s, 0)).let { "桥式运动" in it && "腰背核心激活" !in it } && "暂无数据" in texts(page(s, 1)) }
        // An empty word restores both full lists.
        search(s, "")
        waitUntil("everything again") { texts(page(s, 1)).let { "脑卒中恢复期训练计划" in it && "暂无数据" !in it } && "颈部放松操" in texts(page(s, 0)) }
    }
}
