package com.app.avicrobotcloud.homepatient.base.video

/**
 * Key of the stored boolean that controls whether the red view is shown in fullscreen.
 */
internal const val IS_HAVE_RED: String = "isHaveRed"
