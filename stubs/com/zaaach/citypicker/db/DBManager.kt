// Stand-in for CityPicker's database (com.zaaach.citypicker, the project's fork), read from cities.txt beside
// it: one "code name" a line, the level given by the code's length and the parent by its prefix.
package com.zaaach.citypicker.db

import android.content.Context
import com.zaaach.citypicker.model.City

class DBManager(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** Level 1 lists every province; deeper levels list the places within the one named. */
    fun getAddress(level: Int, name: String): List<City> = ALL.filter { it.level == level && (level == 1 || it.province == name) }

    /** A city not in the data comes back with its name and no code. */
    fun getCityByName(name: String): City = ALL.firstOrNull { it.level == 2 && it.name == name } ?: City(name, "", 2)

    internal fun cities(): List<City> = ALL.filter { it.level == 2 }

    private companion object {
        val ALL: List<City> by lazy {
            val names = HashMap<String, String>()
            DBManager::class.java.getResourceAsStream("cities.txt")!!.bufferedReader().readLines().filter { it.isNotBlank() }.map {
                val (code, name) = it.split(' ')
                names[code] = name
                City(name, names[code.dropLast(2)] ?: "", code, code.length / 2)
            }
        }
    }
}
