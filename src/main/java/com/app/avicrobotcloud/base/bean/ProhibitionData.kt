/*
 * Holds a prohibition flag together with a numeric reportId.
 */
package com.app.avicrobotcloud.base.bean

data class ProhibitionData(
    val prohibition: Boolean,
    val reportId: Int
)
