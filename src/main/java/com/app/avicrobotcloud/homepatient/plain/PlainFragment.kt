/*
 * Shows a paged, pull-to-refresh list of training plans, fetched from the search endpoint or the
 * collect endpoint depending on an int argument. initView binds each Record to a row and wraps the
 * list in a PageRefreshLayout. That layout's refresh and load-more both call loadData with its own
 * page index, and autoRefresh starts the first load. loadData posts the page request with the
 * remembered label and appends the records. Tapping a row opens the detail activity, handing it
 * the GotoFragmentUtil, whose registered callback empties the list and reloads page 1.
 */
package com.app.avicrobotcloud.homepatient.plain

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
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.base.LoadData
import com.app.avicrobotcloud.homepatient.util.GotoFragmentUtil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import com.app.avicrobotcloud.base.util.SEARCH

class PlainFragment : BaseFragment(), LoadData {
    /**
     * Assigned in initView; loadData uses it and plainRv, so calling loadData before onCreateView
     * throws for an uninitialized lateinit.
     */
    lateinit var page: PageRefreshLayout
    lateinit var gotoFragmentUtil: GotoFragmentUtil
    private lateinit var plainRv: RecyclerView

    /**
     * Holds the last non-null label given to loadData; refresh and load-more pass null, so they
     * keep filtering by it.
     */
    private var labelName: String = ""
    /**
     * SEARCH picks the search endpoint and any other value picks the collect one; when arguments
     * exist, getInt replaces it, giving 0 if the key is absent.
     */
    private var type: Int = SEARCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = this.getInt("search_collect")
        }
        gotoFragmentUtil = GotoFragmentUtil.install(this)
        // Empties the list, resets to page 1 and reuses the stored label.
        gotoFragmentUtil.register {
            loadData(1, labelName, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mainView = inflater.inflate(R.layout.fragment_plain, container, false)
        initView(mainView)

        return mainView
    }

    private fun initView(rootView: View) {
        plainRv = rootView.findViewById(R.id.rv)
        plainRv.linear().setup {
            addType<Record>(R.layout.item_plain)
            onBind {
                val trainPlain = getModel<Record>()

                //记录跳转PlainDetailsActivity,通过activity获取跳转结果
                findView<ConstraintLayout>(R.id.train_root_view).setOnClickListener {
                    PlainDetailsActivity.startActByPlainDetail(
                        activity,
                        trainPlain.id,
                        gotoFragmentUtil
                    )
                }

                findView<TextView>(R.id.main_plain_tv1).text = trainPlain.planName
                // For example, a plan with level 初级, 12 courses and 305 followers shows
                // 初级·12节课·305人跟练.
                findView<TextView>(R.id.main_plain_tv2).text =
                    "${trainPlain.levelStr}·${trainPlain.courseCount}节课·${trainPlain.followUserCount}人跟练"

                val imageView = findView<ImageView>(R.id.main_plain_bg)
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(trainPlain.imageUrl)
                        .target(imageView)
                        .build()
                )
            }
        }.models = ArrayList()

        //刷新控件
        page = plainRv.pageCreate()

        page.onLoadMore {
            // index is the layout's own page counter; null keeps the stored label and false
            // appends instead of clearing.
            loadData(index, null, false)
        }
        page.onRefresh {
            loadData(index, null, false)
        }.autoRefresh()
        // Global start page, matching the 1 that loadData resets page.index to.
        PageRefreshLayout.startIndex = 1
    }

    override fun loadData(index: Int, labelName: String?, isClear: Boolean) {
        if (isClear) {
            plainRv.setModels(ArrayList())
            page.index = 1
        }
        labelName?.apply {
            this@PlainFragment.labelName = labelName
        }

        // current is the page number; size 10 is the page size that the full-page check in
        // dealData compares against.
        var post =
            post(if (type == SEARCH) "xnTrainPlan/search" else "xnTrainPlan/searchCollect")
                .param("current", index.toString())
                .param("size", "10")
                .param("type", "1")

        // a null label keeps the last one, an empty label sends none
        if (labelName != "") {
            // The test reads the argument, not the field, so a null argument still sends the
            // stored label.
            post.param("labelName", this@PlainFragment.labelName)
        }

        post.execute(object : SimpleCallbackAdaptor<PlanList>(activity) {
            override fun getMyType(): Type {
                // An anonymous TypeToken subclass keeps PlanList as the runtime type the response
                // is parsed into.
                return object : TypeToken<PlanList>() {

                }.type
            }

            override fun dealData(data: PlanList) {
                // The trailing lambda tells the layout whether more pages remain; here it is true
                // while a page comes back full.
                page.addData(data.records) { data.records.size >= 10 }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): PlainFragment {
            val fragment = PlainFragment()
            val bundle = Bundle()
            // onCreate reads this key back into type.
            bundle.putInt("search_collect", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
