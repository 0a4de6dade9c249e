/*
 * Runs a search screen that shares one query between two result tabs: a course list and a plan
 * list, held in a ViewPager2. The query in `content` is set either by submitting the search bar or
 * by tapping a label in a two-column grid, and each time both fragments reload from page 1.
 * Focusing the search bar shows the label grid and hides the results, and losing focus reverses
 * this. The LOAD_TYPE extra picks which tab opens first. The mediator and page callback attached
 * in initView are released in onDestroy.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.avicrobotcloud.base.view.CustomSearchView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.app.avicrobotcloud.homepatient.course.SearchCourseFragment
import com.app.avicrobotcloud.homepatient.plain.PlainFragment
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.app.avicrobotcloud.base.util.SEARCH

class SearchContentActivity : BaseActivity() {

    companion object {
        //type
        const val TYPE_COURSE = 0
        const val TYPE_PLAIN = 1

        const val LOAD_TYPE = "load_type"
        /**
         * `type` is the tab index to open: TYPE_COURSE (0) opens the course tab and TYPE_PLAIN (1)
         * the plan tab; any other value matches no tab, so the first page stays shown.
         */
        fun startActBySearch(activity: Activity, type: Int = TYPE_COURSE) {
            val intent = Intent(activity, SearchContentActivity::class.java)
            intent.putExtra(LOAD_TYPE, type)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewPager: ViewPager2
    private lateinit var searchView: Group
    private lateinit var dataView: Group
    private lateinit var searchRv: androidx.recyclerview.widget.RecyclerView
    private lateinit var searchTV: CustomSearchView
    private lateinit var plainFragment: PlainFragment
    private lateinit var courseFragment: SearchCourseFragment
    private lateinit var adapter: MyCollectAdapter
    /**
     * Tracks the shown page index: it is first read from the intent, then kept current by the
     * page-change callback.
     */
    private var type = 0
    /**
     * Current search query, empty until the user searches; label items whose name equals it
     * exactly are highlighted.
     */
    var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_content)
        initView()
    }

    private fun initView() {
        searchView = findViewById(R.id.search_show_search_view)
        dataView = findViewById(R.id.search_show_data_view)
        searchTV = findViewById(R.id.main_search)
        searchTV.setType(1, "请输入疾病类型/训练部位", object : CustomSearchView.SimpleSearchClick() {
            // Stores the typed query, redraws the label grid so its highlight matches, then
            // reloads both tabs.
            override fun editClick(content: String) {
                this@SearchContentActivity.content = content
                // searchRv is assigned only when the asynchronous label request returns, so a
                // search submitted before then would otherwise hit an uninitialized lateinit.
                if (this@SearchContentActivity::searchRv.isInitialized) {
                    searchRv.adapter?.notifyDataSetChanged()
                }
                loadDataByFragment()
            }

            override fun editFocus(hasFocus: Boolean) {
                searchView.visibility = if (hasFocus) View.VISIBLE else View.GONE
                dataView.visibility = if (hasFocus) View.GONE else View.VISIBLE
            }
        })
        val cancel = findViewById<TextView>(R.id.main_search_cancel)
        clickCloseAct(cancel)
        loadLabels()
        val tabLayout =findViewById<TabLayout>(R.id.search_tab)
        // Assigned before it is registered on the ViewPager2 below, because onDestroy unregisters
        // this same instance.
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                type = position
            }
        }
        // Instances restored by onAttachFragment during super.onCreate are kept; new ones are
        // built only on a first launch.
        if (!::courseFragment.isInitialized) courseFragment = SearchCourseFragment.newInstance()
        if (!::plainFragment.isInitialized) plainFragment = PlainFragment.newInstance(SEARCH)
        adapter = MyCollectAdapter(
            this, arrayListOf(courseFragment, plainFragment)
        )
        viewPager = findViewById<ViewPager2>(R.id.search_vp).apply {
            adapter = this@SearchContentActivity.adapter
            registerOnPageChangeCallback(onPageChangeCallback)
            isUserInputEnabled = true
            offscreenPageLimit = 2 //预加载的页面数
        }
        // Tab titles follow page order; any position other than 0 or 1 falls back to the first
        // title.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "视频课程"
                1 -> tab.text = "训练计划"
                else -> tab.text = "视频课程"
            }
        }
        tabLayoutMediator.attach() //千万不要忘了这一行
        // Read after the mediator is attached so the tabs exist; selecting a tab moves the pager,
        // and onPageSelected then sets `type` again.
        type = intent.getIntExtra(LOAD_TYPE, TYPE_COURSE)
        val select = tabLayout.getTabAt(type)
        select?.select()
    }

    private lateinit var tabLayoutMediator:TabLayoutMediator

    // Fragments restored after recreation are attached here, so the fields point to the shown ones.
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is SearchCourseFragment -> courseFragment = fragment
            is PlainFragment -> plainFragment = fragment
        }
    }

    fun loadDataByFragment() {
        // Both tabs restart from page 1 with the same query, whichever tab is showing.
        courseFragment.loadData(1, content, true)
        plainFragment.loadData(1, content, true)
    }

    private fun loadLabels() {
        // The label list arrives through a callback, so the grid is built on the UI thread.
        LabelUtils.getLabel(this, "LB100013000", object : LabelUtils.CallBack() {
            override fun callBackList(labels: List<LabelUtils.LabelData>) {
                runOnUiThread {
                    loadData(labels)
                }
            }
        }, false)
    }

    private fun loadData(labels: List<LabelUtils.LabelData>) {
        val recycle = findViewById<RecyclerView>(R.id.main_search_rv)
        recycle.grid(2).setup {
            addType<LabelUtils.LabelData>(R.layout.item_dialog_select_direction)
            onBind {
                val data = getModel<LabelUtils.LabelData>()
                val select = findView<TextView>(R.id.dialog_tv_name)
                // Example: after the user submits a query equal to a label's name, only that label
                // gets the teal background and white text.
                val isSelect = content == data.xnLabelName
                select.background = ShapeBuilder().corner(2f)
                    .solid(if (isSelect) R.color.color_6cced1 else R.color.color_e6efef).build()
                select.setTextColor(Color.parseColor(if (isSelect) "#ffffff" else "#000000"))
                select.text = data.xnLabelName
                // Tapping a label puts its name in the search bar, closes the keyboard, switches
                // to the results view and reloads both tabs with that name.
                select.setOnClickListener {
                    notifyDataSetChanged()
                    searchTV.setContentAndCloseKeyboard(data.xnLabelName)
                    content = data.xnLabelName
                    searchView.visibility = View.GONE
                    dataView.visibility = View.VISIBLE
                    loadDataByFragment()
                }
            }
        }.models = labels
        // Kept so later searches can refresh the label highlight.
        searchRv = recycle
    }

    /**
     * Serves a fixed list of prebuilt fragments, so the page count is the list size, two here.
     */
    private inner class MyCollectAdapter(fa: FragmentActivity, var fragment: List<Fragment>) :
        FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return fragment.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances; restored fragments are picked up in onAttachFragment.
            return fragment[position]
        }
    }
    /**
     * Undoes the attach and registration done in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator.detach()
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)  //取消监听器
    }
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
}
