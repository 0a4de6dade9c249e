/*
 * Shows a camera preview and records a time-limited training video, tracking elapsed time with a
 * progress bar and a time label that slides along the screen. onCreate sets the layout, and then
 * initView wires the buttons before CameraXController is created; the click listeners only reach
 * the controller when tapped. Recording events from the controller update the stop button's text
 * and the progress display, and they trigger one automatic stop once the limit is passed. The
 * finish button stops recording, passes the video name and length to TrainUtil, and closes the
 * screen.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group

import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.train.controller.CameraXController
import com.app.avicrobotcloud.homepatient.util.logD
import com.app.avicrobotcloud.homepatient.util.toast
import com.github.forjrking.drawable.ShapeBuilder

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Milliseconds are included, so two recordings started within the same second still get different
 * file names.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
/**
 * The limit is in whole seconds and is compared with a truncated duration, so the automatic stop
 * fires only once the duration reaches 31 s.
 */
private const val MAX_TIME = 30L

/**
 * 训练拍摄
 */
class TrainCameraActivity : BaseActivity() {

    private lateinit var rootView: ConstraintLayout
    lateinit var stop: Button
    private lateinit var progress: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var cameraXController: CameraXController
    /**
     * Each stop-button tap first picks the label from this flag and then flips it; the first tap
     * shows "开始" and sets it to false.
     */
    private var isStart = true
    /**
     * This stops the MAX_TIME branch from sending more than one stop request per recording,
     * because status events keep arriving after the limit; a Start event clears it.
     */
    private var isAutoStopped = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_camera)
        loadDataByPermission()

    }

    private fun loadDataByPermission() {
        initView()
        val previewView = findViewById<PreviewView>(R.id.train_camera_preview)
        previewView.background = ShapeBuilder().apply {
            stroke("#ffff0000",1f)
        }.build()

        cameraXController = CameraXController(this)
        cameraXController.setUpCamera(previewView.surfaceProvider)

        val cameraSwitch = findViewById<View>(R.id.train_camera_switch)
        cameraSwitch.setOnClickListener {
            cameraXController.switchCamera()
        }

    }

    private fun initView() {
        findViewById<Button>(R.id.train_camera_back).setOnClickListener {
            finish()
        }
        val courseInit = findViewById<Group>(R.id.train_course_init)
        val courseCamera = findViewById<Group>(R.id.train_course_camera)

        val countDialog = findViewById<Button>(R.id.train_camera_start)

        countDialog.setOnClickListener {
            courseInit.visibility = View.GONE
            courseCamera.visibility = View.VISIBLE
            // The groups are switched right away, but recording begins only when the dialog
            // invokes its callback.
            CameraStartDialog.newInstance(this) {
                startCameraRecord()
            }
        }
        stop = findViewById<Button>(R.id.train_camera_stop)
        stop.setOnClickListener {
            stop.text = if (isStart) "开始" else "暂停"
            isStart = !isStart
            startCameraRecord()
        }

        findViewById<Button>(R.id.train_camera_finish).setOnClickListener {
            // Null name or length values are replaced with empty strings before they are wrapped
            // in the TrainListItem.
            cameraXController.stopCameraRecord { videoName, videoLength ->
                stop.text = "开始"
                TrainUtil.startActByTrain(
                    null,
                    this,
                    TrainListItem("3", videoName ?: "", videoLength ?: "")
                )
                finish()
            }

        }

        progress = findViewById<ProgressBar>(R.id.train_camera_progress)


        progressText = findViewById<TextView>(R.id.train_camera_time)

        val builder = ShapeBuilder().apply {
            corner(4f)
            solid("#ffffff")
        }.build()
        progressText.background = builder
        rootView = findViewById<ConstraintLayout>(R.id.root_view)
    }


    fun startCameraRecord() {
        // Locale.ROOT keeps the digits and format of the file name the same on every device
        // locale.
        val timeStamp = SimpleDateFormat(FILENAME_FORMAT, Locale.ROOT).format(System.currentTimeMillis()) + ".mp4"

        cameraXController.startCameraRecord(this, "avicrobotcloud-$timeStamp") { recordEvent ->
            if (recordEvent is VideoRecordEvent.Status) {
                // placeholder: we update the UI with new status after this if block,
                // nothing needs to do here.
            } else if (recordEvent is VideoRecordEvent.Start) {
                //这里是开始录制
                isAutoStopped = false
            } else if (recordEvent is VideoRecordEvent.Finalize) {
                logD("初始化")
                //这里是录制结束
            } else if (recordEvent is VideoRecordEvent.Pause) {
                //这里是暂停
                stop.text = "开始"

            } else if (recordEvent is VideoRecordEvent.Resume) {
                //这里是继续
                stop.text = "暂停"
            }

            // This part runs for every event type, Status included, so progress refreshes on each
            // event.
            val recordingStats = recordEvent.recordingStats
            val recordTimes = recordingStats.recordedDurationNanos
            val seconds = TimeUnit.NANOSECONDS.toSeconds(recordTimes)
            if (seconds > MAX_TIME) {
                if (!isAutoStopped) {
                    isAutoStopped = true
                    toast("最长拍摄30s")
                    cameraXController.stopCameraRecord { name, timer ->
                        stop.text = "开始"
                    }
                }
            } else {
                // Worked example: 12 s gives time 0.4, a progress of 40, the label "00:12" and a
                // bias of 0.4. At 30 s the progress is 100.
                val time = seconds * 1f / MAX_TIME
                progress.progress = (100 * time).toInt()
                // The seconds value here is at most 30, so the minute part is always "00".
                val minute = String.format("%02d", seconds / 60)
                val s = String.format("%02d", seconds % 60)

                progressText.text = "$minute:$s"
                changeBias(time)
            }

        }
    }

    /**
     * The method clones the current constraints so that only the time label's horizontal bias
     * changes. beginDelayedTransition must come before applyTo so that the move is animated.
     */
    private fun changeBias(time: Float): ConstraintSet {
        val set = ConstraintSet()
        set.clone(rootView)
        TransitionManager.beginDelayedTransition(rootView)
        set.setHorizontalBias(R.id.train_camera_time, time)
        set.applyTo(rootView)
        return set
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraXController.releaseAll()
    }

    override fun setCustomTheme() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.color_adadad)

    }
}
