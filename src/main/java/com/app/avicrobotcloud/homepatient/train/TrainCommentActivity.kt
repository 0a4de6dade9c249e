/*
 * Shows one follow-up training record with the therapist's feedback, and lets the patient rate it
 * and write a comment. onCreate calls initView, which wires the views and listeners and then
 * passes the "train_id" extra to loadData. The load response stores id and videoUrl, fills the
 * therapist header through doctorData and loadDoctor, and then uses status to pick one of three
 * display modes. commentTrain posts the stored id together with the current rate and text. Both
 * the title back button and a successful submit leave through onBackPressed.
 */
package com.app.avicrobotcloud.homepatient.train

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.view.PlayPickActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import per.wsj.library.AndRatingBar

class TrainCommentActivity : BaseActivity() {
    /**
     * Built from the therapist part of the load response; loadDoctor reads it to fill the header.
     */
    private var doctorData: DoctorData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follw_comment)
        initView()
    }

    /**
     * Hands closeAct a block that puts "type" = "comment" on an intent, then lets the default back
     * handling finish the screen.
     */
    override fun onBackPressed() {
        closeAct(this) {
            it.putExtra("type", "comment")
        }
        super.onBackPressed()
    }

    /**
     * Set only by the load response, so it is still uninitialized until the request returns.
     */
    private lateinit var videoUrl: String
    private lateinit var issue: TextView
    private lateinit var photo: ImageFilterView
    private lateinit var name: TextView
    private lateinit var desc: TextView
    private lateinit var comment: TextView
    /**
     * Record id kept as a string from the load response and sent back by commentTrain.
     */
    private lateinit var id: String
    private lateinit var ratingBar: AndRatingBar
    private lateinit var contentEt: EditText

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView() {
        findViewById<CustomTitleView>(R.id.train_back)
            .setContent(
                "",
                customClick = object : SimpleCustomClick() {
                    override fun onClickBack() {
                        onBackPressed()
                    }
                })

        issue = findViewById(R.id.train_question)
        val ll: LinearLayout = findViewById(R.id.train_ll_question)
        ll.setOnClickListener {
            // Taps before the response arrives do nothing, instead of throwing on the
            // uninitialized lateinit.
            if (!::videoUrl.isInitialized) return@setOnClickListener
            PlayPickActivity.goToVideoPickPlayer(
                this@TrainCommentActivity,
                ll,
                videoUrl
            )
        }

        val rateNumber: TextView = findViewById(R.id.train_comment_rate_number)
        val rateBar: AndRatingBar = findViewById(R.id.train_comment_rate)
        // Keeps rate in step with the bar so commentTrain sends what the user picked, e.g. 4.5
        // shows as "4.5分".
        rateBar.setOnRatingChangeListener { _, ratingCount, _ ->
            rate = ratingCount
            rateNumber.text = (rate.toString() + "分")
        }
        ratingBar = rateBar
        val commentSize: TextView = findViewById(R.id.train_comment_et_number)
        val commentEt: EditText = findViewById(R.id.train_comment_et)
        commentEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Only shows the character count, e.g. 12 characters gives "12/200字"; nothing here
                // stops input past 200.
                override fun afterTextChanged(s: Editable?) {
                    val length = s.toString().length
                    commentSize.text = "$length/200字"
                }
            }
        )
        contentEt = commentEt

        photo = findViewById(R.id.train_comment_photo)
        name = findViewById(R.id.course_comment_name)
        desc = findViewById(R.id.course_comment_desc)
        comment = findViewById(R.id.train_comment_comment)
        val commentEnsure: Button = findViewById(R.id.train_comment_ensure)
        commentEnsure.setOnClickListener {
            commentTrain()
        }

        // A missing extra yields -1, which loadData treats as "nothing to load", so the views keep
        // their layout defaults.
        val id = intent.getIntExtra("train_id", -1)
        loadData(id)

    }

    /**
     * Sends status "2" with the score and text. Any Boolean delivered to dealData, true or false,
     * closes the screen through onBackPressed.
     */
    private fun commentTrain() {
        textBody("xnfollow/followComment")
            .json(
                BaseNetUtil.toRequestParam(
                    "id" to id,
                    "userDesc" to contentEt.text,
                    "score" to rate,
                    "status" to "2"
                )
            )
            .execute(
                object : ActCallbackAdaptor<Boolean>(this@TrainCommentActivity) {
                    override fun getMyType(): Type = object : TypeToken<Boolean>() {}.type

                    override fun dealData(data: Boolean) {
                        super.dealData(data)
                        onBackPressed()
                    }
                }
            )
    }

    private fun loadData(id: Int) {
        // Guards the -1 default from initView so no request is made without a real id.
        if (id == -1) return

        textBody("xnfollow/getFollowPatientById")
            .json(BaseNetUtil.toRequestParam("id" to id.toString()))
            .execute(
                object : ActCallbackAdaptor<TrainDetails>(this@TrainCommentActivity) {
                    override fun getMyType(): Type = object :
                        TypeToken<TrainDetails>() {}.type

                    @SuppressLint("SetTextI18n")
                    override fun dealData(data: TrainDetails) {
                        super.dealData(data)

                        issue.text = data.des;
                        // Must run before a submit, since commentTrain reads this lateinit id.
                        this@TrainCommentActivity.id = data.id.toString();
                        videoUrl = data.videoUrl
                        // When the therapist part is null, the header, the mode switch and the
                        // course and plan lists are all skipped, so the record shows only its
                        // question text.
                        data.xnRehabilitationTherapistResp?.let {

                            doctorData =
                                DoctorData(it.id, it.avatar, it.name, it.hospital, it.titleName)
                            loadDoctor()

                            // "1" opens the editable rating, "2" shows the finished comment
                            // read-only, and "0" or any other value shows the no-review state.
                            when (data.status) {
                                "0" -> loadNoComment()
                                "1" -> startComment(data.xnRehabilitationTherapistResp, it, data)
                                "2" -> endComment(data.xnRehabilitationTherapistResp, it, data)
                                else -> loadNoComment()
                            }
                        }
                    }
                }
            )
    }

    /**
     * Shared between the rating listener, the load response and commentTrain; it stays 0f until
     * one of them sets it.
     */
    private var rate = 0f

    @SuppressLint("SetTextI18n")
    private fun startComment(
        rehabilitationTherapistResp: XnRehabilitationTherapistResp,
        therapistResp: XnRehabilitationTherapistResp,
        it: TrainDetails
    ) {
        val rateNumber: TextView = findViewById(R.id.train_comment_rate_number)

        ratingBar.setIsIndicator(false)
        rate = it.score.toFloat()
        ratingBar.setRating(rate)
        rateNumber.text = (rate.toString() + "分")
        findViewById<View>(R.id.train_comment_show).visibility = View.VISIBLE
        findViewById<View>(R.id.train_comment_done).visibility = View.VISIBLE
        findViewById<View>(R.id.train_comment_no).visibility = View.GONE

        comment.text = rehabilitationTherapistResp.cureDesc
        loadCourseAndPlain(
            therapistResp.courseList,
            therapistResp.planList
        )


    }

    @SuppressLint("SetTextI18n")
    private fun endComment(
        rehabilitationTherapistResp: XnRehabilitationTherapistResp,
        therapistResp: XnRehabilitationTherapistResp,
        it: TrainDetails
    ) {
        val rateNumber: TextView = findViewById(R.id.train_comment_rate_number)
        ratingBar.setIsIndicator(true)
        rate = it.score.toFloat()
        ratingBar.setRating(rate)
        rateNumber.text = (rate.toString() + "分")
        findViewById<View>(R.id.train_comment_show).visibility = View.VISIBLE
        findViewById<View>(R.id.train_comment_done).visibility = View.GONE
        findViewById<View>(R.id.train_comment_no).visibility = View.VISIBLE

        comment.text = rehabilitationTherapistResp.cureDesc
        loadCourseAndPlain(
            therapistResp.courseList,
            therapistResp.planList
        )

        val patientCommentContent: TextView = findViewById(R.id.train_comment_content)
        patientCommentContent.text = it.userDesc

    }

    @SuppressLint("SetTextI18n")
    private fun loadNoComment() {
        findViewById<View>(R.id.train_comment_show).visibility = View.GONE
        findViewById<View>(R.id.train_comment_done).visibility = View.GONE
        findViewById<View>(R.id.train_comment_no).visibility = View.GONE

        comment.text = "该康复师未进行点评"
    }

    /**
     * Fills two BRV lists that share one item layout. Each list's header label is hidden when its
     * list is empty; for example, an empty planList hides train_comment_plain_icon but the course
     * list still shows.
     */
    private fun loadCourseAndPlain(courseList: List<Course>, plainList: List<Plan>) {


        val courseIcon: TextView = findViewById(R.id.train_comment_course_icon)
        courseIcon.visibility = if (courseList.isEmpty()) View.GONE else View.VISIBLE

        val rvCourse: RecyclerView = findViewById(R.id.train_comment_course)
        rvCourse.linear().divider { setColor("#C0E6E6") }.setup {
            addType<Course>(R.layout.item_train_comment)
            onBind {
                val itemModel = getModel<Course>()
                findView<View>(R.id.content).setOnClickListener {
                    // Opens the course detail screen for the id of the row that was tapped.
                    CourseDetailsActivity.startActByCourseDetails(
                        this@TrainCommentActivity,
                        itemModel.id
                    )
                }
                val videoIcon: ImageFilterView = findView(R.id.train_comment_video_iv)
                videoIcon.load(itemModel.smallImageUrl)
                val videoLength: TextView = findView(R.id.train_comment_video_time)
                // lengthTime is shown in minutes, e.g. 15 gives "15分钟".
                videoLength.text = "${itemModel.lengthTime}分钟"
                val videoTitle: TextView = findView(R.id.train_comment_video_name)
                videoTitle.text = itemModel.courseName
            }
        }.models = courseList


        val planIcon: TextView = findViewById(R.id.train_comment_plain_icon)
        planIcon.visibility = if (plainList.isNotEmpty()) View.VISIBLE else View.GONE

        val rvPlan: RecyclerView = findViewById(R.id.train_comment_plain)
        rvPlan.linear().divider { setColor("#C0E6E6") }.setup {
            addType<Plan>(R.layout.item_train_comment)
            onBind {
                val itemModel = getModel<Plan>()
                findView<View>(R.id.content)
                    .setOnClickListener {
                        PlainDetailsActivity.startActByPlainDetail(
                            this@TrainCommentActivity,
                            itemModel.id
                        )
                    }
                val videoTime: TextView = findView(R.id.train_comment_video_time)
                // Plan rows reuse the course row layout, so the duration view is hidden here
                // because plans carry no length.
                videoTime.visibility = View.GONE

                val videoIcon: ImageFilterView = findView(R.id.train_comment_video_iv)
                videoIcon.load(itemModel.imageUrl)
                val videoTitle: TextView = findView(R.id.train_comment_video_name)
                videoTitle.text = itemModel.planName
            }
        }.models = plainList

    }

    /**
     * Does nothing while doctorData is null. desc joins hospital and title with a space, e.g. "A医院
     * 主治医师".
     */
    private fun loadDoctor() {
        doctorData?.let {
            photo.loadCircle(it.avatar)
            name.text = it.nickName
            desc.text = "${it.hospital} ${it.titleName}"
        }
    }

}
