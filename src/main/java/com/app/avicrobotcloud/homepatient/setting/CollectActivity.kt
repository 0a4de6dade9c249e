/*
 * Hosts the collection screen as two swipeable pages, a course list and a plan list, with a tab
 * strip kept in step by TabLayoutMediator. onCreate sets up the title bar, gives the ViewPager2
 * its adapter and registers the page callback, and only then attaches the mediator. onDestroy
 * detaches the mediator and unregisters the callback. The tab titles in the mediator and the
 * fragments in MyCollectAdapter are matched by position, so both must change together.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.course.CollectCourseFragment
import com.app.avicrobotcloud.homepatient.plain.PlainFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.app.avicrobotcloud.base.util.COLLECT

/**
 * 我的收藏
 */
class CollectActivity : BaseActivity() {

    /**
     * All three fields are set in onCreate and read in onDestroy, which therefore assumes onCreate
     * ran to completion.
     */
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayoutMediator: TabLayoutMediator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect)
        val backView = findViewById<CustomTitleView>(R.id.collect_back)
        backView.setContent("收藏", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                this@CollectActivity.finish()
            }
        })
        val tabs = findViewById<TabLayout>(R.id.collect_tab)
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        viewPager = findViewById<ViewPager2>(R.id.collect_vp).apply {
            adapter = MyCollectAdapter(this@CollectActivity)
            registerOnPageChangeCallback(onPageChangeCallback)
            isUserInputEnabled = true
            // A limit of 2 covers both pages, so neither page is torn down while the other is
            // shown.
            offscreenPageLimit = 2
        }
        tabLayoutMediator = TabLayoutMediator(tabs, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = when (position) {
                0 -> "视频课程"
                1 -> "训练计划"
                else -> "视频课程"

            }
        })
        // The attach comes after the adapter is set because TabLayoutMediator requires the
        // ViewPager2 to have an adapter when it attaches.
        tabLayoutMediator.attach()
    }


    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this@CollectActivity, true, R.color.color_f4f7f7)
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator.detach()
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }


    /**
     * Creates fragments by position: 0 is CollectCourseFragment and 1 is a PlainFragment given
     * COLLECT. With getItemCount returning 2, the else branch is not reached.
     */
    private class MyCollectAdapter constructor(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> CollectCourseFragment.newInstance()
                1 -> PlainFragment.newInstance(COLLECT)
                else -> CollectCourseFragment.newInstance()
            }
        }
    }
}
