/*
 * Holds a nickname, a stage and nullable lists of disease and position ints.
 */
package com.app.avicrobotcloud.homepatient.setting

import java.util.ArrayList

data class DiseaseInfo(
    var nickName: String,
    var diseaseList: ArrayList<Int>?,
    var stage: Int,
    var positionList: ArrayList<Int>?
)
