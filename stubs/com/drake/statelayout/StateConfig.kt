// Stand-in for StateLayout's StateConfig: the app-wide empty-state layout.
package com.drake.statelayout

import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    internal var empty = 0

    @JvmStatic
    fun setEmptyLayout(@LayoutRes layout: Int) {
        empty = layout
    }
}
