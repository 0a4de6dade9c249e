package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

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
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size.
        val drawable = ContextCompat.getDrawable(baseActivity, drawableId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * A null id leaves that side without a drawable. An id whose drawable cannot be loaded also
     * leaves that side empty.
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
