/*
 * Shows a paged list of the user's training records, each row with an image, frequency, course
 * name, practice count and duration. initViews wires a PageRefreshLayout so refresh and load-more
 * both call loadData with the layout's page index. loadData posts that index with a page size of
 * 10 and hands the rows to page.addData. Tapping a row opens course details through
 * gotoActivityUtil, and its delete button calls deleteRecord, which removes the row only after the
 * server confirms. The callback registered with gotoActivityUtil in onCreate clears the list and
 * reloads from page 1.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class TrainingRecordsActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after initViews has run. Row click handlers read it at click time,
     * so it is set by then.
     */
    lateinit var gotoActivityUtil: GotoActivityUtil

    private lateinit var page: PageRefreshLayout

    private lateinit var baseRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_records)

        initViews()
        gotoActivityUtil = GotoActivityUtil.install(this)
        gotoActivityUtil.register {
            loadData(1, true)
        }
    }

    private fun initViews() {
        val titleView = findViewById<CustomTitleView>(com.app.avicrobotcloud.homepatient.R.id.train_title)
        titleView.setContent("训练记录", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                finish()
            }
        })

        val rv = findViewById<RecyclerView>(R.id.train_rv)
        page = rv.pageCreate()
        // Both handlers pass the layout's current index, so paging position is tracked by
        // PageRefreshLayout, not by this activity.
        page.onLoadMore {
            loadData(it.index)
        }
        page.onRefresh {
            loadData(it.index)
        }.autoRefresh()

        // initial value of the page index
        PageRefreshLayout.startIndex = 1

        baseRv = rv
        rv.linear().divider {
            setColor("#F4F7F7")
            setDivider(12, true)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<TrainRecordList>(R.layout.item_train_record)
            onBind {
                val model = getModel<TrainRecordList>()

                findView<ImageFilterView>(R.id.train_iv).also {
                    val url = model.smallImageUrl
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                            .data(url)
                            .target(it)
                            .build()
                    )
                }
                findView<TextView>(R.id.train_number).text = model.frequency
                findView<TextView>(R.id.train_name).text = model.courseName
                findView<TextView>(R.id.train_follow).text = "${model.followUserCount}人练习"
                findView<TextView>(R.id.train_time).text = "${model.lengthTime}分钟"

                // Uses the course id, not the record id, to open the course details.
                findView<ConstraintLayout>(R.id.content).setOnClickListener {
                    CourseDetailsActivity.startActByCourseDetails(gotoActivityUtil, this@TrainingRecordsActivity, model.courseId)
                }

                findView<TextView>(R.id.train_delete).setOnClickListener {
                    deleteRecord(model.id) {
                        // modelPosition is read when the server answers, so it gives the row's
                        // position at that moment, not at click time.
                        mutable.removeAt(modelPosition)
                        notifyItemRemoved(modelPosition)
                    }
                }
            }
        }.models = mutableListOf()
    }

    /**
     * Sends the record id as a string. callBack fires only after the server returns true.
     */
    fun deleteRecord(id: Int, callBack: () -> Unit) {
        textBody("xntrainrecord/delete").json(
            BaseNetUtil.toRequestParam(
                "id" to id.toString()
            )
        ).execute(object : ActCallbackAdaptor<Boolean>(this) {

            override fun getMyType(): Type {
                // The anonymous TypeToken subclass keeps the parsed type available at runtime for
                // the callback adaptor.
                return object : TypeToken<Boolean>() {}.type
            }

            // The callback runs only when the server answers true. Rows are never removed
            // locally for a failed delete.
            override fun dealData(data: Boolean) {
                super.dealData(data)
                if (data) callBack()
            }
        })
    }

    /**
     * isClear is passed as true only by the GotoActivityUtil callback. Refresh and load-more keep
     * the existing rows.
     */
    private fun loadData(index: Int, isClear: Boolean = false) {
        if (isClear) {
            baseRv.models = mutableListOf()
            // With the list reset and the index at 1, a later load-more continues from page 1.
            page.index = 1
        }
        post("xntrainrecord/getTrainRecordList")
            .param("current", index.toString())
            .param("size", "10").execute(object :
                SimpleCallbackAdaptor<List<TrainRecordList>>(this) {
                override fun getMyType(): Type {
                    // A TypeToken is needed here because List<TrainRecordList> loses its element
                    // type to erasure.
                    return object : TypeToken<List<TrainRecordList>>() {}.type
                }

                override fun dealData(data: List<TrainRecordList>) {
                    // The lambda tells the layout whether more pages may exist. A full page of 10
                    // rows allows another load-more. A page of 7 rows marks the end of the list.
                    page.addData(data) { data.size >= 10 }
                }
            })
    }
}
