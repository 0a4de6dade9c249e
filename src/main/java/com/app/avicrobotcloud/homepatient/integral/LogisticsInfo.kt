/*
 * Serializable shipping record: the logistics company and its tracking number.
 */
package com.app.avicrobotcloud.homepatient.integral

import java.io.Serializable

data class LogisticsInfo(
    /**
     * 物流公司
     */
    val logisticsCompany: String,

    /**
     * 物流单号
     */
    val logisticsOrderNo: String
) : Serializable
