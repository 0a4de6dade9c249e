/*
 * Suspending wrapper that stores a Float under key through DataStoreUtils.
 */
package com.app.avicrobotcloud.base.util

suspend fun saveSyncFloatData(key: String, value: Float) {
    DataStoreUtils.saveFloatData(key, value)
}
