/*
 * A Serializable training list item, with secondary constructors for partial or local entries.
 */
package com.app.avicrobotcloud.homepatient.train

import java.io.Serializable

data class TrainListItem(
    val createTime: String,
    val des: String,
    val id: Int,
    val imageUrl: String,
    val status: String,
    val videoLength: String,
    var videoUrl: String

) : Serializable{
    /**
     * All other fields are empty, for example `TrainListItem(5, "done")` leaves the URLs as "".
     */
    constructor(id: Int, status: String) : this("", "", id, "", status, "", "")
    /**
     * The id is set to -1, and `path` fills both imageUrl and videoUrl.
     */
    constructor(status: String, path: String ,videoLength: String) : this("", "", -1, path, status, videoLength, path)

}
