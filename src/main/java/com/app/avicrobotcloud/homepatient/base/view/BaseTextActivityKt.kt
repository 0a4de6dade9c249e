package com.app.avicrobotcloud.homepatient.base.view

/**
 * Intent extra key shared by startActByText and onCreate.
 */
internal const val DATA: String = "data"
