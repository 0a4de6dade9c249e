package com.app.avicrobotcloud.homepatient.main

/**
 * Count, days and length are strings, so parse them before doing arithmetic.
 */
data class TrainRecord(
    //训练次数
    val trainCount:String,
    //训练天数
    val trainDays:String,
    //训练时长
    val trainLength:String,
    //用户id
    val userId:Int
)
