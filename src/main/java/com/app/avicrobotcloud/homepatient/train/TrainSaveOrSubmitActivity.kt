/*
 * Lets a patient describe a recorded training video, choose a rehabilitation therapist, and either
 * save the record as a draft or submit it. initView wires up the views and calls loadData, which
 * fills the form from the intent's train_data item for a new record (train_id -1) or from
 * getFollowPatientById for an existing one. A save or submit click runs dealSaveOrSubmit, which
 * may first upload a local video to OSS; saveData then asks getPayState whether payment is needed.
 * When it is, orderInfo opens a WeChat mini program and stores orderNo, and onStart later confirms
 * the order before uploadTrain posts saveFollow.
 */
package com.app.avicrobotcloud.homepatient.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import coil.Coil
import coil.request.ImageRequest
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.OssManager
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.view.PlayPickActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseUploadDialog
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.util.checkPrams
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.tools.DateUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.reflect.Type

class TrainSaveOrSubmitActivity : BaseActivity() {
    /**
     * Cover image URL sent with the record; it is replaced by a snapshot URL when a local video is
     * uploaded.
     */
    lateinit var imageUrl: String
    /**
     * Either a local path or a remote URL. dealSaveOrSubmit treats the value as local, and uploads
     * it, when it does not contain "http".
     */
    lateinit var videoUrl: String
    lateinit var videoIv: ImageFilterView
    private lateinit var uploadDialog: BaseUploadDialog
    lateinit var contentEt: EditText
    lateinit var timeTv: TextView
    private lateinit var selectTv: TextView
    private lateinit var result: Group
    private lateinit var photo: ImageFilterView
    private lateinit var name: TextView
    private lateinit var desc: TextView
    /**
     * Duration in seconds as a string; loadData multiplies it by 1000 for display, and uploadTrain
     * sends it both as a string and as an Int.
     */
    lateinit var videoLength: String
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    var doctorData: DoctorData? = null
    /**
     * Status code for the pending request ("3" from the save button, "0" from submit), stored by
     * saveData so that uploadTrain can still read it after returning from payment.
     */
    private var state: String = ""
    /**
     * Action label kept for the success dialog and the failure toast in uploadTrain.
     */
    var hintStr: String = ""
    /**
     * -1 marks a new record; any other value is sent as "id" so the server updates that record.
     */
    private var trainId: Int = -1
    /**
     * Empty until createOrder succeeds; a non-empty value makes onStart poll the order state.
     */
    var orderNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_comment)
        initView()
        // Registered in onCreate, before the activity starts, as the result API requires. It
        // receives the therapist chosen in RehabilitatorActivity and redraws the selection.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    it.getSerializableExtra("activity_result_data")?.let {
                        doctorData = it as DoctorData
                        loadDoctor()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        closeAct(
            this,
            prams = { it.putExtra("type", "comment") }
        )
        // Clears the therapist JSON that loadData reads back for new records, so a later screen
        // does not reuse it.
        DataStoreUtils.saveSyncStringData("train_data", "")
        super.onBackPressed()
    }

    private fun initView() {
        findViewById<ImageFilterView>(R.id.course_comment_close).setOnClickListener {
            DataStoreUtils.saveSyncStringData("train_data", "")
            clickCloseAct()
        }
        // This local value shadows the trainId field; the field is only set later, by saveData.
        val trainId = intent.getIntExtra("train_id", -1)
        val tv = findViewById<TextView>(R.id.course_comment_tv)
        contentEt = findViewById(R.id.course_comment_et)
        contentEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Updates the character counter, e.g. typing 12 characters shows "12/200字".
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                tv.text = "$length/200字"
            }
        })
        videoIv = findViewById(R.id.course_comment_video)
        videoIv.setOnClickListener {
            // Ignores taps until loadData has set videoUrl, because reading an uninitialized
            // lateinit property would throw.
            if (::videoUrl.isInitialized) {
                PlayPickActivity.goToVideoPickPlayer(this, videoIv, videoUrl)
            }
        }
        timeTv = findViewById(R.id.course_comment_time)
        selectTv = findViewById(R.id.course_comment_tv_2)
        result = findViewById(R.id.course_comment_invite_result)
        val save = findViewById<TextView>(R.id.course_comment_save)
        save.background = ShapeBuilder().corner(200f).solid("#ffffff")
            .stroke("#6CCED1", 1f).build()
        save.setOnClickListener {
            dealSaveOrSubmit(
                trainId, "保存", "3"
            )
        }
        val submit = findViewById<TextView>(R.id.course_comment_submit)
        submit.background = ShapeBuilder().corner(200f).solid("#6CCED1").build()
        submit.setOnClickListener {
            dealSaveOrSubmit(
                trainId, "提交", "0"
            )
        }
        photo = findViewById(R.id.course_comment_photo)
        name = findViewById(R.id.course_comment_name)
        desc = findViewById(R.id.course_comment_desc)
        loadData(trainId)
    }

    /**
     * Makes the therapist row clickable, passing the current doctor id so the picker knows the
     * existing choice. The row only responds after this has been called from loadData.
     */
    fun selectDoctor() {
        findViewById<TextView>(R.id.course_comment_tv_1).setOnClickListener {
            RehabilitatorActivity.startActByRehabilitator(
                this,
                resultLauncher,
                "select",
                doctorData?.id
            )
        }
    }

    /**
     * Checks run in order: the description first, then a therapist (required only when state is
     * "0", i.e. submit), and only then the upload or save.
     */
    private fun dealSaveOrSubmit(trainId: Int, str: String, state: String) {
        if (checkPrams(contentEt.text.toString(), "请输入描述!")) {
            return
        }
        if (state == "0" && doctorData == null) {
            toast("请选择康复师!")
            return
        }
        // For a new record, a video without "http" has not been uploaded yet, so it is pushed to
        // OSS under "train/" before saving.
        if (trainId == -1) {
            val train = intent.getSerializableExtra("train_data") as TrainListItem
            if (videoUrl.contains("http")) {
                saveData(state, str, trainId)
                return
            } else {
                uploadDialog = BaseUploadDialog()
                uploadDialog.showUpload(supportFragmentManager)
                OssManager.Builder(this)
                    .localFilePath(train.videoUrl, "train/").build()
                    .setPushProgressListener(object : OssManager.OnPushProgressListener {
                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            // Multiplying by 1.0f avoids Long integer division; e.g. 512 of 2048
                            // bytes gives 0.25 × 100 = 25.
                            val f = currentSize * 1.0f / totalSize * 100
                            runOnUiThread {
                                uploadDialog.progress(f.toInt())
                            }
                        }
                    })
                    .setPushStateListener(object : OssManager.OnPushStateListener {
                        override fun onSuccess(url: String) {
                            uploadDialog.dismiss()
                            videoUrl = url
                            // Derives the cover image URL from the uploaded video by adding an OSS
                            // video snapshot processing query, so no separate image upload is
                            // needed.
                            imageUrl = "$url?x-oss-process=video/snapshot,t_500,f_jpg,w_0,h_0,ar_auto"
                            // Saving only continues after a successful upload, so the server
                            // always receives the remote URL.
                            saveData(state, str, trainId)
                        }

                        override fun onFailure(msg: String?) {
                            uploadDialog.dismiss()
                            runOnUiThread {
                                toast("${str}失败!")
                            }
                        }

                        override fun onStart() {
                        }
                    })
                    .push()
            }
        } else {
            saveData(state, str, trainId)
        }
    }

    /**
     * Runs on every start, including the return from the WeChat mini program. Once orderNo is set,
     * it asks the server whether that order is paid and uploads the record only when the answer is
     * true.
     */
    override fun onStart() {
        super.onStart()
        if (this.orderNo.isNotEmpty()) {
            textBody("adapay/member/getOrderState")
                .json(BaseNetUtil.toRequestParam("orderNo" to orderNo))
                .execute(object : ActCallbackAdaptor<Boolean>(this) {
                    override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }

                override fun dealData(data: Boolean) {
                    super.dealData(data)
                    if (data) {
                        uploadTrain()
                    }
                }
            })
        }
    }
    /**
     * Builds the saveFollow body from the fields stored by saveData and loadData; the two branches
     * differ only in whether "id" is included. On success it clears the stored therapist JSON and
     * shows a hint dialog whose click closes the activity. On failure it toasts the action label.
     */
    fun uploadTrain(){
        val json =
            if (trainId == -1) {
                BaseNetUtil.toRequestParam(
                    "status" to state,
                    "des" to contentEt.text,
                    "cureId" to doctorData?.id,
                    "imageUrl" to imageUrl,
                    "videoUrl" to videoUrl,
                    "videoLength" to videoLength,
                    "videoTime" to videoLength.toInt(),
                )
            } else {
                BaseNetUtil.toRequestParam(
                    "id" to trainId, "status" to state,
                    "des" to contentEt.text,
                    "cureId" to doctorData?.id,
                    "imageUrl" to imageUrl,
                    "videoUrl" to videoUrl,
                    "videoLength" to videoLength,
                    "videoTime" to videoLength.toInt(),
                )
            }
        textBody("xnfollow/saveFollow").json(
            json
        ).execute(object : ActCallbackAdaptor<TrainResult>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<TrainResult>() {}.type
            }

            override fun dealData(data: TrainResult) {
                super.dealData(data)
                DataStoreUtils.saveSyncStringData("train_data", "")
                val dialog = TrainHintDialog.newInstance(
                    this@TrainSaveOrSubmitActivity,
                    "已$hintStr",
                    "请在「个人中心-跟练点评」\n内查看"
                )
                dialog.setClick {
                    closeAct(this@TrainSaveOrSubmitActivity, prams = {})
                }
            }

            override fun dealError(msg: String?) {
                super.dealError(msg)
                toast("${hintStr}失败!")
            }
        })
    }

    /**
     * Stores its arguments in fields first, because uploadTrain may run much later from onStart
     * after payment, with no arguments passed.
     */
    private fun saveData(state: String, hintStr: String, trainId: Int) {

        this.state = state
        this.hintStr = hintStr
        this.trainId = trainId
        post("adapay/member/getPayState").execute(object :
            ActCallbackAdaptor<PayState>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<PayState>() {}.type
            }

            override fun dealData(data: PayState) {
                super.dealData(data)
                // A state of "1" means the save must be paid for with the returned amount; any
                // other state uploads straight away.
                if (data.state == "1") {
                    orderInfo(data.amount)
                } else {
                    uploadTrain()
                }
            }

            // If the pay-state request fails, the loading dialog is hidden and the record is
            // uploaded anyway, without payment.
            override fun dealError(msg: String?) {
                hideLoadingDialog()
                uploadTrain()
            }
        })
    }

    /**
     * Creates an order for the amount, then launches the WeChat mini program named by g_id at
     * path. It keeps order_no so onStart can check the payment when the user comes back.
     */
    fun orderInfo(amount: String) {
        textBody("adapay/member/createOrder")
            .json(BaseNetUtil.toRequestParam("amount" to amount))
            .execute(object : ActCallbackAdaptor<PayPrams>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<PayPrams>() {}.type
                }

                override fun dealData(data: PayPrams) {
                    super.dealData(data)
                    val iwxapi = WXAPIFactory.createWXAPI(this@TrainSaveOrSubmitActivity, "YOUR_WX_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = data.g_id // 填小程序原始id
                    req.path = data.path
                    req.miniprogramType = 0
                    iwxapi.sendReq(req)
                    // Set only after the launch request is sent, so onStart starts polling on the
                    // next return to this screen.
                    this@TrainSaveOrSubmitActivity.orderNo = data.order_no
                }
            })
    }

    /**
     * A new record reads the serialized TrainListItem from the intent, and restores a therapist
     * saved as DoctorData JSON under "train_data". An existing record is fetched by id and fills
     * the description, media and therapist from the response.
     */
    private fun loadData(trainId: Int) {
        if (trainId == -1) {
            val train = intent.getSerializableExtra("train_data") as TrainListItem
            videoUrl = train.videoUrl
            imageUrl = train.imageUrl
            videoLength = train.videoLength
            Coil.imageLoader(videoIv.context)
                .enqueue(ImageRequest.Builder(videoIv.context).data(train.imageUrl).target(videoIv).build())
            // The seconds value is converted to milliseconds for the formatter, e.g. "95" becomes
            // 95000.
            timeTv.text = DateUtils.formatDurationTime(train.videoLength.toLong() * 1000)
            val content = DataStoreUtils.readStringData("train_data", "")
            if (content != "") {
                val fromJson = Gson().fromJson(content, DoctorData::class.java)
                doctorData = fromJson
            }
            loadDoctor()
            // For a new record, the therapist picker is only enabled when no therapist was
            // restored.
            if (doctorData == null) {
                selectDoctor()
            }
        } else {
            textBody("xnfollow/getFollowPatientById")
                .json(BaseNetUtil.toRequestParam("id" to trainId.toString()))
                .execute(object : ActCallbackAdaptor<TrainDetails>(this) {
                    override fun getMyType(): Type {
                        return object : TypeToken<TrainDetails>() {}.type
                    }

                    override fun dealData(data: TrainDetails) {
                        super.dealData(data)
                        contentEt.setText(data.des)
                        videoUrl = data.videoUrl
                        imageUrl = data.imageUrl
                        videoLength = data.videoLength
                        Coil.imageLoader(videoIv.context)
                            .enqueue(ImageRequest.Builder(videoIv.context).data(data.imageUrl).target(videoIv).build())
                        timeTv.text = DateUtils.formatDurationTime(data.videoLength.toLong() * 1000)
                        // A missing therapist in the response leaves doctorData as it was and
                        // skips the redraw; selectDoctor still runs, so the user can pick one.
                        data.xnRehabilitationTherapistResp?.let {
                            doctorData = DoctorData(
                                it.id, it.avatar, it.name,
                                it.hospital, it.titleName
                            )
                            loadDoctor()
                        }
                        selectDoctor()
                    }
                })
        }
    }

    /**
     * Hides the "selected therapist" group when doctorData is null; otherwise it shows the group
     * and fills in the avatar, name, and hospital with title.
     */
    fun loadDoctor() {
        val data = doctorData
        if (data == null) {
            result.visibility = View.GONE
        } else {
            if (data != null) {
                result.visibility = View.VISIBLE
                selectTv.text = "已选"
                photo.loadCircle(data.avatar)
                name.text = data.nickName
                desc.text = "${data.hospital} ${data.titleName}"
            }
        }
    }

    /**
     * Response of createOrder: g_id and path open the mini program, and order_no is later sent to
     * getOrderState.
     */
    data class PayPrams(
        val g_id: String,
        val order_no: String,
        val path: String
    )

    /**
     * Response of getPayState: a state of "1" requires paying amount before the record is
     * uploaded.
     */
    data class PayState(val state: String, val amount: String)
}
