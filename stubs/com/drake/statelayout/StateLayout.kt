// Stand-in for StateLayout: a FrameLayout that can swap its content for the StateConfig empty layout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var empty: View? = null

    fun showEmpty() {
        empty ?: LayoutInflater.from(context).inflate(StateConfig.empty, this, false).also {
            empty = it
            addView(it)
        }
        show(true)
    }

    internal fun showContent() {
        if (empty != null) show(false)
    }

    private fun show(emptyShown: Boolean) {
        for (i in 0 until childCount) getChildAt(i).run { visibility = if ((this === empty) == emptyShown) VISIBLE else GONE }
    }
}
