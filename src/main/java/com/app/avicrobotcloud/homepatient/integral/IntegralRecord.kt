/*
 * Holds one entry: Float amount and balance, sign and type strings, creation time text, and ids.
 */
package com.app.avicrobotcloud.homepatient.integral

data class IntegralRecord(
    val amount: Float,
    val amountSign: String,
    val amountType: String,
    val amountTypeStr: String,
    val balance: Float,
    val createTime: String,
    val id: Long,
    val uid: Int,
    val uname: String,
)
