/*
 * Holds one staff listing entry as read-only values. Only workYear may be null, and id and
 * hospitalId are the only integer fields.
 */
package com.app.avicrobotcloud.homepatient.user

data class Record(
    val avatar: String,
    val commentTimes: String,
    val hospital: String,
    val hospitalId: Int,
    val id: Int,
    val name: String,
    val nickName: String,
    val onlineTime: String,
    val score: String,
    val sex: String,
    val skill: String,
    val staffType: String,
    val staffTypeName: String,
    val title: String,
    val titleName: String,
    val workYear: String?
)
