package com.app.avicrobotcloud.base.bean

import java.io.Serializable

/**
 * 选中id
 */
data class SelectData(
    var data:ArrayList<Int>
):Serializable
