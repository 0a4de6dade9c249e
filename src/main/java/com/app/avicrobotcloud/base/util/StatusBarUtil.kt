/*
 * Sets the status bar background from a color resource and switches its text and icons between
 * dark and light through LightStatusBarUtils.
 */
package com.app.avicrobotcloud.base.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.immersive.LightStatusBarUtils

object StatusBarUtil {

    @JvmStatic
    fun setStatusBarMode(activity: AppCompatActivity, isTextDark: Boolean, @ColorRes colorId: Int) {
        //设置状态栏背景颜色
        setStatusBarColor(activity,colorId)
        //设置状态栏字体颜色
        LightStatusBarUtils.setLightStatusBar(activity, isTextDark)
    }

    private fun setStatusBarColor(activity: Activity,colorId: Int) {
        val window = activity.window
        // getColor(int) resolves the resource without a theme.
        window.statusBarColor = activity.resources.getColor(colorId)
    }
}
