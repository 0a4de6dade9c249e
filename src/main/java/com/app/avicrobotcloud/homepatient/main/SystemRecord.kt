package com.app.avicrobotcloud.homepatient.main

/**
 *  系统消息
 */

data class SystemRecord(
    val acceptanceResultsDesc: String,
    val complaintNoticeDesc: String,
    val passiveReporterId: Int,
    val passiveReporterName: String,
    val passiveReporterType: String,
    val readSign: String,
    val reportId: Int,
    val reportedToDesc: String,
    val sendTime: String,
    val systemMessageType: String,
    val title: String
)
