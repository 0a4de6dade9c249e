/*
 * Serializable invite item whose businessID defaults to "invite_comment" unless a value is given.
 */
package com.app.avicrobotcloud.base.bean

import java.io.Serializable

data class InviteComment(var id: String, var title: String, var titleByTherapist: String, var cover: String, var question: String, var duration: String,var businessID:String = "invite_comment"):Serializable
