/*
 * Holds one integer id, the only field of this result type.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainResult (
    val id:Int
)
