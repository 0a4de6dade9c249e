/*
 * Suspending wrapper that stores an Int under key through DataStoreUtils.
 */
package com.app.avicrobotcloud.base.util

suspend fun saveSyncIntData(key: String, value: Int) {
    DataStoreUtils.saveIntData(key, value)
}
