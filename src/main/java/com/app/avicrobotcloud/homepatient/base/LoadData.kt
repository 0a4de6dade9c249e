/*
 * Contract for loading data by index and label name, with a clear flag.
 */
package com.app.avicrobotcloud.homepatient.base

interface LoadData {
    fun loadData(index: Int = 1, labelName: String?, isClear: Boolean = false)
}
