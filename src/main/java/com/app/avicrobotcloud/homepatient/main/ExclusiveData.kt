/*
 * Bundles TherapistInfo, a TrainDetail list, and integers existExclusive and trainStatus.
 */
package com.app.avicrobotcloud.homepatient.main

data class ExclusiveData(
    val existExclusive: Int,
    val therapistInfo: TherapistInfo,
    val trainDetailList: List<TrainDetail>,
    val trainStatus: Int,
)
