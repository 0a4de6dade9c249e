/*
 * Shows a paged list of training courses that can be narrowed by three horizontal rows of filter
 * labels. Each label row is filled from LabelUtils.getLabel with its own code, and tapping a label
 * stores its id in partId, diseaseId or levelId, then reloads the course list from the first page.
 * The course list sits in a PageRefreshLayout whose refresh and load-more handlers both call
 * loadCourse(index). Each request sends the page number, a page size of 10 and any filter id that
 * is not -1.
 */
package com.app.avicrobotcloud.homepatient.course

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomSearchView
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.app.avicrobotcloud.homepatient.main.SearchContentActivity
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CourseAllActivity:BaseActivity() {

    /**
     * The value -1 means "no filter". The three ids are only written by select() and are only sent
     * in loadCourse(index) when they differ from -1.
     */
    var partId = -1
    var diseaseId = -1
    var levelId = -1
    private lateinit var courseRv : RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_all)
        initView()
    }

    /**
     * The three label rows are built the same way and differ only in their label code and in the
     * type passed to select(). Type 1 sets partId, type 2 sets diseaseId and type 3 sets levelId.
     */
    private fun initView(){
        findViewById<CustomTitleView>(R.id.course_back).setContent("全部课程",customClick = object :SimpleCustomClick(){
            override fun onClickBack() {
                onBackPressed()
            }
        })
        findViewById<RecyclerView>(R.id.course_sort_rv_1).apply {
            linear(RecyclerView.HORIZONTAL).setup {
                select(this,1)
            }.models = ArrayList()
            LabelUtils.getLabel(this@CourseAllActivity,"LB100031000",object :LabelUtils.CallBack(){
                override fun callBackList(labels: List<LabelUtils.LabelData>) {
                    // The labels are added on the UI thread, so the adapter is only changed there.
                    runOnUiThread {
                        addModels(labels)
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.course_sort_rv_2).apply {
            linear(RecyclerView.HORIZONTAL).setup {
                select(this,2)
            }.models = ArrayList()
            LabelUtils.getLabel(this@CourseAllActivity,"LB100013000",object :LabelUtils.CallBack(){
                override fun callBackList(labels: List<LabelUtils.LabelData>) {
                    runOnUiThread {
                        addModels(labels)
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.course_sort_rv_3).apply {
            linear(RecyclerView.HORIZONTAL).setup {
                select(this,3)
            }.models = ArrayList()
            LabelUtils.getLabel(this@CourseAllActivity,"LB100022000",object :LabelUtils.CallBack(){
                override fun callBackList(labels: List<LabelUtils.LabelData>) {
                    runOnUiThread {
                        addModels(labels)
                    }
                }
            })
        }
        // Sets up the course list and starts its first automatic refresh.
        loadCourse()
        findViewById<CustomSearchView>(R.id.course_search_ll).apply {
            setType(0,"搜索课程名称",object :CustomSearchView.SimpleSearchClick(){
                override fun onclick() {
                    SearchContentActivity.startActBySearch(this@CourseAllActivity)
                }
            })
            // Draws the search text area with 20f rounded corners and a 1f stroke in the given
            // color.
            getTvContent().background = ShapeBuilder().apply {
                corner(20f)
                stroke(R.color.color_6cced1, 1f)
            }.build()
        }
    }

    private fun loadCourse(){
        courseRv = findViewById(R.id.course_content_rv)
        // The list has a single item type, Record, bound to item_plain. Tapping a row opens the
        // course details screen with that record's id.
        courseRv.linear().setup {
            addType<Record>(R.layout.item_plain)
            onBind {
                val item = getModel<Record>()
                findView<ConstraintLayout>(R.id.train_root_view).setOnClickListener {
                    CourseDetailsActivity.startActByCourseDetails(this@CourseAllActivity,item.id)
                }
                val tv1 = findView<TextView>(R.id.main_plain_tv1)
                val tv2 = findView<TextView>(R.id.main_plain_tv2)
                tv1.text = item.courseName
                // For example, lengthTime 15 and followUserCount 120 give "15分钟·120人跟练".
                tv2.text = "${item.lengthTime}分钟·${item.followUserCount}人跟练"
                val imageView = findView<ImageView>(R.id.main_plain_bg)
                val imageUrl = item.imageUrl
                imageView.load(imageUrl)
            }
        }.models = ArrayList()
        // Both handlers pass the layout's current index, so refresh and load-more share one
        // request path.
        page = courseRv.pageCreate()
        page.apply {
            onLoadMore {
                loadCourse(index)
            }
            onRefresh {
                loadCourse(index)
            }.autoRefresh()
            // startIndex is set through the class name rather than on this instance.
            PageRefreshLayout.startIndex = 1
        }
    }

    /**
     * Assigned in loadCourse(). It must be set before loadCourse(index) runs, because that method
     * reads and changes it.
     */
    lateinit var page : PageRefreshLayout

    fun loadCourse(index:Int,isClear:Boolean = false){
        // A filter change clears the shown courses and resets the page index, so later pages count
        // again from the first page.
        if(isClear){
            courseRv.models = ArrayList()
            page.index = 1
        }
        val req = post("xnTrainCourse/getCourseList").param("current",index.toString())
            .param("size","10")
        if(diseaseId != -1){
            req.param("diseaseId",diseaseId.toString())
        }
        if(partId != -1){
            req.param("partId",partId.toString())
        }
        if(levelId != -1){
            req.param("levelId",levelId.toString())
        }
        req.execute(object :SimpleCallbackAdaptor<CourseList>(this@CourseAllActivity){
            override fun dealData(data: CourseList) {
                // A full page of 10 records is taken to mean more pages may follow. For example, 7
                // records means there is nothing more to load.
                page.addData(data.records) { data.records.size >= 10 }
            }

            // Tells Gson to parse the response as CourseList.
            override fun getMyType(): Type = object : TypeToken<CourseList>(){}.type

        })
    }


    override fun onBackPressed() {
        // closeAct runs before the normal back handling, and its callback is empty.
        closeAct(this@CourseAllActivity){ }
        super.onBackPressed()
    }


    /**
     * Each label row keeps its own pos, starting at 0, so the first label is drawn as selected
     * before any tap.
     */
    private fun select(adapter: BindingAdapter,type:Int){
        var pos = 0
        adapter.addType<LabelUtils.LabelData>(R.layout.item_course_sort_text)
        adapter.onBind {
            val item = getModel<LabelUtils.LabelData>()
            val tv = findView<TextView>(R.id.tabTextView)
            tv.text = item.xnLabelName
            tv.setOnClickListener {
                // Tapping the already-selected label does nothing. Otherwise the old and new rows
                // are redrawn, the matching filter id is stored, and page 1 is reloaded with
                // clearing.
                if(pos != modelPosition){
                    adapter.notifyItemChanged(pos)
                    pos = modelPosition
                    adapter.notifyItemChanged(pos)
                    when(type){
                        1 -> partId = item.id
                        2 -> diseaseId = item.id
                        3 -> levelId = item.id
                    }
                    loadCourse(1,true)
                }
            }
            // Styling depends only on pos, so every re-bind after notifyItemChanged shows the
            // current selection.
            if (modelPosition != pos) {
                // 未选中的时候，设置tabView为未选中状态
                tv.background = null
                tv.setTextColor(Color.parseColor("#333333"))
            } else {
                tv.setBackgroundResource(R.drawable.shape_course_sort_text)
                tv.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

}
