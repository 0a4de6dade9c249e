/*
 * Holds shared integer codes and string keys. SEARCH and SELECT_TYPE_PLAIN share 1101, and COLLECT
 * and SELECT_TYPE_COURSE share 1102.
 */
package com.app.avicrobotcloud.base.util

const val SIZE = 10
const val SELECT_TYPE_COURSE: Int = 1102
const val SELECT_TYPE_PLAIN: Int = 1101
const val SELECT_TYPE = "SELECT_type"
const val SEARCH_COLLECT = "search_collect"
const val SEARCH = 1101
const val COLLECT = 1102
const val TRAIN_NUMBER="train_number"  //列车号
const val TRAIN_LENGTH="train_length" //列车长度
