/*
 * Holds one exchange-shop order record: item, price, status, receiver contact, address and
 * logistics details.
 */
package com.app.avicrobotcloud.homepatient.integral

data class ExchangeShopItem(
    val createTime: String,
    val id: Int,
    val itemName: String,
    val logisticsCompany: String,
    val logisticsOrderNo: String,
    val price: Double,
    val receiveAddress: String,
    val receivePhone: String,
    val receiveUserName: String,
    val status: Int
)
