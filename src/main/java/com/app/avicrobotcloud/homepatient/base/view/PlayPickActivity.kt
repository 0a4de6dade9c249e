/*
 * Plays a single video from a URL given in the launching intent, caching it under the app's root
 * folder and using the same URL as the cover image. The fullscreen button and the back key both go
 * through OrientationUtils, so leaving landscape always comes before leaving the screen. When
 * started through goToVideoPickPlayer, the player is the shared element of a scene transition, and
 * playback waits until the enter transition ends; otherwise playback starts at once in onCreate.
 * Lifecycle callbacks pause, resume and finally release the player globally.
 */
package com.app.avicrobotcloud.homepatient.base.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import coil.load
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.video.SmartPickVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.io.File

class PlayPickActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method touches it; onPause, onResume and onBackPressed
     * all rely on that.
     */
    private lateinit var videoPlayer: SmartPickVideo
    /**
     * Created only after the player is set up; onBackPressed dereferences it with !!, so it must
     * exist before back can be handled.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Read once from the TRANSITION extra and defaults to false, so an intent built without
     * goToVideoPickPlayer takes the immediate-play and delayed-finish paths.
     */
    private var isTransition: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_pick)
        isTransition = intent.getBooleanExtra(TRANSITION, false)
        videoPlayer = findViewById(R.id.base_pick_video)
        val url = intent.getStringExtra(URL)
        // The cache folder is the app root path with "video" appended directly to it.
        val cacheDir = BaseUtil.instance.getRootFile()+"video"
        videoPlayer.setUp(url, true, File(cacheDir), "")
        // The cover is loaded by Coil from the video URL itself, not from a separate thumbnail
        // address.
        val img = ImageFilterView(this)
        img.load(url)
        //增加封面
        videoPlayer.thumbImageView = img
        //增加title
        videoPlayer.titleTextView.visibility = View.VISIBLE
        //设置返回键
        videoPlayer.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)
        // The player's own fullscreen handling is replaced by an orientation toggle; onBackPressed
        // clicks this same button to get back to portrait.
        videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }
        //允许触摸滑动手势
        videoPlayer.setIsTouchWiget(true)
        // Routed through onBackPressed so the back button gets the same landscape check and
        // release steps as the system back key.
        videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        // Must run last, because it names the already created player view for the shared-element
        // transition.
        initTransition()
    }

    /**
     * With a transition, entry is postponed while the player gets its name and listener, then
     * resumed, and playback is left to onTransitionEnd; without one, playback starts immediately.
     */
    private fun initTransition() {
        if (isTransition) {
            postponeEnterTransition()
            // This name must equal the one paired with the source view in goToVideoPickPlayer, or
            // the framework finds no shared element to animate.
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        } else {
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Uses the window's shared-element enter transition, an API available from Lollipop on.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun addTransitionListener() {
        val transition = window.sharedElementEnterTransition
        transition.addListener(object : Transition.TransitionListener {

            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                // Playback starts only once the animation into this screen has finished.
                videoPlayer.startPlayLogic()
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

        })
    }

    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.black)
    }

    companion object {
        /**
         * The caller's view becomes the shared element; the URL and TRANSITION=true extras make
         * the new screen take its transition path.
         */
        fun goToVideoPickPlayer(activity: Activity, view: View, url: String) {
            val intent = Intent(activity, PlayPickActivity::class.java)
            intent.putExtra(TRANSITION, true)
            intent.putExtra(URL, url)
            val optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View, String>(view, IMG_TRANSITION)
                )
            ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle())
        }
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks are detached before all players are released globally.
        videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The click runs resolveByClick, which returns to portrait; returning here keeps the
            // activity open, so a second back press is needed to leave.
            videoPlayer.fullscreenButton.performClick()
            return
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        // With a transition, the default back handling finishes the activity and plays the
        // shared-element transition in reverse.
        if (isTransition) {
            super.onBackPressed()
        } else {
            // Without a transition, finishing waits 500 ms on the main thread and then fades out
            // using animations from the com.drake.brv resources.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                finish()
                overridePendingTransition(
                    com.drake.brv.R.anim.abc_fade_in,
                    com.drake.brv.R.anim.abc_fade_out
                )
            }, 500)
        }
    }
}

/**
 * Intent keys and the shared transition name, declared at top level so launchers in this package
 * can use them.
 */
const val URL = "url"
const val TRANSITION = "TRANSITION"
const val IMG_TRANSITION = "IMG_TRANSITION"
