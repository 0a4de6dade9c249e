@file:JvmName("PlayPickActivityKt")

package com.app.avicrobotcloud.homepatient.base.view

/**
 * Intent extra keys read by PlayPickActivity. IMG_TRANSITION is the shared-element name on both
 * the caller and the player.
 */
const val URL = "url"
const val TRANSITION = "TRANSITION"
const val IMG_TRANSITION = "IMG_TRANSITION"
