package com.app.avicrobotcloud.homepatient.base

//隐私协议
const val TYPE_PATIENT_PRIVACY = "patient_privacy"
//用户协议
const val TYPE_PATIENT_AGREEMENT = "patient_agreement"
