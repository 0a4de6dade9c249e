/*
 * One item on offer for exchange, with its price and image.
 */
package com.app.avicrobotcloud.homepatient.integral

data class ExchangeItem(
    val backImageUrl: String,
    val itemId: Int,
    val itemName: String,
    val price: Int
)
