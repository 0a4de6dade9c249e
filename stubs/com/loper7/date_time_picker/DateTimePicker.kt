// Stand-in for DateTimePicker (com.loper7.date_time_picker): wheels for year, month, day, hour, minute and
// second (display types 0..5); each turn reports the picked time in millis.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val cal = Calendar.getInstance()
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val labels = Array(6) { "" }
    private var listener: ((Long) -> Unit)? = null
    private val wheels = List(6) { t ->
        NumberPicker(context).apply { setOnValueChangedListener { _, _, v -> onTurn(t, v) } }
    }

    init {
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        addView(row)
        refresh()
    }

    fun setDisplayType(types: IntArray?) {
        wheels.forEachIndexed { i, w -> w.visibility = if (types == null || i in types) VISIBLE else GONE }
    }

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        listener = callback
    }

    fun setLabelText(year: String, month: String, day: String, hour: String, min: String, second: String) {
        listOf(year, month, day, hour, min, second).forEachIndexed { i, s -> labels[i] = s }
        refresh()
    }

    private fun onTurn(t: Int, v: Int) {
        val day = cal[Calendar.DAY_OF_MONTH]
        if (t != 2) cal[Calendar.DAY_OF_MONTH] = 1
        cal[fields[t]] = if (t == 1) v - 1 else v
        if (t != 2) cal[Calendar.DAY_OF_MONTH] = minOf(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        refresh()
        listener?.invoke(cal.timeInMillis)
    }

    private fun refresh() {
        wheels.forEachIndexed { i, w ->
            w.maxValue = when (i) {
                0 -> 2100
                1 -> 12
                2 -> cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                3 -> 23
                else -> 59
            }
            w.minValue = if (i == 0) 1900 else if (i == 1 || i == 2) 1 else 0
            w.value = cal[fields[i]] + if (i == 1) 1 else 0
            w.setFormatter { v -> "%02d".format(v) + labels[i] }
        }
    }
}
