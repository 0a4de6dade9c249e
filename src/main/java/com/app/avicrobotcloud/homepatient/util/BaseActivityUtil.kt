/*
 * Extension helpers for BaseActivity, plus logging: toasts posted to the UI thread, an empty-field
 * check that shows a hint, and a cap on font scale.
 */
package com.app.avicrobotcloud.homepatient.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.app.avicrobotcloud.homepatient.base.BaseActivity

fun BaseActivity.toast(content: String = "", contentId: Int = 0, isShort: Boolean = true) {
    runOnUiThread {
        Toast.makeText(
            this,
            if (content == "" && contentId != 0) getString(contentId) else content,
            if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        ).show()
    }
}

fun logI(content: String = "", tag: String = "") {
    Log.i(if (tag == "") LOG_TAG else tag, content)
}

fun logD(content: String = "", tag: String = "") {
    Log.d(if (tag == "") LOG_TAG else tag, content)
}

const val LOG_TAG = "util"

/**
 * Returns true when name is empty, after toasting the hint, so callers stop on true.
 */
fun BaseActivity.checkPrams(name: String, hint: String): Boolean {
    return if (TextUtils.isEmpty(name)) {
        toast(hint)
        true
    } else {
        false
    }
}

const val ACTIVITY_RESULT_DATA = "activity_result_data" //intent返回值

fun BaseActivity.setFontScale(context: Context): Context {
    val configuration = context.resources.configuration
    // Example: a system scale of 1.5 yields a new context at 1.2, while 1.0 returns the same
    // context.
    if (configuration.fontScale > MAX_FONT_SCALE) {
        configuration.fontScale = MAX_FONT_SCALE
        return context.createConfigurationContext(configuration)
    }
    return context
}

private const val MAX_FONT_SCALE  = 1.2F
