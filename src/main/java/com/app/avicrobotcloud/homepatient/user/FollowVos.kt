/*
 * Immutable holder pairing a list of Record entries with two integer counts.
 */
package com.app.avicrobotcloud.homepatient.user

data class FollowVos(
    val records: List<Record>,
    val size: Int,
    val total: Int
)
