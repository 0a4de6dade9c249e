/*
 * Suspending wrapper that stores a Long under key through DataStoreUtils.
 */
package com.app.avicrobotcloud.base.util

suspend fun saveSyncLongData(key: String, value: Long) {
    DataStoreUtils.saveLongData(key, value)
}
