package com.app.avicrobotcloud.base

/**
 * These two result codes must keep distinct values.
 */
const val CANCEL = 0
const val ENSURE = 1
