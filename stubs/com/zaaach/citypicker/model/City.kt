// Stand-in for CityPicker's models (com.zaaach.citypicker, the project's fork): a place of level 1 (province),
// 2 (city) or 3 (district), whose province field holds the name of the place it belongs to.
package com.zaaach.citypicker.model

open class City(val name: String, val province: String, val code: String, val level: Int) {
    constructor(name: String, province: String, level: Int) : this(name, province, "", level)
}

class LocatedCity(name: String, province: String, code: String) : City(name, province, code, 2)

object LocateState {
    const val LOCATING = 0
    const val SUCCESS = 1
}
