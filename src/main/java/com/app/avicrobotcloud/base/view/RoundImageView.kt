/*
 * Clips the image to a path and strokes a border over it. Both paths are built from the view's
 * size in onSizeChanged, so a size change rebuilds them. onDraw only reuses them.
 */
package com.app.avicrobotcloud.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.app.avicrobotcloud.base.R

/**
 * 圆角/圆形图片: riv_radius rounds every corner, riv_*_radius one corner, riv_roundAsCircle makes
 * a circle; a border of riv_borderWidth/riv_borderColor is drawn just inside the edge.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 四个角的x/y半径: 左上、右上、右下、左下
    private val radii = FloatArray(8)
    /**
     * When true, the corner radii are ignored and the shape is a circle.
     */
    private val roundAsCircle: Boolean
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var clipPath = Path()
    private var borderPath = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        val radius = a.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
        // A corner without its own attribute takes riv_radius. The x and y radius of each corner
        // are equal, so riv_radius 8dp with topLeft 0 gives [0,0,r,r,r,r,r,r].
        intArrayOf(
            R.styleable.RoundImageView_riv_topLeft_radius,
            R.styleable.RoundImageView_riv_topRight_radius,
            R.styleable.RoundImageView_riv_bottomRight_radius,
            R.styleable.RoundImageView_riv_bottomLeft_radius
        ).forEachIndexed { i, index ->
            radii[2 * i] = a.getDimension(index, radius)
            radii[2 * i + 1] = radii[2 * i]
        }
        roundAsCircle = a.getBoolean(R.styleable.RoundImageView_riv_roundAsCircle, false)
        borderPaint.strokeWidth = a.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundImageView_riv_borderColor, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath = shape(0f)
        // The stroke is centred on its path, so an inset of half the width keeps it inside the
        // view. A 4px stroke inset by 2px covers 0..4.
        borderPath = shape(borderPaint.strokeWidth / 2)
    }

    private fun shape(inset: Float) = Path().apply {
        val r = RectF(inset, inset, width - inset, height - inset)
        // The diameter is the shorter side, centred: a 200x100 view gets radius 50 at (100,50).
        if (roundAsCircle) addCircle(r.centerX(), r.centerY(), minOf(r.width(), r.height()) / 2, Path.Direction.CW)
        else addRoundRect(r, radii, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // The clip is undone before the border is drawn, so only the image is cut.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
        // With the default width of 0, no border is drawn.
        if (borderPaint.strokeWidth > 0) canvas.drawPath(borderPath, borderPaint)
    }
}
