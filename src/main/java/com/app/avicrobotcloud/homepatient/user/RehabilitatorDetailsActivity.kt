/*
 * Shows one staff member's profile and a paged list of comments, using the id and select flag from
 * the Intent that startActByRehabilitatorDetails builds. initView reads the id, requests the
 * detail, sets up the comment list, then fetches comment page 1. Later pages load when the pager
 * preloads or when the outer NewNestedScrollView stops at its bottom. The detail response is kept
 * so the select button can save it as JSON under "train_data" before opening SelectPhotoDialog.
 * Without a valid id, neither request is sent.
 */
package com.app.avicrobotcloud.homepatient.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.dialog.SelectPhotoDialog
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.train.DoctorData
import com.app.avicrobotcloud.homepatient.train.TrainListItem
import com.app.avicrobotcloud.homepatient.train.TrainUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import per.wsj.library.AndRatingBar
import java.lang.reflect.Type

private const val  REHABILITATOR_ID=" rehabilitatorId"
private const val  REHABILITATOR_IS_SELECT=" rehabilitatorIsSelect"

/**
 * 康复师界面
 */
class RehabilitatorDetailsActivity : BaseActivity() {
    /**
     * Null when the Intent has no id (the -1 default), and then loadDetails and loadComment send
     * nothing.
     */
    private var detailsId: String? = null

    /**
     * Must be assigned in initView before loadComment runs, because every comment response appends
     * through page.addData.
     */
    private lateinit var page: PageRefreshLayout


    /**
     * Null until the detail response arrives. A click on the select button before then skips the
     * save but still opens the dialog.
     */
    private var rehabilitatorDetails: RehabilitatorDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rehabilitator_details)
        initView()
    }

    private fun initView() {
        findViewById<ImageFilterView>(R.id.user_back).setOnClickListener {
            clickCloseAct()
        }
        // The key, including its leading space, must match the one written in
        // startActByRehabilitatorDetails, or the default -1 is read.
        detailsId = intent.getIntExtra(" rehabilitatorId", -1).let { if (it == -1) null else it.toString() }
        // The request is asynchronous, so the views it fills may be set after the list below is
        // built.
        loadDetails()
        val rv = findViewById<RecyclerView>(R.id.rehabilitator_rv)
        // The list does not drive nested scrolling itself, which is why load-more is also
        // triggered from the outer scroll view's listener further down.
        rv.isNestedScrollingEnabled = false

        // Draws a 1px grey line between items, with none above the first or below the last.
        rv.linear().divider {
            setDivider(1, false)
            setColor("#cccccc")
            setStartVisible(false)
            setEndVisible(false)
        }.setup {
            addType<CommentRecord>(R.layout.item_rehabilitator_details)
            onBind {
                val commentRecord = getModel<CommentRecord>()
                findView<ImageFilterView>(R.id.rehabilitator_item_photo).loadCircle(commentRecord.imageUrl)
                findView<TextView>(R.id.rehabilitator_item_name).text = commentRecord.userName
                findView<TextView>(R.id.rehabilitator_item_time).text = commentRecord.createTime

                // Maps the float score to a label by range. For example, 4.0 gives "非常满意", 3.5
                // gives "比较满意", 1.9 gives "不满意", and anything below 1.0 falls to "非常不满意".
                findView<AndRatingBar>(R.id.rehabilitator_item_comment_rate).rating = commentRecord.score
                findView<TextView>(R.id.rehabilitator_item_comment_tv).text =
                    if (commentRecord.score >= 4.0f) {
                        "非常满意"
                    } else if (commentRecord.score < 4.0f && commentRecord.score >= 3.0f) {
                        "比较满意"
                    } else if (commentRecord.score < 3.0f && commentRecord.score >= 2.0f) {
                        "一般"
                    } else if (commentRecord.score >= 1.0f && commentRecord.score < 2.0f) {
                        "不满意"
                    } else {
                        "非常不满意"
                    }
                // findView looks inside this item's own view, so this sets the comment text and
                // not the profile's skill text.
                findView<TextView>(R.id.rehabilitator_content).text = commentRecord.userDesc
            }
        }.models = mutableListOf()
        // Pull-to-refresh is off, so more comments can only be added, never reloaded. Load-more
        // fires 5 items before the end and passes the pager's current index to loadComment.
        page = rv.pageCreate().apply {
            enableRefresh = false
            preloadIndex = 5
            onLoadMore {
                loadComment(index)
            }
        }
        // This is a class-level setting, so counting from 1 applies to every PageRefreshLayout.
        // The first page is then fetched directly with index 1.
        PageRefreshLayout.startIndex = 1
        loadComment(1)

        val scrollView = findViewById<NewNestedScrollView>(R.id.rehabilitator_nest)
        // onScrollChange is left empty; only the change to IDLE is used.
        scrollView.addScrollChangeListener(object : NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            }

            override fun onScrollState(state: NewNestedScrollView.ScrollState) {
                if (state == NewNestedScrollView.ScrollState.IDLE) {
                    if (scrollView.isBottom()) {
                        // Runs when scrolling stops at the bottom and starts the pager's own
                        // load-more above, which does nothing while a load is already running.
                        page.autoLoadMore()
                    }
                }
            }
        })

        // When the caller omits the flag, it defaults to true and the select button is shown.
        val isSelect = intent.getBooleanExtra(" rehabilitatorIsSelect", true)
        findViewById<TextView>(R.id.rehabilitator_btn).apply {
            visibility = if (isSelect) View.VISIBLE else View.GONE
            setOnClickListener {
                rehabilitatorDetails?.let {
                    // Saved synchronously as a DoctorData JSON string, so the value is already
                    // stored when the training flow started from the dialog runs.
                    DataStoreUtils.saveSyncStringData("train_data",
                        Gson().toJson(
                            DoctorData(
                                it.id,
                                it.avatar,
                                it.name,
                                it.hospital,
                                it.staffTypeName
                            )
                        ))
                }
                // The callback ignores a null result. Only the first chosen item is passed on,
                // with its duration divided by 1000.
                SelectPhotoDialog(2,
                    number = 2,
                    callBack = {
                        if (it != null) {
                            TrainUtil.startActByTrain(
                                null,
                                this@RehabilitatorDetailsActivity,
                                TrainListItem(
                                    "3",
                                    it[0].realPath,
                                    (it[0].duration / 1000).toString()
                                ))
                        }
                    }).showDialog(this@RehabilitatorDetailsActivity, "course_train")
            }
        }

    }

    /**
     * 评论
     */
    fun loadComment(index: Int) {
        // Inside run, this is the id string. Nothing is sent when detailsId is null.
        detailsId?.run {
            // The current parameter is the page index, and size 5 sets the page length that
            // dealData compares against.
            post("xnrehabilitationtherapist/comment")
                .param("id", this)
                .param("current", index.toString())
                .param("size", "5")
                .execute(object : SimpleCallbackAdaptor<CommentList>(this@RehabilitatorDetailsActivity) {
                    // The TypeToken gives the callback the generic CommentList type to parse into.
                    override fun getMyType(): Type {
                        return object : TypeToken<CommentList>() {}.type
                    }

                    override fun dealData(data: CommentList) {
                        // The total is rewritten on every page, so it shows the count from the
                        // latest response.
                        findViewById<TextView>(R.id.rehabilitator_comment).text = "${data.total}条评论"
                        // A full page of 5, the "size" sent above, may have more behind it.
                        page.addData(data.records) {
                            data.records.size >= 5
                        }
                    }
                })
        }
    }

    /**
     * 康复师详情
     */
    private fun loadDetails() {
        detailsId?.run {
            post("xnrehabilitationtherapist/detail").param("id", this)
                .param("current", "1")
                .param("size", "10")
                .execute(object : ActCallbackAdaptor<RehabilitatorDetails>(this@RehabilitatorDetailsActivity) {
                    override fun dealData(data: RehabilitatorDetails) {
                        super.dealData(data)
                        // Kept for the select button's click handler, which saves it as
                        // DoctorData.
                        rehabilitatorDetails = data
                        val view = findViewById<ImageView>(R.id.rehabilitator_item_photo)
                        view.loadCircle(data.avatar)
                        findViewById<TextView>(R.id.rehabilitator_tv_1).text = data.name
                        findViewById<TextView>(R.id.rehabilitator_tv_2).text = data.hospital + " " + data.staffTypeName
                        findViewById<TextView>(R.id.rehabilitator_tv_3).text = data.workYear
                        findViewById<TextView>(R.id.rehabilitator_content).text = "擅长:" + data.skill

                        findViewById<TextView>(R.id.rehabilitator_time).text = "在线时间 " + data.onlineTime
                        // score is already a String. For example, "4.5" is shown as "4.5分".
                        findViewById<TextView>(R.id.rehabilitator_tv_4).text = data.score.toString() + "分"
                        val tvServer = findViewById<TextView>(R.id.rehabilitator_server_tv_1)
                        // When serveIds is null, the text from the layout stays. Otherwise it
                        // shows "已经开通" only if the list contains 1.
                        if (data.serveIds != null) {
                            tvServer.text = if (data.serveIds.contains(1)) "已经开通" else "未开通"
                        }
                    }

                    override fun getMyType(): Type {
                        return object : TypeToken<RehabilitatorDetails>() {}.type
                    }
                })
        }
    }


    companion object {
        //康复师详情
        fun startActByRehabilitatorDetails(context: Activity?, rehabilitatorId: Int, isSelect: Boolean = true) {
            context ?: return
            val intent =
                Intent(context, RehabilitatorDetailsActivity::class.java).apply {
                    putExtra(" rehabilitatorId", rehabilitatorId)
                    putExtra(" rehabilitatorIsSelect", isSelect)
                }
            context.startActivity(intent)
        }

    }


}
