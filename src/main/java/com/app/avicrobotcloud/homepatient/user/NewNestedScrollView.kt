/*
 * Touch tracking in dispatchTouchEvent and offsets in onScrollChanged drive a three-state machine.
 * Each scroll and each finger lift re-arms idleCheck, so IDLE comes only after IDLE_DELAY ms with
 * no further scrolling. The listener gets every offset, but only changes of state.
 */
package com.app.avicrobotcloud.homepatient.user

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that also reports its scroll state: TOUCH_SCROLL while a finger drags it,
 * FLING while it moves on alone, IDLE once it has not moved for IDLE_DELAY ms with no finger down.
 */
class NewNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var listener: AddScrollChangeListener? = null
    private var state = ScrollState.IDLE
    /**
     * Set before super handles the event, so scrolls caused by the drag already see it as true.
     */
    private var touching = false
    /**
     * While a finger rests without moving, the check does nothing. Lifting the finger posts it
     * again.
     */
    private val idleCheck = Runnable { if (!touching) setState(ScrollState.IDLE) }

    fun addScrollChangeListener(listener: AddScrollChangeListener) {
        // Holds one listener; a new one replaces the old.
        this.listener = listener
    }

    fun isBottom(): Boolean = !canScrollVertically(1)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                checkIdleLater()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChange(l, t, oldl, oldt)
        // A drag followed by a lift while still moving reports TOUCH_SCROLL, then FLING on the
        // next scroll, then IDLE 100ms after the last one.
        setState(if (touching) ScrollState.TOUCH_SCROLL else ScrollState.FLING)
        checkIdleLater()
    }

    private fun checkIdleLater() {
        // Removing before posting keeps a single pending check, so each scroll pushes IDLE back.
        removeCallbacks(idleCheck)
        postDelayed(idleCheck, IDLE_DELAY)
    }

    private fun setState(s: ScrollState) {
        // Repeated states are skipped, so the listener hears each change once.
        if (s == state) return
        state = s
        listener?.onScrollState(s)
    }

    interface AddScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
        fun onScrollState(state: ScrollState)
    }

    enum class ScrollState { IDLE, TOUCH_SCROLL, FLING }

    companion object {
        private const val IDLE_DELAY = 100L
    }
}
