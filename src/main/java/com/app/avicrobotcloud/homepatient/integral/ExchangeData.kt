/*
 * One page of exchange records, filled from the exchange list request.
 */
package com.app.avicrobotcloud.homepatient.integral

data class ExchangeData(
    val records: List<ExchangeShopItem>, val size: Int, val total: Int
)
