package com.app.avicrobotcloud.homepatient.course

/**
 * Button result codes for the red dialog; each value is distinct.
 */
const val RED_CANCEL=0//取消
const val RED_ENSURE=1//确认

const val RED_RECORDS=2//记录
