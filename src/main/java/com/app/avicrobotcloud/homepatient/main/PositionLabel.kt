/*
 * Immutable pairing of a label id with its name, compared by value as a data class.
 */
package com.app.avicrobotcloud.homepatient.main

data class PositionLabel(
    val labelId: Int,
    val labelName: String
)
