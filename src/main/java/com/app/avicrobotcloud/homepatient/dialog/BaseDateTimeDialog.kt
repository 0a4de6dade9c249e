/*
 * A dialog that lets the user pick either a date or a time of day, and returns the pick as text.
 * initView wires the cancel and confirm buttons, chooses the picker's columns from
 * dialogData.type, and stores each picker change in selectedTime. On confirm, that instant is
 * split into fields using the default time zone, formatted and passed to the SelectClick set
 * through setClick.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.view.View
import android.widget.TextView

import com.app.avicrobotcloud.base.dialog.CustomBaseShootDialog
import com.app.avicrobotcloud.homepatient.R
import com.loper7.date_time_picker.DateTimePicker

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class BaseDateTimeDialog constructor(var
                                     dialogData: DialogDateData = DialogDateData("")
) :
    CustomBaseShootDialog() {
    private var selectClick: SelectClick? = null
    /**
     * This stays null until the picker reports a change, so confirming without touching the picker
     * delivers nothing and only closes the dialog.
     */
    private var selectedTime: Long? = null
    override fun initView(rootView: View) {
        rootView.findViewById<TextView>(R.id.dialog_select_cancel).setOnClickListener {
            close(true)
        }
        rootView.findViewById<TextView>(R.id.dialog_select_ensure).setOnClickListener {
            selectedTime?.let {
                val calendar = GregorianCalendar(TimeZone.getDefault())
                calendar.timeInMillis = it
                val year = calendar[Calendar.YEAR]
                // Calendar months count from zero, so one is added; for example, March is 2 + 1 =
                // 3 and is printed as "03".
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                // TYPE_TIME gives "HH:mm", such as "09:05"; every other type gives the year
                // followed by a two-digit month and a two-digit day, joined by dashes.
                if (dialogData.type == TYPE_TIME) {
                    selectClick?.let { s ->
                        s.onSelect("${"%02d".format(hour)}:${"%02d".format(minute)}")
                    }
                } else {
                    selectClick?.let { s ->
                        s.onSelect("$year-${"%02d".format(month)}-${"%02d".format(day)}")
                    }
                }


            }
            close(true)
        }
        val dialogTimePicker = rootView.findViewById<DateTimePicker>(R.id.dialog_select_date)
        dialogTimePicker.setDisplayType(getLoadType(dialogData.type))
        dialogTimePicker.setOnDateTimeChangedListener {
            selectedTime = it
        }
        dialogTimePicker.setLabelText("", "", "", "", "", "")
        rootView.findViewById<TextView>(R.id.dialog_select_title).text = dialogData.content
    }

    fun setClick(click: SelectClick?): BaseDateTimeDialog {
        selectClick = click
        return this
    }

    override fun getLayoutResId() = R.layout.dialog_select_date

    interface SelectClick {
        fun onSelect(time: String)
    }

    /**
     * Any type other than TYPE_TIME, including the default 0, shows the year, month and day
     * columns.
     */
    class DialogDateData constructor(var content: String, var type: Int = 0)


    // picker display types: 0 year, 1 month, 2 day, 3 hour, 4 minute
    private fun getLoadType(type: Int): IntArray {
        return when (type) {
            TYPE_TIME -> intArrayOf(
                3, 4
            )
            else -> intArrayOf(0, 1, 2)
        }

    }

}

const val TYPE_YEAR = 0
const val TYPE_TIME = 1
