package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * General comment feedback information.
 * @param id The id of column.
 * @param title The title of comment panel.
 * @param titleByTherapist The title byTherapist of comment panel.
 * @param businessID The businessID of comment feedback. Default is "comment_feedback".
 */
data class CommentFeedback(
    var id: String,
    var title: String,
    var titleByTherapist: String,
    var businessID: String = "comment_feedback" // Default is comment_feedback
) : Serializable
