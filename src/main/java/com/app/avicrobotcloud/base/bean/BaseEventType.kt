package com.app.avicrobotcloud.base.bean

/**
 * The name is optional and defaults to an empty string.
 */
class BaseEventType(
    val type: Int,
    val name: String = "",
)
