package com.app.avicrobotcloud.homepatient.integral

/**
 * File-private key, so only code in this file uses it.
 */
private val ADDRESS_DATA = "address_data"
