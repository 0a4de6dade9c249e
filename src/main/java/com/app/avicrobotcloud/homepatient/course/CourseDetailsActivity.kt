/*
 * Shows one training course fetched by id, plays its video and runs a timed training session on
 * it. onCreate reads the course id, and loadData fetches the CourseDetail, builds the player
 * options on the first load and rebuilds every view through initView. When the intent carries a
 * CourseCandler, that first load also starts training. dealStartTrain sets isTrainModel and starts
 * full-screen playback from the saved position. A session ends either when the video completes
 * (onAutoComplete, which may also ask for a reward) or when the user ends it in showBackDialog,
 * which posts a training record. Collect state and calendar joining are sent to the server, and
 * the screen is reloaded afterwards.
 */
package com.app.avicrobotcloud.homepatient.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.dialog.BaseDialog
import com.app.avicrobotcloud.base.dialog.SelectPhotoDialog
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.video.CustomControlVideo
import com.app.avicrobotcloud.homepatient.base.video.CustomGSYBaseActivityDetail
import com.app.avicrobotcloud.homepatient.integral.IntegralDetailActivity
import com.app.avicrobotcloud.homepatient.main.TrainRecord
import com.app.avicrobotcloud.homepatient.train.SelectTrainTimeActivity
import com.app.avicrobotcloud.homepatient.train.TrainListItem
import com.app.avicrobotcloud.homepatient.train.TrainUtil
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.um.UmUtil
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.lang.reflect.Type
import com.app.avicrobotcloud.base.bean.TYPE_TRAIN_CALENDER
import com.app.avicrobotcloud.homepatient.train.TYPE_COURSE

/**
 * These values equal the intent extra keys that onCreate, loadData and the companion starters
 * spell out as literals.
 */
private const val COURSE_ID = "courseId"
private const val TRAIN_ID = "TRAIN_ID"

class CourseDetailsActivity : CustomGSYBaseActivityDetail<CustomControlVideo>() {
    lateinit var detailPlayer: CustomControlVideo
    private var courseId = -1

    /**
     * Training context for this screen, replaced by the TRAIN_ID extra after a load. The default
     * has videoLocation 0, so training starts at the beginning, and empty ids, which commentRecord
     * and showDialog then send as they are.
     */
    var courseCandler = CourseCandler("", "", 0, 0)
    /**
     * Set to true when dealStartTrain starts playback and cleared when a session ends through
     * dealComment, showBackDialog or a posted record. dealComment does nothing while it is false,
     * so a plain playback to the end shows no finish dialog.
     */
    var isTrainModel = false

    private lateinit var gotUtil: GotoActivityUtil
    /**
     * Set only when a detail request succeeds. initView, getGSYVideoOptionBuilder, getMap,
     * dealStartTrain and getRedNumber read it, so they must not run before the first load returns.
     */
    lateinit var courseDetail: CourseDetail
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_details)
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_f4f7f7)
        detailPlayer = findViewById(R.id.course_detail_player)
        // The player's own back controls: a plain back closes the screen, while back during
        // training asks for confirmation first.
        detailPlayer.setCustomClick(object : CustomControlVideo.VideoCallBack {
            override fun backFinish() {
                closeAct(this@CourseDetailsActivity) { }
            }

            override fun backTrainFinish() {
                showBackDialog()
            }

        })
        // -1 is both the default and the value loadData treats as no course, so in that case
        // nothing is requested and no view is filled.
        courseId = intent.getIntExtra("courseId", -1)
        // First load: build the video options and, if a CourseCandler was passed, start training
        // right away.
        loadData(true, true)
        // When gotUtil's registered callback fires, calendar listeners are told to refresh and the
        // detail is reloaded without restarting training or rebuilding the player.
        gotUtil = GotoActivityUtil.install(this)
        gotUtil.register {
            EventBus.getDefault().post(BaseEventType(TYPE_TRAIN_CALENDER))
            loadData(false, false)
        }
    }

    override fun onBackPressed() {
        // Back while in full screen asks whether to end training instead of leaving.
        if (detailPlayer.isIfCurrentIsFullscreen) {
            showBackDialog()
            return
        }
        // The lambda adds a type extra of course to the intent that closeAct hands it.
        closeAct(this) { it.putExtra("type", "course") }
        super.onBackPressed()

    }

    private fun showBackDialog() {
        BaseDialog(
            BaseDialog.DialogData(
                content = "训练已结束?",
                cancel = "继续训练",
                ensure = "结束训练",
            )
        )
            .setCallBack {
                // Only 1 ends the session; any other callback value leaves training running.
                if (it == 1) {
                    isTrainModel = false
                    // The position is read after backFull, which brings it back from the full
                    // screen copy, and before the seek to the end, because the seek moves it.
                    // commentRecord gets the point where the user stopped.
                    detailPlayer.backFull()
                    val currentPosition = detailPlayer.getCurrentPosition()
                    detailPlayer.seekTo(detailPlayer.duration)
                    commentRecord(currentPosition)
                }
            }
            .showCustomDialog(supportFragmentManager)
    }

    private fun commentRecord(currentPosition: Int) {
        // The default of now makes the elapsed time zero when no start time was stored.
        val startTrainTime = DataStoreUtils.readLongData("train_length", System.currentTimeMillis())
        val time = System.currentTimeMillis() - startTrainTime
        // Both durations are sent in whole seconds: 125400 ms elapsed becomes time 125, and a stop
        // position of 61900 ms becomes trainingDuration 61. isComplete is the string 2 on this
        // path, which only showBackDialog calls.
        textBody("xntrainrecord").json(
            BaseNetUtil.toRequestParam(
                "courseId" to courseId,
                "trainId" to courseCandler.trainId,
                "trainCalendarId" to courseCandler.trainCalendarId,
                "time" to time / 1000,
                "trainingDuration" to currentPosition / 1000,
                "isComplete" to "2"
            )
        ).execute(object : SimpleCallbackAdaptor<TrainRecord>() {
            override fun getMyType(): Type {
                return object : TypeToken<TrainRecord>() {}.type
            }

            override fun dealData(data: TrainRecord) {
                // The server's updated train count is cached locally as an Int.
                DataStoreUtils.saveSyncIntData("train_number", data.trainCount.toInt())

                isTrainModel = false
            }

        })

    }

    fun loadData(isLoadTrain: Boolean, isFreshVideo: Boolean) {
        if (courseId == -1) return
        textBody("xnTrainCourse/courseDetail")
            .json(BaseNetUtil.toRequestParam("courseId" to courseId))
            .execute(object : ActCallbackAdaptor<CourseDetail>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<CourseDetail>() {}.type
                }

                override fun dealData(data: CourseDetail) {
                    super.dealData(data)
                    // courseDetail is assigned first because getGSYVideoOptionBuilder and initView
                    // both read it.
                    courseDetail = data
                    // Reloads after joining the calendar pass false, so the video player is not
                    // rebuilt.
                    if (isFreshVideo) {
                        initVideoBuilderMode()
                    }
                    initView()
                    // The extra is read on every load, so courseCandler is refreshed each time.
                    // Training only starts when isLoadTrain is true, which onCreate passes for the
                    // first load.
                    val serializableExtra = intent.getSerializableExtra("TRAIN_ID")
                    if (null != serializableExtra) {
                        courseCandler = serializableExtra as CourseCandler
                        if (isLoadTrain) {
                            dealStartTrain()
                        }
                    }
                }
            })
    }

    override fun getGSYVideoPlayer(): CustomControlVideo {
        return detailPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return detailPlayer.getGSYVideoOptionBuilder(courseDetail)
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    override fun clickForFullScreen() {

    }

    /**
     * Playback reaching the end is one of the two ways a training session finishes; the other is
     * showBackDialog.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        dealComment()
    }

    private fun dealComment() {
        if (isTrainModel) {
            // Same default as commentRecord: no stored start time means zero elapsed.
            val startTrainTime =
                DataStoreUtils.readLongData("train_length", System.currentTimeMillis())
            val time = System.currentTimeMillis() - startTrainTime
            val trainingDuration = detailPlayer.duration
            // a reward is requested once more than 90% of the video has been covered
            val isHaveRed = time + courseCandler.videoLocation * 1000L > trainingDuration - 0.1 * trainingDuration
            dealComment(time, isHaveRed)
        }

    }

    private fun dealComment(time: Long, isHaveRed: Boolean) {
        // Leaves full screen before the finish dialog is shown.
        if (detailPlayer.isIfCurrentIsFullscreen) {
            detailPlayer.onBackFullscreen()
        }
        // Elapsed milliseconds become mm:ss. For example, 125000 gives 125 s, 2 minutes and 5
        // seconds, shown as 02:05. Minutes are not wrapped into hours, so 6000 s shows as 100:00.
        val text_i = time / 1000
        val text_ii = text_i / 60
        val text_iii = String.format("%02d", text_ii)
        val text_iv = String.format("%02d", text_i % 60)
        showDialog("$text_iii:$text_iv", time / 1000)
        if (isHaveRed) {
            getRedNumber()
        }

        // Cleared last, so a later completion event does nothing until training is started again.
        isTrainModel = false
    }

    /**
     * Asks the server for the post-training reward for this course and shows its amount. Every
     * callback value of the dialog marks the reward on the player, and value 2 also opens the
     * points detail screen.
     */
    private fun getRedNumber() {
        textBody("patient/reward/afterTrainReward").json(
            BaseNetUtil.toRequestParam(
                "courseId" to courseDetail.id
            )
        ).execute(object : ActCallbackAdaptor<RedNumber>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<RedNumber>() {}.type
            }

            override fun dealData(data: RedNumber) {
                super.dealData(data)
                RedDialog(RedDialog.RedData(data.amount)).setCallBack {
                    detailPlayer.setRedStatus()
                    if (it == 2) {
                        startAct(null, IntegralDetailActivity::class.java)
                    }
                }.showCustomDialog(supportFragmentManager)
            }
        })
    }

    /**
     * Runs on each successful load, so adapters, texts and click listeners are replaced rather
     * than added to.
     */
    fun initView() {
        val label = findViewById<TextView>(R.id.course_detail_label)
        val shapeData = ShapeBuilder()
        shapeData.solid("#6CCED1")
        shapeData.corner(4f)
        label.background = shapeData.build()
        // The tag is shown only when sourceNovo is 1.
        label.isVisible = courseDetail.sourceNovo == 1
        val nameTextView = findViewById<TextView>(R.id.course_detail_name)
        // lengthTime is shown as minutes before the course name.
        nameTextView.text = "${courseDetail.lengthTime}分钟·${courseDetail.courseName}"
        // Body-part labels wrap across lines through the flexbox manager, and each is drawn as an
        // outlined tag.
        findViewById<RecyclerView>(R.id.course_details_label_2).apply {
            layoutManager = FlexboxLayoutManager(this@CourseDetailsActivity)
        }.setup {
            addType<PartLabel> { R.layout.item_course_details_text }
            onBind {
                val tabTextView = findView<TextView>(R.id.tabTextView)
                val partLabel = getModel<PartLabel>()
                tabTextView.text = partLabel.labelName
                val typeName = ShapeBuilder()
                typeName.corner(4f)
                typeName.stroke("#ffdda40b", 1f)
                tabTextView.background = typeName.build()
                tabTextView.setTextColor(
                    BaseViewUtil.getColorList(
                        this@CourseDetailsActivity,
                        R.color.color_dda40b
                    )
                )
            }
        }.models = courseDetail.partLabelList

        findViewById<TextView>(R.id.course_detail_follow).apply {
            text = "${courseDetail.followUserCount}人跟练"
        }
        // Disease names are joined with 、 and the trailing separator is cut off, so [A, B] gives
        // A、B、 and then A、B. An empty list leaves the text after the colon empty.
        val shape = StringBuffer()
        courseDetail.diseaseLabelList.forEach {
            shape.append(it.labelName)
            shape.append("、")
        }
        val labelTextView = findViewById<TextView>(R.id.course_detail_tv)
        labelTextView.text = "适合疾病∶${if (shape.isNotEmpty()) shape.substring(0, shape.length - 1) else ""}"
        val courseContentTextView = findViewById<TextView>(R.id.course_details_content)
        courseContentTextView.text = courseDetail.courseDesc
        findViewById<RecyclerView>(R.id.course_details_train_rv).apply {
            linear().divider {
                setDivider(1, false)
                setColor("#33cccccc")
            }
        }.setup {
            addType<SuggestCourse> { R.layout.item_course_train }
            onBind {
                val cardView: CardView = findView(R.id.train_root_view)
                val item: SuggestCourse = getModel()
                // Opening a suggested course finishes this screen first, so the new detail
                // replaces it and starts without any training context.
                cardView.setOnClickListener {
                    finish()
                    startActByCourseDetails(this@CourseDetailsActivity, item.id)
                }
                findView<TextView>(R.id.train_course_content).text = item.courseName
                findView<ImageView>(R.id.train_iv).load(item.smallImageUrl)
            }
        }.models = courseDetail.suggestCourseList
        addTrain = findViewById(R.id.course_details_add)
        addTrain.background = ShapeBuilder().apply {
            corner(200f)
            solid("#ffffff")
            stroke("#6CCED1", 1f)
        }.build()
        // dailyStatus 1 means the course is already in the training calendar.
        val dailyStatus = courseDetail.dailyStatus
        addTrain.text = if (dailyStatus == 1) "已加入" else "加入训练日历"
        addTrain.setOnClickListener {
            // The click reads courseDetail at tap time, so it follows the latest load. Joined
            // courses go to dealAdd, and others open the time picker with gotUtil, the helper
            // whose registered callback reloads this screen.
            if (courseDetail.dailyStatus == 1) {
                dealAdd(courseDetail.id)
            } else {
                SelectTrainTimeActivity.startActByTrainTime(
                    this, TYPE_COURSE,
                    courseDetail.id,
                    gotUtil
                )
            }
        }
        val train = findViewById<LinearLayout>(R.id.course_details_train)
        train.background = ShapeBuilder().apply {
            corner(200f)
            solid("#6CCED1")
        }.build()
        train.setOnClickListener {
            // Starts training with the courseCandler currently held, from its videoLocation.
            dealStartTrain()
        }
        collectText = findViewById(R.id.course_details_collect)
        // state is seeded from the server on each load and then flipped locally by
        // dealHttpCollect.
        state = courseDetail.collectStatus
        collectText.dealCollect()
        collectText.setOnClickListener {
            dealHttpCollect()
        }
    }

    /**
     * Logs the start and asks whether an activity reward applies, then starts full-screen playback
     * with that flag. A failed check still starts training, with false.
     */
    fun dealStartTrain() {
        UmUtil.startTrain(this, getMap())
        textBody("patient/reward/getActivityRewardStatus").json(
            BaseNetUtil.toRequestParam(
                "courseId" to courseDetail.id
            )
        ).execute(object : ActCallbackAdaptor<Boolean>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<Boolean>() {}.type
            }

            override fun dealData(data: Boolean) {
                super.dealData(data)
                startTrain(data)
            }

            override fun dealError(msg: String?) {
                // The loading dialog is hidden here directly before falling back to false.
                hideLoadingDialog()
                startTrain(false)
            }

            private fun startTrain(it: Boolean) {
                isTrainModel = true
                // videoLocation is multiplied by 1000 for the start position, the same scaling
                // used in dealComment's reward check.
                detailPlayer.startAndFull(orientationUtils, it, courseCandler.videoLocation * 1000L)
            }
        })

    }

    /**
     * Analytics parameters for the training-start event: course_id and course_name.
     */
    private fun getMap(): MutableMap<String, Any> {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap.put("course_id", courseDetail.id)
        arrayMap.put("course_name", courseDetail.courseName)
        return arrayMap
    }

    /**
     * Called only when the course is already joined, and the id passed is the course id. On
     * success, calendar listeners are told to refresh and the detail is reloaded, so the button
     * text follows the new dailyStatus.
     */
    private fun dealAdd(trainId: Int) {
        textBody("xntraindaily").json(
            BaseNetUtil.toRequestParam(
                "type" to TYPE_COURSE, "trainId" to trainId
            )
        ).execute(object : ActCallbackAdaptor<Boolean>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<Boolean>() {}.type
            }

            override fun dealData(data: Boolean) {
                super.dealData(data)
                EventBus.getDefault().post(BaseEventType(TYPE_TRAIN_CALENDER))
                loadData(false, false)
            }
        })
    }

    /**
     * Finish dialog carrying the course and training ids, the mm:ss text and the whole seconds.
     * Its click opens a media picker, and the first picked item goes to TrainUtil with its path
     * and its duration divided by 1000.
     */
    private fun showDialog(timeStr: String, time: Long) {
        CourseTrainFinishDialog(
            this,
            CourseTrainData(courseId.toString(), courseCandler.trainId, courseCandler.trainCalendarId, timeStr, time)
        ).setClick {
            SelectPhotoDialog(2, callBack = {
                if (null != it) {
                    val media = it[0]
                    TrainUtil.startActByTrain(
                        null, this, TrainListItem(
                            "3", media.realPath, (media.duration / 1000).toString()
                        )
                    )
                }
            }).showDialog(this, "course_train")
        }.showDialog(this, "course_comment")
    }


    private lateinit var addTrain: TextView
    /**
     * The state is flipped before the request, so during it and in both callbacks it holds the
     * requested value. Example: collected (1) becomes 0 and type 0 is sent. On failure the toast
     * reports the failed cancel and state goes back to 1; on success the button is redrawn as not
     * collected.
     */
    private fun dealHttpCollect() {
        state = if (state == 1) {
            0
        } else {
            1
        }
        textBody("xnTrainCourse/collect")
            .json(BaseNetUtil.toRequestParam("courseId" to courseId, "type" to state))
            .execute(object : SimpleCallbackAdaptor<String>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }

                override fun dealError(msg: String?) {
                    super.dealError(msg)
                    toast(
                        if (state == 1) {
                            "收藏失败"
                        } else {
                            "取消失败"
                        }
                    )
                    state = if (state == 1) 0 else 1
                }

                // The button is redrawn only after the server accepts, so a failed request leaves
                // the old look in place.
                override fun dealData(data: String) {
                    collectText.dealCollect()
                    toast(
                        if (state == 1) {
                            "收藏成功"
                        } else {
                            "已取消"
                        }
                    )
                }
            })

    }

    /**
     * 1 means collected; any other value is drawn as not collected.
     */
    var state = 0
    lateinit var collectText: TextView

    /**
     * Declared inside the activity so it can read state. It is applied to collectText.
     */
    fun TextView.dealCollect() {
        if (state == 1) {
            this.text = "已收藏"
            BaseViewUtil.setCompoundDrawables(this, this@CourseDetailsActivity, top = R.drawable.collect_check)
        } else {
            this.text = "收藏"
            BaseViewUtil.setCompoundDrawables(this, this@CourseDetailsActivity, top = R.drawable.collect_uncheck)
        }
    }

    companion object {
        /**
         * Plain start with only the course id. There is no TRAIN_ID extra, so the first load does
         * not start training.
         */
        fun startActByCourseDetails(
            activity: Activity?,
            courseId: Int
        ) {
            if (activity != null) {
                val intent = Intent(activity, CourseDetailsActivity::class.java)
                intent.putExtra("courseId", courseId)
                activity.startActivity(intent)
            }
        }

        /**
         * Start through ActUtil. When a CourseCandler is given, it goes in as TRAIN_ID, and the
         * first load starts training from its videoLocation.
         */
        fun startActByCourseDetails(
            gotoActivityUtil: ActUtil,
            activity: Activity?,
            courseId: Int,
            courseCandler: CourseCandler? = null
        ) {
            if (activity != null) {
                gotoActivityUtil.gotoAct(activity, CourseDetailsActivity::class.java) {
                    it.putExtra("courseId", courseId)
                    if (courseCandler != null) {
                        it.putExtra("TRAIN_ID", courseCandler)
                    }
                }
            }
        }
    }

    /**
     * Serializable so it can travel as the TRAIN_ID intent extra and be read back with
     * getSerializableExtra.
     */
    data class CourseCandler(
        val trainId: String,
        val trainCalendarId: String,
        val videoLocation: Int,
        val trainingDuration: Int
    ) : Serializable
}
