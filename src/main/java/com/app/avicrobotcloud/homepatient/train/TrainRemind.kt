/*
 * A training reminder whose identity depends on its time alone.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainRemind(
    val registrationid:String,
    var remindTime: String,
    var status:String
) {
    /**
     * The registrationid is left empty.
     */
    constructor(remindTime: String, status: String) : this("", remindTime, status)

    /**
     * Equality compares only remindTime. Two reminders at "08:00" with different status or
     * registrationid are therefore equal, and a set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TrainRemind
        if (remindTime != other.remindTime) return false
        return true
    }

    /**
     * Matches equals by hashing only remindTime.
     */
    override fun hashCode(): Int = remindTime.hashCode()

    override fun toString(): String {
        return "TrainRemind(registrationid=$registrationid, remindTime=$remindTime, status=$status)"
    }
}
