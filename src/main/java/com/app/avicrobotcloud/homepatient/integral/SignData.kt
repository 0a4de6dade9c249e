/*
 * Holds one day's sign-in entry: day name, amount and two status codes.
 */
package com.app.avicrobotcloud.homepatient.integral

data class SignData(
    val amount: Double,
    val dayName: String,
    val signStatus: Int,
    val status: Int,
)
