/*
 * One page of ExchangeItem records, with page size and total.
 */
package com.app.avicrobotcloud.homepatient.integral

data class ExchangeList(
    val records: List<ExchangeItem>, val size: Int, val total: Int
)
