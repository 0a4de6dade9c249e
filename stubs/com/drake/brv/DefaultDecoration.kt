// Stand-in for BRV's DefaultDecoration: coloured dividers between the items of a linear list.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    @set:JvmName("startVisibleProp")
    var startVisible = false

    @set:JvmName("endVisibleProp")
    var endVisible = false

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    private fun px(v: Int, dp: Boolean) = if (dp) (v * context.resources.displayMetrics.density + 0.5f).toInt() else v

    fun setDivider(width: Int, dp: Boolean) {
        size = px(width, dp)
    }

    fun setColor(color: String) {
        paint.color = Color.parseColor(color)
    }

    fun setMargin(start: Int, end: Int, dp: Boolean) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    /**
     * Any layout manager other than a horizontal LinearLayoutManager, a GridLayoutManager
     * included, gets only rules above and below each item here, none between columns, while BRV's
     * DefaultDecoration can also draw grid dividers.
     */
    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    /** Divider thickness before (first) and after (second) the item at [position]. */
    private fun gaps(position: Int, count: Int) = Pair(
        if (position == 0 && startVisible) size else 0,
        if (position < count - 1 || endVisible) size else 0,
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val (before, after) = gaps(position, state.itemCount)
        if (vertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val vertical = vertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0) continue
            val (before, after) = gaps(position, state.itemCount)
            if (vertical) {
                val l = parent.paddingLeft + marginStart
                val r = parent.width - parent.paddingRight - marginEnd
                val top = child.top + child.translationY.toInt()
                val bottom = child.bottom + child.translationY.toInt()
                if (before > 0) c.drawRect(l.toFloat(), (top - before).toFloat(), r.toFloat(), top.toFloat(), paint)
                if (after > 0) c.drawRect(l.toFloat(), bottom.toFloat(), r.toFloat(), (bottom + after).toFloat(), paint)
            } else {
                val t = parent.paddingTop + marginStart
                val b = parent.height - parent.paddingBottom - marginEnd
                val left = child.left + child.translationX.toInt()
                val right = child.right + child.translationX.toInt()
                if (before > 0) c.drawRect((left - before).toFloat(), t.toFloat(), left.toFloat(), b.toFloat(), paint)
                if (after > 0) c.drawRect(right.toFloat(), t.toFloat(), (right + after).toFloat(), b.toFloat(), paint)
            }
        }
    }
}
