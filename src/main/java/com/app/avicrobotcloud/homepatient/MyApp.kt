/*
 * Initialises shared libraries in every process, but only the main process registers an activity
 * tracker and starts IM. The tracker's list of live activities lets clearAllAct finish the whole
 * stack, and the IM init callback does that before it reopens OperatorsActivity in a new task.
 */
package com.app.avicrobotcloud.homepatient

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.UpdateApkUtil
import com.app.avicrobotcloud.homepatient.login.OperatorsActivity
import com.app.avicrobotcloud.im.ImApplication
import com.app.avicrobotcloud.um.UmUtil
import com.drake.statelayout.StateConfig
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MyApp : Application() {
    private lateinit var callback: StatisticActivityLifecycleCallback

    companion object {
        /**
         * Assigned in the constructor, so it is already set when onCreate runs; reading it before
         * the Application is constructed throws.
         */
        lateinit var instance: MyApp
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        BaseUtil.instance.initialize(this, false)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        callback = StatisticActivityLifecycleCallback()
        // Other processes skip activity tracking and IM setup, and there the callback is never
        // registered, so clearAllAct finishes nothing.
        if(isMainProcess()){
            registerActivityLifecycleCallbacks(callback)
            ImApplication.getInstance().loadContext(this)
                .init {
                    clearAllAct()
                    val intent = Intent(this, OperatorsActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
        }
        UpdateApkUtil.init(this)
        StateConfig.setEmptyLayout(R.layout.layout_empty)
        UmUtil.preInit(this)
    }

    private fun isMainProcess(): Boolean {
        // True when the current process name equals the package name, which is the default name
        // Android gives the main process.
        return packageName == TUIUtil.getProcessName()
    }

    fun clearAllAct() {
        // Needs onCreate to have run first, because callback is lateinit.
        callback.acts.forEach {
            it.finish()
        }
    }

    class StatisticActivityLifecycleCallback: ActivityLifecycleCallbacks {
        /**
         * Activities are added in onActivityCreated and removed in onActivityDestroyed, so the
         * list holds those created but not yet destroyed.
         */
        var acts = mutableListOf<Activity>()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Restored after process death: restart from the splash screen
            if(savedInstanceState != null){
                val intent = Intent(activity, SplashActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(activity, intent,null)
            }
            // The activity is tracked even when SplashActivity has just been launched for it.
            acts.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            acts.remove(activity)
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
        }
    }
}
