package com.app.avicrobotcloud.homepatient.plain

/**
 * Key name for the plan id; private, so usable only here.
 */
private const val PLAIN_ID = "plain_id"
