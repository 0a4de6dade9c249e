package com.app.avicrobotcloud.homepatient.main

/**
 * 消息列表: one row per message type ("1" feedback, "4" friend request, others system), with the
 * latest sender or title, its time and the unread count.
 */
data class MessageList(
    val messageType: String,
    val name: String?,
    val fromCurrentTime: String,
    val messageUnreadTotal: String
)
