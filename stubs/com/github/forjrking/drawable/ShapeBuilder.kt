// Stand-in for DrawableDsl's ShapeBuilder: builds a GradientDrawable (sizes in dp, colours as "#hex" or @ColorRes).
package com.github.forjrking.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import kotlin.math.ceil

class ShapeBuilder {
    private val drawable = GradientDrawable()
    private val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    private fun px(v: Float, isDp: Boolean = true) = if (isDp) v * app.resources.displayMetrics.density else v

    private fun res(@ColorRes id: Int) = app.resources.getColor(id, app.theme)

    fun corner(radius: Float, isDp: Boolean = true) = apply { drawable.cornerRadius = px(radius, isDp) }

    fun corner(lt: Float, rt: Float, lb: Float, rb: Float) = apply {
        drawable.cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb).map { px(it) }.toFloatArray()
    }

    fun solid(colorString: String) = apply { drawable.setColor(Color.parseColor(colorString)) }

    fun solid(@ColorRes colorId: Int) = apply { drawable.setColor(res(colorId)) }

    fun stroke(colorString: String, width: Float) = apply {
        drawable.setStroke(ceil(px(width)).toInt(), Color.parseColor(colorString))
    }

    fun stroke(@ColorRes color: Int, width: Float) = apply { drawable.setStroke(ceil(px(width)).toInt(), res(color)) }

    /** [angle] in steps of 45 degrees: 0 runs left to right, 90 bottom to top. */
    fun gradient(angle: Int, startColor: String, endColor: String) = apply {
        drawable.orientation = GradientDrawable.Orientation.values()[Math.floorMod((270 - angle) / 45, 8)]
        drawable.colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    }

    fun build(): Drawable = drawable
}
