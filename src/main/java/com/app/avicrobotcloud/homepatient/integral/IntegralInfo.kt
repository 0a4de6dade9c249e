/*
 * Holds a uid's balance and nullable string flags in an immutable data class.
 */
package com.app.avicrobotcloud.homepatient.integral

/**
 * firstRegisAmount defaults to 5 when a caller omits it.
 */
data class IntegralInfo(
    val activityFirstRegisFlag:String?,
    val activityFollowFlag:String?,
    val activityTrainFiveFlag:String?,
    val activityTrainFlag:String?,
    val balance: Double,
    val firstRegisRewardFlag:String?,
    val taskFollowFlag:String?,
    val taskTrainFiveFlag:String?,
    val taskTrainFlag:String?,
    val firstRegisAmount:Int=5,
    val uid: Int,

)
