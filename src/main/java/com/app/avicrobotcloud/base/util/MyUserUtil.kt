/*
 * Persists one Info record as a JSON string in DataStoreUtils under a single key, and parses it
 * back on read.
 */
package com.app.avicrobotcloud.base.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private const val USER_INFO = "user_info"

object MyUserUtil {

    /**
     * Replaces any previously stored user, since the key is fixed.
     */
    fun saveUser(data: Info) {
        val string: String = Gson().toJson(data, Info::class.java)
        DataStoreUtils.saveSyncStringData(USER_INFO, string)
    }

    @JvmStatic
    fun getUser(): Info {
        val json = DataStoreUtils.readStringData(USER_INFO)
        // Parses whatever string is stored under USER_INFO, so it relies on saveUser having run
        // first.
        return GsonBuilder().serializeNulls().create().fromJson<Info>(
            json,
            Info::class.java
        )
    }
}
