/*
 * Wraps one page of Record entries together with its page count, page size and total.
 */
package com.app.avicrobotcloud.homepatient.user

data class RehabilitatorList(
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
)
