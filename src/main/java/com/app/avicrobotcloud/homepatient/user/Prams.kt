/*
 * Request body listing the message type codes to mark as read.
 */
package com.app.avicrobotcloud.homepatient.user

data class Prams(var messageTypeList:List<Int>)
