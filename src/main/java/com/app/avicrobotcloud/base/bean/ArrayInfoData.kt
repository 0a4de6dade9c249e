/*
 * Wraps a mutable list of SelectInfoData items as one payload.
 */
package com.app.avicrobotcloud.base.bean

data class ArrayInfoData(
    var data: ArrayList<SelectInfoData>
)
