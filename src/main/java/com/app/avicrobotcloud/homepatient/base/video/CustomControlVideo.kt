/*
 * Wraps the GSY standard player with a course cover overlay, a red badge and position tracking.
 * getGSYVideoOptionBuilder must run first, since it sets the lateinit courseDetail and fills the
 * cover. startAndFull seeks, starts playback and opens fullscreen, and cloneParams copies the
 * course, cover, badge and position into the fullscreen player. The IS_HAVE_RED flag lives in
 * DataStoreUtils: startAndFull writes it, cloneParams reads it, and release and backFull clear it.
 */
package com.app.avicrobotcloud.homepatient.base.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest

import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.course.CourseDetail
import com.app.avicrobotcloud.homepatient.util.logI
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import java.io.File

class CustomControlVideo : StandardGSYVideoPlayer {

    //自定义回调
    private var customClick: VideoCallBack? = null
    private lateinit var coverRootView: ConstraintLayout
    private lateinit var red: TextView
    private lateinit var courseDetail: CourseDetail
    private var position: Int = 0
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        coverRootView = findViewById(R.id.cover)
        // In the inline player, back reports backFinish; leaving fullscreen reports
        // backTrainFinish through the listener below.
        backButton.setOnClickListener { _ ->
            if (!mIfCurrentIsFullscreen) {
                customClick?.backFinish()
            }
        }
        setBackFromFullScreenListener {
            customClick?.backTrainFinish()
        }
        red = findViewById(R.id.course_red)
        // Tapping the red badge only shows a toast asking the user to finish training first.
        red.setOnClickListener {
            Toast.makeText(context, "认真完成训练后才可以打开哦", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_control_video
    }

    /**
     * Starts playback directly instead of showing the mobile-network warning dialog.
     */
    override fun showWifiDialog() {
        startPlayLogic()
    }

    /**
     * Also clears the stored red flag, so a later copy hides the badge unless startAndFull sets it
     * again.
     */
    override fun release() {
        super.release()
        setRedStatus()
    }

    /**
     * 拷贝一个新的CustomControlVideo出来
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        // Both players must be CustomControlVideo and the source must have a course set, or the
        // casts and lateinit reads fail.
        val sf: CustomControlVideo = from as CustomControlVideo
        val st: CustomControlVideo = to as CustomControlVideo
        st.courseDetail = sf.courseDetail
        st.loadCover(st.courseDetail)
        st.coverRootView.visibility = sf.coverRootView.visibility
        // Visibility comes from the stored flag, not the source view, so the value startAndFull
        // saved just before going fullscreen decides it.
        st.red.visibility = if (DataStoreUtils.readBooleanData(IS_HAVE_RED)) View.VISIBLE else View.GONE
        st.position = sf.position
    }

    fun setRedStatus() {
        DataStoreUtils.saveSyncBooleanData(IS_HAVE_RED, false)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
        coverRootView.visibility = View.INVISIBLE
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        coverRootView.visibility = View.VISIBLE
    }

    override fun onCompletion() {
        super.onCompletion()
        coverRootView.visibility = View.VISIBLE
    }

    /**
     * Caches the position on each call; getCurrentPosition returns that cache, which stays 0 until
     * this runs once.
     */
    override fun getCurrentPositionWhenPlaying(): Int {
        position = super.getCurrentPositionWhenPlaying()
        logI("getCurrentPositionWhenPlaying: $position")
        return position
    }

    fun getCurrentPosition(): Int {
        return position
    }

    /**
     * Stores the course and fills the cover, then returns a builder for the caller to apply;
     * videos cache under the root file's "video" path.
     */
    fun getGSYVideoOptionBuilder(courseDetail: CourseDetail): GSYVideoOptionBuilder {
        this.courseDetail = courseDetail
        loadCover(courseDetail)
        return GSYVideoOptionBuilder()
                .setUrl(courseDetail.videoUrl)
                .setCacheWithPlay(true)
                .setCachePath(File(BaseUtil.instance.getRootFile() + "video"))
                .setIsTouchWiget(true)
                .setAutoFullWithSize(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
    }

    /**
     * Coil loads the course image into the background asynchronously; the play button uses
     * clickStartIcon, which also hides the cover.
     */
    private fun loadCover(courseDetail: CourseDetail) {
        coverRootView.findViewById<ImageFilterView>(R.id.course_details_back).setOnClickListener {
            customClick?.backFinish()
        }
        val view = coverRootView.findViewById<ImageView>(R.id.course_details_bg)
        val request = ImageRequest.Builder(view.context)
                .data(courseDetail.imageUrl)
                .target(view).build()
        Coil.imageLoader(view.context).enqueue(request)
        coverRootView.findViewById<ImageView>(R.id.course_details_play).setOnClickListener {
            clickStartIcon()
        }
        coverRootView.findViewById<TextView>(R.id.course_details_number).text = "频次:${courseDetail.frequencyStr}"
    }

    fun setCustomClick(customClick: VideoCallBack) {
        this.customClick = customClick
    }

    /**
     * A time of 0 is sent to seekTo as 1. The red flag is saved before startWindowFullscreen so
     * cloneParams reads the new value.
     */
    fun startAndFull(orientationUtils: OrientationUtils, isHaveRed: Boolean, time: Long) {
        //开始的时间
        DataStoreUtils.saveSyncLongData("train_length", System.currentTimeMillis())
        seekTo(if (0L == time) 1L else time)
        if (!isInPlayingState) {
            clickStartIcon()
        }
        orientationUtils.resolveByClick()
        DataStoreUtils.saveSyncBooleanData(IS_HAVE_RED, isHaveRed)
        //第二个true是否需要隐藏actionbar，第三个true是否需要隐藏statusbar
        startWindowFullscreen(context, true, true)
    }

    /**
     * Clears the red flag before leaving fullscreen.
     */
    fun backFull() {
        setRedStatus()
        onBackFullscreen()
    }

    interface VideoCallBack {
        fun backFinish()
        fun backTrainFinish()
    }

}

internal const val IS_HAVE_RED: String = "isHaveRed"
