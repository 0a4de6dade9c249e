/*
 * Shows one training plan whose id comes from the launching intent, lists its courses in a
 * two-column grid, and lets the user favourite the plan or act on its daily status. onCreate reads
 * the id, wires the back button and the join button, registers a block with GotoActivityUtil that
 * reloads the plan, then calls dealData. dealData requests the plan detail and fills every view
 * from the response; dealAdd also calls dealData after its request succeeds. The state field holds
 * the favourite flag and is shared by dealData, dealHttpCollect and dealCollect.
 */
package com.app.avicrobotcloud.homepatient.plain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.BaseNetUtil.toRequestParam
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.train.SelectTrainTimeActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.app.avicrobotcloud.homepatient.train.TYPE_PLAIN

private const val PLAIN_ID = "plain_id"

class PlainDetailsActivity : BaseActivity() {
    /**
     * Looked up again on every plan load; dealHttpCollect redraws it in its success callback, so
     * it must already be set by a load before a favourite click.
     */
    lateinit var collectText: TextView

    lateinit var plainBtn: Button

    /**
     * Set only in the plan-detail response, so it stays uninitialised until the first response
     * arrives.
     */
    lateinit var plainDetail: PlainDetail

    /**
     * Favourite flag where 1 means collected and any other value shows as not collected; copied
     * from collectStatus on each load and flipped by dealHttpCollect before its request is sent.
     */
    private var state = 0

    private lateinit var gotUtil: GotoActivityUtil

    companion object {

        /**
         * Returns without doing anything when activity is null; with an ActUtil the launch goes
         * through gotoAct, otherwise through startActivity, and both paths put the id under the
         * same extra key.
         */
        fun startActByPlainDetail(activity: Activity?, plainId: Int, actUtil: ActUtil? = null) {
            activity ?: return
            if (actUtil == null) {
                val intent = Intent(activity, PlainDetailsActivity::class.java)
                intent.putExtra("plain_id", plainId)
                activity.startActivity(intent)
            } else {
                actUtil.gotoAct(activity, PlainDetailsActivity::class.java) {
                    it.putExtra("plain_id", plainId)
                }
            }

        }
    }

    /**
     * Stays -1 when the intent lacks the extra, and that value is then sent as planId unchanged.
     */
    private var plainId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_details)
        plainId = intent.getIntExtra("plain_id", -1)

        findViewById<CustomTitleView>(R.id.train_back)
            .setContent("", customClick = object : SimpleCustomClick() {
                override fun onClickBack() {
                    onBackPressed()
                }
            })
        // The same gotUtil is passed to SelectTrainTimeActivity below, and the registered block
        // reloads the plan detail so the screen can refresh through it.
        gotUtil = GotoActivityUtil.install(this)
        gotUtil.register {
            dealData()
        }


        plainBtn = findViewById<Button>(R.id.train_plain_add)
            .apply {
                setOnClickListener {
                    // Taps before the first plan response are ignored, because dailyStatus cannot
                    // be read yet.
                    if (!::plainDetail.isInitialized) return@setOnClickListener
                    // A dailyStatus of 1 posts to the daily endpoint through dealAdd; any other
                    // value opens the time picker with TYPE_PLAIN and this plan id.
                    if (plainDetail.dailyStatus == 1) {
                        //已在我的计划中
                        dealAdd(plainId)
                    } else {
                        //选择计划时间
                        SelectTrainTimeActivity.startActByTrainTime(
                            this@PlainDetailsActivity,
                            TYPE_PLAIN,
                            plainId,
                            gotUtil
                        )
                    }
                }
            }
        dealData()

    }

    override fun onBackPressed() {
        // closeAct is given an empty block and runs before the default back handling finishes the
        // activity.
        closeAct(this) { }
        super.onBackPressed()
    }

    /**
     * Posts the type TYPE_PLAIN and the given id, and on a Boolean response reloads the plan
     * detail so the button label follows the new dailyStatus.
     */
    private fun dealAdd(trainId: Int) {
        textBody("xntraindaily")
            .json(
                toRequestParam(
                    "type" to TYPE_PLAIN,
                    "trainId" to trainId
                )
            )
            .execute(object : ActCallbackAdaptor<Boolean>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }

                override fun dealData(data: Boolean) {
                    // The base handling runs first, and only then does the reload start.
                    super.dealData(data)
                    dealData()
                }
            })
    }

    /**
     * Fetches the detail for plainId and writes it into the header views, the course grid, the
     * favourite text and the join button label.
     */
    private fun dealData() {
        textBody("xnTrainPlan/getPlanDetail")
            .json(toRequestParam("planId" to plainId))
            .execute(object : ActCallbackAdaptor<PlainDetail>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<PlainDetail>() {}.type
                }

                override fun dealData(data: PlainDetail) {
                    super.dealData(data)
                    plainDetail = data
                    //图片
                    findViewById<ImageView>(R.id.train_plain_bg)
                        .let {
                            it.load(data.imageUrl)
                        }
                    //标题
                    findViewById<TextView>(R.id.train_plain_tv1).text = data.planName
                    //适合疾病
                    findViewById<TextView>(R.id.train_plain_tv2)
                        .text = "适合疾病:${data.diseaseStr}"
                    //内容
                    findViewById<TextView>(R.id.train_plain_content).text = data.planDesc
                    //课程
                    loadCourse(data.courseList)
                    //收藏
                    state = data.collectStatus
                    // The listener is set again on each reload, and setOnClickListener replaces
                    // the old one, so repeated loads do not stack click handlers.
                    collectText = findViewById(R.id.train_plain_collect)
                    collectText.dealCollect()
                    collectText.setOnClickListener {
                        dealHttpCollect()
                    }

                    //计划状态
                    plainBtn.text = if (data.dailyStatus == 1) {
                        "已加入"
                    } else {
                        "加入我的训练计划"
                    }
                }
            })
    }


    /**
     * Sets up a two-column grid with a single item type; assigning models replaces whatever list
     * the grid held before.
     */
    private fun loadCourse(list: List<Course>) {
        findViewById<RecyclerView>(R.id.train_courser_rv)
            .grid(2)
            .setup {
                addType<Course>(R.layout.item_train_course)
                onBind {
                    val model = getModel<Course>()
                    findView<CardView>(R.id.train_root_view)
                        .apply {
                            setOnClickListener {
                                CourseDetailsActivity
                                    .startActByCourseDetails(
                                        this@PlainDetailsActivity,
                                        model.id
                                    )
                            }
                            // Copies the item's current layout params so that only the margins
                            // change.
                            val params = RecyclerView.LayoutParams(layoutParams)
                            // Odd positions get the wide margin on the left and even positions on
                            // the right; for example, position 1 gets margins 30,10,10,10 and
                            // position 0 gets 10,10,30,10.
                            if (modelPosition % 2 == 1) {
                                params.setMargins(30, 10, 10, 10)
                            } else {
                                params.setMargins(10, 10, 30, 10)
                            }
                            layoutParams = params
                            // Builds a white background with a 20 radius on one corner and 0 on
                            // the other three.
                            background = ShapeBuilder().apply {
                                corner(0f, 20f, 0f, 0f)
                                solid("#ffffff")
                            }.build()
                        }
                    //课程内容
                    findView<ImageFilterView>(R.id.train_iv)
                        .let {
                            it.load(model.smallImageUrl)
                        }
                    findView<TextView>(R.id.plain_tv_number).let {
                        it.text = "频次:${model.frequencyStr}"
                    }
                    findView<TextView>(R.id.train_course_content).let {
                        it.text = model.courseName
                    }
                    findView<TextView>(R.id.train_course_desc).let {
                        // A null label list is treated as empty, and only the first label is
                        // shown; for example, labelName "Arm" with lengthTime "15" reads
                        // "Arm·15分钟".
                        val labels = model.partLabelList ?: arrayListOf()
                        it.text = if (labels.isEmpty()) {
                            "${model.lengthTime}分钟"
                        } else {
                            "${labels[0].labelName}·${model.lengthTime}分钟"
                        }
                    }
                }
            }
            .models = list
    }

    /**
     * Flips state before sending it as the request type, so state 0 sends 1. On success the text
     * is redrawn and a toast is shown. On error the toast reads the flipped value, and then state
     * is flipped back; the text was never redrawn, so it still matches the restored state.
     */
    private fun dealHttpCollect() {
        state = if (state == 1) 0 else 1
        textBody("xnTrainPlan/collect")
            .json(toRequestParam("planId" to plainId, "type" to state))
            .execute(object : SimpleCallbackAdaptor<String>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }

                override fun dealData(data: String) {
                    collectText.dealCollect()
                    toast(if (state == 1) "收藏成功" else "已取消")
                }

                override fun dealError(msg: String?) {
                    super.dealError(msg)
                    toast(if (state == 1) "收藏失败" else "取消失败")
                    //请求失败，恢复原收藏状态
                    state = if (state == 1) 0 else 1
                }
            })
    }

    /**
     * Reads the shared state rather than a parameter, so it must run after state is updated; it
     * sets both the label and the right-hand drawable.
     */
    private fun TextView.dealCollect() {
        if (state == 1) {
            text = "已收藏"
            BaseViewUtil.setCompoundDrawables(
                this,
                this@PlainDetailsActivity,
                right = R.drawable.collect_check
            )
        } else {
            text = "收藏"
            BaseViewUtil.setCompoundDrawables(
                this,
                this@PlainDetailsActivity,
                right = R.drawable.collect_uncheck
            )
        }
    }
}
