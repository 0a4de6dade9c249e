package com.app.avicrobotcloud.homepatient.course

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.clickText
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.main.SearchContentActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course catalogue, filtered by body part, disease and level. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class CourseAllTest {
    /**
     * This is a getter, so each use reads the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The courses the list shows, as the rows open them. */
    private fun list(a: Activity): RecyclerView = generateSequence(a.findViewById<View>(R.id.course_content_rv)) { (it as ViewGroup).getChildAt(0) }
        .first { it is RecyclerView } as RecyclerView

    /**
     * childCount counts only rows laid out, which is why the screen is made tall. Each click's
     * started intent is taken off the queue, so the queue does not build up, and a row without
     * courseId gives -1.
     */
    private fun shown(a: Activity) = list(a).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).performClick(); shadowOf(app).nextStartedActivity.getIntExtra("courseId", -1) }
    }

    /**
     * The label is looked up only inside the given filter row. clickText climbs to its clickable
     * parent.
     */
    private fun pick(a: Activity, row: Int, label: String) = clickText(a.findViewById(row), label)

    @Test
    fun filtersNarrowTheCatalogue() {
        startApp("13630000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_top_1).performClick()
        val all = launchNext().get()
        // The labels and the courses both arrive as HTTP answers, so the wait covers both.
        waitUntil("the labels and courses") { texts(all).containsAll(listOf("颈肩", "脑卒中", "高级")) && shown(all).size == 6 }
        assertEquals(listOf(1, 2, 3, 4, 5, 6), shown(all))
        // each row names its course
        assertEquals(listOf("颈部放松操", "8分钟·128人跟练"), texts(list(all).getChildAt(0)))
        pick(all, R.id.course_sort_rv_1, "颈肩")
        waitUntil("neck and shoulder courses") { shown(all) == listOf(1, 2) }
        pick(all, R.id.course_sort_rv_1, "腰背")
        waitUntil("back courses") { shown(all) == listOf(3, 4) }
        pick(all, R.id.course_sort_rv_3, "初级")
        waitUntil("easy back courses") { shown(all) == listOf(4) }
        // 全部 drops a row's filter; all three rows together
        pick(all, R.id.course_sort_rv_1, "全部")
        // With the body-part row cleared and 初级 still on, the easy courses 1, 4 and 5 remain.
        // Adding 脑卒中 then leaves only 4, and clearing the level gives 2, 4 and 6.
        waitUntil("easy courses") { shown(all) == listOf(1, 4, 5) }
        pick(all, R.id.course_sort_rv_2, "脑卒中")
        waitUntil("easy stroke courses") { shown(all) == listOf(4) }
        pick(all, R.id.course_sort_rv_3, "全部")
        waitUntil("stroke courses") { shown(all) == listOf(2, 4, 6) }
        pick(all, R.id.course_sort_rv_1, "膝部")
        // An empty result shows the 暂无数据 placeholder and leaves the list with no rows.
        waitUntil("nothing") { "暂无数据" in texts(all) }
        assertEquals(emptyList<Int>(), shown(all))

        // The search field opens SearchContentActivity. That start is taken off the queue here, so
        // it cannot be mistaken for the course detail launched later.
        clickText(all.window.decorView, "搜索课程名称")
        assertEquals(SearchContentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        pick(all, R.id.course_sort_rv_1, "上肢")
        // The stroke filter is still on, so 上肢 narrows to 2 and 6. Row index 1 is therefore course
        // 6, whose detail is awaited below.
        waitUntil("upper limb stroke courses") { shown(all) == listOf(2, 6) }
        list(all).getChildAt(1).performClick()
        val detail = launchNext().get()
        waitUntil("the course") { "15分钟·上肢抓握训练" in texts(detail) }
    }
}
