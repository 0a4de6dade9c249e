/*
 * Keeps typed key/value settings in one Preferences DataStore file, opened by init and held in
 * dataStore. Every read goes through read, which waits for the store's current snapshot and
 * returns the given default for a missing key. Every write goes through save, one edit per call.
 * The Sync save variants wrap the suspend ones in runBlocking.
 */
package com.app.avicrobotcloud.base.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * 本地键值存储(Preferences DataStore)
 * The sync members block the calling thread until the store answers, so they may be called from
 * any thread; the suspend ones are for coroutines.
 */
object DataStoreUtils {

    /**
     * Null until the first init, so the first call always creates the store.
     */
    private var file: File? = null
    /**
     * Any read or save before init throws UninitializedPropertyAccessException.
     */
    private lateinit var dataStore: DataStore<Preferences>

    /**
     * Call once before any other member. One store is opened per file, since DataStore allows only
     * one active instance for a file.
     */
    fun init(context: Context): DataStoreUtils {
        // Resolves to datastore/app_data.preferences_pb under the app's files directory, so every
        // context of the app gets the same path.
        val f = context.preferencesDataStoreFile("app_data")
        // File equality compares paths, so a later init with any context keeps the existing store.
        if (f != file) {
            file = f
            dataStore = PreferenceDataStoreFactory.create { f }
        }
        return this
    }

    /**
     * first() takes one snapshot and stops collecting. A fresh store makes readIntData("x", 5)
     * return 5.
     */
    private fun <T> read(key: Preferences.Key<T>, default: T): T =
        runBlocking { dataStore.data.first()[key] ?: default }

    private suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        // edit applies the change atomically and suspends until it is written to disk.
        dataStore.edit { it[key] = value }
    }

    fun readStringData(key: String, default: String = "") = read(stringPreferencesKey(key), default)

    fun readBooleanData(key: String, default: Boolean = false) = read(booleanPreferencesKey(key), default)

    fun readLongData(key: String, default: Long) = read(longPreferencesKey(key), default)

    fun readIntData(key: String, default: Int) = read(intPreferencesKey(key), default)

    /**
     * Blocks the calling thread until the write has finished, not only until it is queued.
     */
    fun saveSyncStringData(key: String, value: String) = runBlocking { saveStringData(key, value) }

    fun saveSyncBooleanData(key: String, value: Boolean) = runBlocking { save(booleanPreferencesKey(key), value) }

    fun saveSyncLongData(key: String, value: Long) = runBlocking { saveLongData(key, value) }

    fun saveSyncIntData(key: String, value: Int) = runBlocking { saveIntData(key, value) }

    fun putSyncData(key: String, value: Boolean) = saveSyncBooleanData(key, value)

    suspend fun saveStringData(key: String, value: String) = save(stringPreferencesKey(key), value)

    suspend fun saveIntData(key: String, value: Int) = save(intPreferencesKey(key), value)

    suspend fun saveLongData(key: String, value: Long) = save(longPreferencesKey(key), value)

    suspend fun saveFloatData(key: String, value: Float) = save(floatPreferencesKey(key), value)
}
