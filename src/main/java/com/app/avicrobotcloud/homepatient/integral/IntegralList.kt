/*
 * Groups a list of IntegralRecord entries with size and total integer counts.
 */
package com.app.avicrobotcloud.homepatient.integral

data class IntegralList(
    val records: List<IntegralRecord>,
    val size: Int,
    val total: Int,
)
