/*
 * Pairs a registration id with a mutable list of TrainRemind entries.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainRemindPrams(
    val registrationId:String,
    val remindList:MutableList<TrainRemind>
)
