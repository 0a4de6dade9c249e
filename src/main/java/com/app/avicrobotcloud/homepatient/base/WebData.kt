/*
 * Serializable page data: a required title, plus optional type, content and url.
 */
package com.app.avicrobotcloud.homepatient.base

import java.io.Serializable

data class WebData(
        var title: String,
        var type: String = "",
        var content: String = "",
        var url: String = "") : Serializable
