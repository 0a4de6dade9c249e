/*
 * Holds the details of one training item as received, with all text fields as strings and a
 * nullable therapist part.
 */
package com.app.avicrobotcloud.homepatient.train

data class TrainDetails(
    val des: String,
    val fromCurrentTime: String,
    val id: Int,
    val imageUrl: String,
    val score: String,
    val status: String,
    val userDesc: String,
    val userName: String,
    val videoLength: String,
    val videoUrl: String,
    val xnRehabilitationTherapistResp: XnRehabilitationTherapistResp?
)
