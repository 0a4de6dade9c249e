/*
 * Holds one training-calendar entry: course identifiers, image and video URLs, timing strings,
 * status, optional position labels and a viewType value.
 */
package com.app.avicrobotcloud.homepatient.main

/**
 *   训练日历信息
 */

data class TrainCalendarRecord(
    val courseId: Int,
    val courseName: String,
    val frequency: String,
    val id: Int,
    val imageUrl: String,
    val smallImageUrl: String,
    val lengthTime: String,
    val positionLabel: List<PositionLabel>?,
    val status: Int,
    val trainDate: String,
    val trainingDuration: String,
    val userId: Int,
    val videoUrl: String,
    val trainTime: Int,
    val viewType: Int
){
    /**
     * Builds a placeholder entry that carries only viewType: ids, status and userId become -1,
     * strings are empty, trainTime is 0, and positionLabel is an empty list rather than null.
     */
    constructor(viewType: Int) : this(-1, "", "", -1, "","", "",
        ArrayList<PositionLabel>(),-1, "", "",
        -1, "", 0,
        viewType )
}
