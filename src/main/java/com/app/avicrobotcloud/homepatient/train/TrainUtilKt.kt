@file:JvmName("TrainUtilKt")

package com.app.avicrobotcloud.homepatient.train

const val TYPE_PLAIN = 1
const val TYPE_COURSE = 2

/**
 * Intent extra keys; the sender and the receiving screen must use identical strings.
 */
const val TRAIN_TYPE = "train_type"
const val TRAIN_ID = "train_id"
const val TRAIN_DATA = "train_data"
