/*
 * Holds one label as a numeric id paired with its name.
 */
package com.app.avicrobotcloud.base.bean

data class Stabilize(
    val labelId: Int,
    val labelName: String
)
