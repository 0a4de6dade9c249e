/*
 * Holds an amount kept as text together with an integer uid.
 */
package com.app.avicrobotcloud.homepatient.course

data class RedNumber(val amount: String, val uid: Int )
