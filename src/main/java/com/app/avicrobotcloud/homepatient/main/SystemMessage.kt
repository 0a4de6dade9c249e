/*
 * Groups a list of system message records with size and total counts.
 */
package com.app.avicrobotcloud.homepatient.main

data class SystemMessage(
    val records: List<SystemRecord>,
    val size: Int,
    val total: Int
)
