/*
 * Suspending wrapper that stores a String under key through DataStoreUtils.
 */
package com.app.avicrobotcloud.base.util

suspend fun saveSyncStringData(key: String, value: String) {
    DataStoreUtils.saveStringData(key, value)
}
