/*
 * Holds a user's profile fields, which MyUserUtil stores and restores as JSON.
 */
package com.app.avicrobotcloud.base.util

data class Info(
    val avatar: String?,
    val birthDate: String,
    val id: Int,
    val imId: String,
    val name: String,
    val nickName: String,
    val phone: String,
    val registerDays: Int,
    val sex: String,
    val therapistInviteCode: String
)
