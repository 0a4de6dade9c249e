/*
 * Shifts today's date by months or years and returns it as a list of year, one-based month and
 * day.
 */
package com.app.avicrobotcloud.homepatient.util

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object DateUtil {
    private fun getDate(field: Int, amount: Int): ArrayList<Int> {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add clamps an overlong day, so March 31 shifted by -1 month yields the last day
        // of February.
        calendar.add(field, amount)
        val data=ArrayList<Int>()
        data.add(calendar.get(Calendar.YEAR))
        // Calendar months are zero-based, hence the +1.
        data.add(calendar.get(Calendar.MONTH)+1)
        data.add(calendar.get(Calendar.DAY_OF_MONTH))
        return data
    }

    fun getDateByMouth(amount: Int): ArrayList<Int> {
        return getDate(Calendar.MONTH, amount)
    }

    fun getDateByYear(amount: Int): ArrayList<Int> {
        return getDate(Calendar.YEAR, amount)
    }
}
