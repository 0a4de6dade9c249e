/*
 * Shows course search results in a two-column paged grid and fetches them from the
 * xnTrainPlan/search endpoint. Each card binds a Record's image, name, follower count and wrapping
 * disease labels, and a tap opens CourseDetailsActivity with the course id. The PageRefreshLayout
 * calls loadData on refresh and load-more. loadData can reset the list to page 1, remembers the
 * last non-null label name, and appends each returned page.
 */
package com.app.avicrobotcloud.homepatient.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.base.LoadData
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

class SearchCourseFragment : BaseFragment(), LoadData {
    //  搜索结果RV
    private lateinit var searchRV: RecyclerView

    lateinit var page: PageRefreshLayout

    /**
     * Keeps the last non-null label name passed to loadData, so refresh and load-more calls that
     * pass null reuse it.
     */
    private var labelName =""

    companion object {
        @JvmStatic
        fun newInstance() = SearchCourseFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Nothing is read from the arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_course, container, false)
        initView(view)

        return view
    }


    /**
     * Must run before any loadData call, because loadData uses searchRV and page.
     */
    private fun initView(rootView: View) {

        searchRV = rootView.findViewById(R.id.rv)
        searchRV.grid(2).setup {
            addType<Record> { R.layout.item_search_course }

            onBind {

                val course = getModel<Record>()
                //点击进入课程详情

                findView<ConstraintLayout>(R.id.content).setOnClickListener {

                    activity?.apply {
                        CourseDetailsActivity.startActByCourseDetails(this,course.id)
                    }
                }

                // Copies the card's current params into RecyclerView.LayoutParams so that
                // setMargins can be applied to them.
                val layoutParams2 =
                    RecyclerView.LayoutParams(findView<ConstraintLayout>(R.id.content).layoutParams)
                // Odd positions get margins of 30 left and 10 right, and even positions get 10
                // left and 30 right; for example, position 3 gets 30 on the left.
                if (modelPosition % 2 == 1) {

                    layoutParams2.setMargins(30, 10, 10, 10)
                    findView<ConstraintLayout>(R.id.content).layoutParams = layoutParams2
                } else {
                    layoutParams2.setMargins(10, 10, 30, 10)
                    findView<ConstraintLayout>(R.id.content).layoutParams = layoutParams2
                }

                //加载图片
                findView<ImageFilterView>(R.id.train_iv).apply {

                    // The shape rounds only the second of its four corner values, by 20, and sits
                    // behind the image that Coil loads.
                    background = ShapeBuilder().apply {
                        corner(0F, 20F, 0F, 0F)
                        solid("#f5f5f5")
                    }.build()
                    load(course.smallImageUrl)
                }
                //课时内容
                findView<TextView>(R.id.train_course_content).text = course.courseName
                //跟练者
                findView<TextView>(R.id.train_course_follow).text =
                    "${course.followUserCount}人跟练"

                //标签
                findView<RecyclerView>(R.id.train_course_label).apply {
                    initLabel(this, course.diseaseLabelList)
                }
            }
        }.models = mutableListOf()

        page = searchRV.pageCreate()
        // Both callbacks pass null as the label, so the stored labelName is kept, and they pass
        // false, so nothing is cleared.
        page.onLoadMore { loadData(index, null, false) }
        page.onRefresh {
            loadData(index, null, false)
        }.autoRefresh()
        // Page numbering starts at 1, matching the index that loadData resets to when clearing.
        PageRefreshLayout.startIndex = 1

    }

    /**
     * Runs on every card bind and sets a new Flexbox layout manager and adapter each time, so the
     * labels wrap across rows.
     */
    fun initLabel(labelRV: RecyclerView, diseaseLabelList: List<DiseaseLabel>) {
        labelRV.layoutManager = FlexboxLayoutManager(activity)

        labelRV.setup {
            addType<DiseaseLabel> { R.layout.item_search_course_lable }
            onBind {
                val content = findView<TextView>(R.id.content)
                content.text = getModel<DiseaseLabel>().labelName
                content.background = ShapeBuilder().apply {
                    corner(4F)
                    solid("#FDF7E3")
                }.build()
            }
        }.models = diseaseLabelList

    }

    override fun loadData(index: Int, labelName: String?, isClear: Boolean) {

        // A clearing call empties the grid and resets the page to 1 before the request.
        if (isClear){
            searchRV.models = ArrayList()
            page.index=1
        }
        labelName?.apply {
            this@SearchCourseFragment.labelName=labelName
        }
        val api = post("xnTrainPlan/search")
            .param("current", index.toString())
            .param("size", "10")
            .param("type","2")
        // The check uses the parameter, not the field. A null argument therefore passes it, and
        // the stored name is sent.
        if (labelName!="") {
            api.param("labelName", this@SearchCourseFragment.labelName)
        }
        api.execute(object : SimpleCallbackAdaptor<CourseList>(activity) {

            override fun dealData(data: CourseList) {
                val courses: List<Record>? = data.records

                // The lambda tells the page whether more can load. It compares the records on this
                // page with the requested page size of 10.
                page.addData(courses) { data.records.size >= 10 }
            }

            // Gives the callback the CourseList type captured through Gson's TypeToken.
            override fun getMyType(): Type {
                return object : TypeToken<CourseList>() {}.type
            }

        })
    }


}
