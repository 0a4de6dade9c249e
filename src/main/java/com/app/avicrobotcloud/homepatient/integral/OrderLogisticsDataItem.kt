/*
 * Holds one logistics entry as a text line and its time string.
 */
package com.app.avicrobotcloud.homepatient.integral

data class OrderLogisticsDataItem(val content: String, val time: String) {

}
