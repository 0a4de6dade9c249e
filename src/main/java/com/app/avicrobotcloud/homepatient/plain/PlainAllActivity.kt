/*
 * Shows a list of training plans that can be filtered by disease label. A cyclic carousel of
 * labels sits above a paged list. When the carousel settles on a new position, or a label is
 * tapped, diseaseId changes and loadPlain restarts from page 1. Pull-to-refresh and load-more call
 * loadPlain with the page's current index instead. loadGeneration ties each response to the
 * request that sent it, so replies to superseded filters are dropped rather than mixed into the
 * list.
 */
package com.app.avicrobotcloud.homepatient.plain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomSearchView
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.app.avicrobotcloud.homepatient.main.SearchContentActivity
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import java.lang.reflect.Type

class PlainAllActivity : BaseActivity() {
    lateinit var rv: DiscreteScrollView
    lateinit var page: PageRefreshLayout
    private lateinit var plainRV: RecyclerView
    /**
     * Assigned in the label callback before the carousel gets its adapter, so the scroll listener
     * can already index it.
     */
    private lateinit var labels: List<LabelUtils.LabelData>

    /**
     * The value -1 means no filter: loadPlain then sends no diseaseId parameter.
     */
    var diseaseId = -1

    /**
     * An adapter position in the repeated carousel, not an index into labels.
     */
    private var currentPosition = 0

    /**
     * Raised only by clearing loads; a response is applied only if this value has not changed
     * since its request was sent.
     */
    private var loadGeneration = 0

    /**
     * The comparison with currentPosition makes reloads happen only when the centred position
     * changes. For example, with 5 labels, moving from position 250 to 251 selects labels[1].
     */
    private val listener =
        DiscreteScrollView.ScrollListener<MyAdapter.MyViewHolder> { _: Float, _: Int, newPosition: Int, _: MyAdapter.MyViewHolder?, _: MyAdapter.MyViewHolder? ->
            // 检查是否发生了实质性的滚动（即位置有变化）
            if (currentPosition != newPosition) {

                // 切换到新位置对应的疾病标签并重新加载
                diseaseId = labels[newPosition % labels.size].id
                loadPlain(1, true)

                currentPosition = newPosition
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_all)
        initView()
    }

    private fun initView() {
        findViewById<CustomTitleView>(R.id.train_back).let {
            it.getBackView().apply {
                imageTintList = BaseViewUtil.getColorList(this@PlainAllActivity, R.color.white)
                setOnClickListener {
                    clickCloseAct()
                }
            }
            it.getContentView().apply {
                text = "训练计划"
                setTextColor(BaseViewUtil.getColorList(this@PlainAllActivity, R.color.white))
            }
        }


        initPlainRV()

        findViewById<CustomSearchView>(R.id.main_search_ll)
            .setType(
                0, "搜索疾病/训练部位", object : CustomSearchView.SimpleSearchClick() {
                    override fun onclick() {
                        SearchContentActivity.startActBySearch(
                            this@PlainAllActivity,
                            SearchContentActivity.TYPE_PLAIN
                        )
                    }
                })


        this.rv = findViewById(R.id.train_all_rv)
        rv.setSlideOnFlingThreshold(50)
        rv.setItemTransformer(
            ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build()
        )

        // The listener is attached before any adapter exists, so the first scroll events come only
        // after labels has been assigned.
        rv.addScrollListener(listener)
        LabelUtils.getLabel(this, "LB100013000", object : LabelUtils.CallBack() {
            override fun callBackList(data: List<LabelUtils.LabelData>) {
                // Adapter and scroll changes are made on the main thread, whichever thread
                // delivers the callback.
                runOnUiThread {
                    // The lambda receives a label id, despite the parameter name, and an adapter
                    // position.
                    val adapter = MyAdapter(this@PlainAllActivity, data) { position, index ->
                        diseaseId = position
                        // currentPosition is set before the scroll, so the listener's comparison
                        // sees no change and does not start a second load.
                        currentPosition = index
                        rv.scrollToPosition(index)
                        loadPlain(1, true)
                    }
                    labels = data

                    // With 5 labels the start position is 250, which is label 0 ("全部", as the list
                    // below starts), leaving 250 items on one side and 249 on the other.
                    rv.adapter = adapter
                    // 从列表中部开始，便于向两侧循环滚动
                    rv.scrollToPosition(data.size * 50)
                }

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener field is kept so that the same instance can be removed here.
        rv.removeScrollListener(listener)
    }

    /**
     * Repeats the labels 100 times so the carousel can be scrolled a long way in either direction;
     * each position maps back to a label by modulo.
     */
    class MyAdapter() : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

        private lateinit var context: Context
        private lateinit var labels: List<LabelUtils.LabelData>
        private lateinit var callBack: (Int, Int) -> Unit

        constructor(
            context: Context,
            data: List<LabelUtils.LabelData>,
            callBack: (Int, Int) -> Unit
        ) : this() {
            this.context = context
            this.callBack = callBack
            labels = data
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_train_plain_sort, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // For example, position 7 with 5 labels binds labels[2]. An empty list gives an item
            // count of 0, so this line never runs with a zero divisor.
            val label = labels[position % labels.size]

            holder.findView<View>(R.id.root_view).setOnClickListener {

                // Reports the tapped label id and this holder's repeated position, not the label
                // index.
                callBack.invoke(label.id, position)
            }
            holder.findView<ImageView>(R.id.tabImageView).let(fun(it) {
                // A label with id -1 shows a bundled drawable instead of loading its imageUrl.
                if (label.id == -1) {
                    val drawable = R.drawable.plain_lable_all
                    it.load(drawable)
                } else {
                    val path = label.imageUrl
                    it.load(path)
                }

            })
            holder.findView<TextView>(R.id.tabTextView).text = label.xnLabelName
        }

        override fun getItemCount(): Int = labels.size * 100

        class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
            fun <V : View> findView(id: Int): V {
                return itemView.findViewById(id)
            }
        }
    }

    /**
     * Marker model that makes the adapter insert the title row above the plans.
     */
    class Header

    @SuppressLint("NotifyDataSetChanged")
    private fun initPlainRV() {
        this.plainRV = findViewById<RecyclerView>(R.id.main_plain_rv)
        plainRV.linear().setup {
            addType<Header>(R.layout.item_main_title)
            addType<Record>(R.layout.item_plain)
            onBind {

                // With this adapter setup, the view type is the layout registered for the model
                // class, so the layout ids tell the two rows apart.
                when (itemViewType) {

                    R.layout.item_main_title -> {
                        findView<TextView>(R.id.main_tile_name).text = "训练计划"

                        findView<TextView>(R.id.main_tile_more).visibility = View.GONE
                    }

                    R.layout.item_plain -> {
                        val model = getModel<Record>()
                        val rootView = findView<ConstraintLayout>(R.id.train_root_view)
                        rootView.setOnClickListener {
                            PlainDetailsActivity.startActByPlainDetail(this@PlainAllActivity, model.id)
                        }
                        findView<TextView>(R.id.main_plain_tv1).text = model.planName
                        findView<TextView>(R.id.main_plain_tv2).text =
                            "${model.levelStr}·${model.courseCount}节课·${model.followUserCount}人跟练"
                        findView<ImageView>(R.id.main_plain_bg).let {
                            it.load(model.imageUrl)
                        }
                    }
                }
            }
        }.models = ArrayList()

        plainRV.bindingAdapter.addHeader(Header())

        //下拉刷新数据
        this.page = plainRV.pageCreate()

        page.onLoadMore {
            loadPlain(index)
        }

        page.onRefresh {
            loadPlain(index)
        }.autoRefresh()

        // Sets a global that makes page numbering begin at 1, the same page loadPlain resets to
        // when clearing.
        PageRefreshLayout.startIndex = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadPlain(index: Int, isClear: Boolean = false) {
        if (isClear) {
            plainRV.models = ArrayList()
            page.index = 1
            loadGeneration++
        }
        // Captured per call, so the callback can compare it with the value current at reply time.
        val generation = loadGeneration
        post("xnTrainPlan/getPlanList")
            .param("current", index.toString())
            .param("size", "10").let {
                if (diseaseId != -1) {
                    it.param("diseaseId", diseaseId.toString())
                }
                it
            }.execute(object : SimpleCallbackAdaptor<PlanList>(this) {

                @SuppressLint("SuspiciousIndentation")
                override fun dealData(data: PlanList) {
                    // Drops a reply if a clearing load began after this request was sent, for
                    // example after a fast swipe across several labels.
                    if (generation != loadGeneration) return
                    // A full page of 10 means more pages may exist; 7 records would end load-more.
                    page.addData(data.records) { data.records.size >= 10 }
                }

                override fun getMyType(): Type {
                    // The TypeToken gives the callback the full PlanList type for Gson parsing.
                    return object : TypeToken<PlanList>() {}.type
                }
            })
    }

    override fun setCustomTheme() {
        // Sets the status bar colour and mode for this screen through the base activity's theme
        // hook.
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_6cced1)
    }

}
