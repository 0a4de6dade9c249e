/*
 * Shows the user's collected courses as a paged list with pull-to-refresh. initView sets up the
 * rows for Record and wraps the list in a PageRefreshLayout, whose refresh and load-more handlers
 * both call loadData with the layout's current index. loadData posts the page number with a fixed
 * page size of 10 and type 2, then appends the returned records, optionally clearing the list
 * first. In onCreate, a block registered on gotoFragmentUtil reloads page 1 from scratch, and the
 * same gotoFragmentUtil is passed to the detail screen that a row opens.
 */
package com.app.avicrobotcloud.homepatient.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.util.GotoFragmentUtil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CollectCourseFragment: BaseFragment() {
    companion object {

        @JvmStatic
        fun newInstance(): CollectCourseFragment {
            val args = Bundle()
            val fragment = CollectCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both searchRV and page are assigned in initView and read by loadData, so loadData must not
     * run before onCreateView has finished, or the lateinit access throws.
     */
    private lateinit var searchRV: RecyclerView
    private lateinit var gotoFragmentUtil: GotoFragmentUtil
    lateinit var page: PageRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        gotoFragmentUtil = GotoFragmentUtil.install(this)
        gotoFragmentUtil.register {
            // Starts again from page 1 with the list emptied.
            loadData(1,true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_course, container, false)
        initView(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        searchRV = view.findViewById(R.id.rv)
        searchRV.linear().divider {
            setDivider(8, true)
            startVisible = false
            endVisible = false
        }.setup {
            addType<Record>(R.layout.item_course_collect)
            onBind {
                val model = getModel<Record>()
                val content = findView<ConstraintLayout>(R.id.content)

                content.setOnClickListener {
                    activity?.run {
                        // Opens the course detail screen for this row's record id, passing
                        // gotoFragmentUtil along with the hosting activity.
                        CourseDetailsActivity.startActByCourseDetails(gotoFragmentUtil,this,model.id)
                    }
                }
                val courseIv = findView<ImageView>(R.id.course_iv)

                val courseImgPath = model.smallImageUrl
                val imageLoader = coil.Coil.imageLoader(courseIv.context)

                val imageRequest = ImageRequest.Builder(courseIv.context)
                    .data(courseImgPath)
                    .target(courseIv)
                    .build()
                // The image load is enqueued, so binding returns at once and course_iv is filled
                // when the image arrives.
                imageLoader.enqueue(imageRequest)
                findView<TextView>(R.id.course_number).text = model.frequencyStr
                findView<TextView>(R.id.course_name).text = model.courseName
                // The follower count and the course length are shown as numbers followed by fixed
                // text labels.
                findView<TextView>(R.id.course_follow).text = model.followUserCount.toString() + "人跟练"

                findView<TextView>(R.id.course_time).text = model.lengthTime.toString() + "分钟"
            }
        }.setModels(arrayListOf<Record>())
        // pageCreate wraps the RecyclerView in a PageRefreshLayout, and page is initialized from
        // this point on.
        page = searchRV.pageCreate()

        page.onLoadMore {
            // index here is the PageRefreshLayout's own page index, not a local value.
            loadData(index)
        }.onRefresh {
            loadData(index)
        }.autoRefresh()

        PageRefreshLayout.startIndex = 1

    }

    /**
     * With isClear, the rows are emptied and page.index is set to index, so later load-more calls
     * count from it; for example, loadData(1, true) clears the list and requests current=1,
     * size=10, type=2.
     */
    private fun loadData(index: Int,isClear: Boolean = false) {
        if (isClear){
            searchRV.setModels(arrayListOf<Record>())
            page.index = index
        }

        post("xnTrainPlan/searchCollect")
            .param("current", index.toString())
            .param("size", "10")
            .param("type","2")
            .execute(object : SimpleCallbackAdaptor<CourseList>(activity) {
                override fun dealData(t: CourseList) {
                    // The block's result tells the page layout whether another page can be loaded,
                    // and it is computed from the number of records on this page.
                    page.addData(t.records){ t.records.size>=10 }
                }

                // Supplies CourseList as a reflected Type through Gson's TypeToken, matching the
                // type argument given to SimpleCallbackAdaptor.
                override fun getMyType(): Type {
                    return object : TypeToken<CourseList>() {}.type
                }
            })


    }


}
