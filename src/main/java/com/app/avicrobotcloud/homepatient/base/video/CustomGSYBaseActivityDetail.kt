package com.app.avicrobotcloud.homepatient.base.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 带视频播放器的详情页基类: the subclass gives the player and its options; this class sets the
 * player up (initVideoBuilderMode), turns the screen for full screen and back, and pauses, resumes
 * and releases the player with the screen's lifecycle.
 */
abstract class CustomGSYBaseActivityDetail<T : GSYBaseVideoPlayer> : BaseActivity(), VideoAllCallBack {

    protected var isPlay = false
    protected var isPause = false

    // Set by initVideoBuilderMode, so it must run before full screen is used.
    protected lateinit var orientationUtils: OrientationUtils

    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /** Whether turning the device enters and leaves full screen while the video plays. */
    abstract fun getDetailOrientationRotateAuto(): Boolean

    /** Called after the player's full screen button has opened full screen. */
    abstract fun clickForFullScreen()

    fun initVideoBuilderMode() {
        orientationUtils = OrientationUtils(this, getGSYVideoPlayer())
        getGSYVideoPlayer().fullscreenButton?.setOnClickListener {
            showFull()
            clickForFullScreen()
        }
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer())
    }

    private fun showFull() {
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) orientationUtils.resolveByClick()
        getGSYVideoPlayer().startWindowFullscreen(this, true, true)
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        isPlay = true
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {}

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Full screen turned the screen to landscape; leaving it turns it back.
        if (orientationUtils.screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) orientationUtils.resolveByClick()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isPlay || isPause || !getDetailOrientationRotateAuto()) return
        val player = getGSYVideoPlayer()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!player.isIfCurrentIsFullscreen) player.startWindowFullscreen(this, true, true)
        } else if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
    }

    override fun onBackPressed() {
        // Back leaves full screen before it leaves the screen.
        if (getGSYVideoPlayer().isIfCurrentIsFullscreen) {
            getGSYVideoPlayer().onBackFullscreen()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        getGSYVideoPlayer().onVideoPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        getGSYVideoPlayer().onVideoResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) getGSYVideoPlayer().release()
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
    }
}
