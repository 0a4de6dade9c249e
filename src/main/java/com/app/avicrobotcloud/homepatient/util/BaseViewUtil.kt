/*
 * Builds ColorStateLists from hex strings or color resources, and sets bounded compound drawables
 * on a TextView. countDown runs a once-a-second Flow in the activity's lifecycleScope, calling
 * start, then next per value, then end. generateSpan wraps text in a clickable span that passes
 * its url to a callback and draws it in a given color without underline.
 */
package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 视图工具类
 */
object BaseViewUtil {
    /**
     * 获取颜色列表
     */
    fun getColorList(color: String) = ColorStateList.valueOf(Color.parseColor(color))

    fun getColorList(baseActivity: Activity, colorId: Int) =
        ColorStateList.valueOf(ContextCompat.getColor(baseActivity, colorId))

    /**
     * 获取Drawable
     */
    private fun getDrawable(baseActivity: Activity, drawableId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(baseActivity, drawableId)
        // setCompoundDrawables needs explicit bounds, so each drawable is sized to its minimum
        // width and height.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * A null id leaves that side without a drawable.
     */
    fun setCompoundDrawables(
        view: TextView, baseActivity: Activity,
        left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null
    ) = view.setCompoundDrawables(
        if (left == null) null else getDrawable(baseActivity, left),
        if (top == null) null else getDrawable(baseActivity, top),
        if (right == null) null else getDrawable(baseActivity, right),
        if (bottom == null) null else getDrawable(baseActivity, bottom)
    )
}

// Emits time, time-1, ..., 0, one value per second
fun countDown(
    activity: FragmentActivity,
    time: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    // lifecycleScope cancels the countdown when the activity is destroyed.
    activity.lifecycleScope.launch {
        flow<Int> {
            for (count in time downTo 0) {
                // The delay comes before each emit, so with time 30 the first value arrives after
                // one second and 31 values span 31 seconds.
                delay(1000)
                emit(count)
            }
        }
            .onStart { start(this@launch) }
            .onCompletion { end() }
            .catch {
                // onCompletion sits before catch, so end still runs on error or cancellation;
                // errors are only logged.
                Log.e("", it.message ?: "Unkown Error")
            }.collect {
                next(it.toString())
            }
    }
}

fun generateSpan(
    name: String,
    url: String,
    spanClick: SpanClick = object : SpanClick {
        // The default callback ignores clicks.
        override fun onclick(view: View, url: String) {

        }
    },
    color: String = "#3E4042"
): SpannableString {
    val span = SpannableString(name)
    span.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                spanClick.onclick(widget, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // An unparsable color is caught and logged, leaving the default paint and
                // underline.
                try {
                    ds.color = Color.parseColor("$color") //设置文字颜色
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    logI("updateDrawState:  "+"点击异常")
                }

            }
        },
        0,
        name.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return span
}
