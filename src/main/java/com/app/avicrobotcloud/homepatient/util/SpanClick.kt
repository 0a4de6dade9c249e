/*
 * Callback for a clicked span, given the view and the url string.
 */
package com.app.avicrobotcloud.homepatient.util

import android.view.View

interface SpanClick {
    fun onclick(view: View, url: String)
}
