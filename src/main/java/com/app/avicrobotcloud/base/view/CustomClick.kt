/*
 * Declares the two callbacks for a back button and a right-side button.
 */
package com.app.avicrobotcloud.base.view

interface CustomClick {
    // 返回按钮点击事件
    fun onClickBack()

    // 右边按钮点击事件
    fun onClickRight()
}
