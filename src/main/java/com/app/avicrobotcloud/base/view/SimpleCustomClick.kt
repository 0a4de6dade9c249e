/*
 * No-op CustomClick whose back and right click handlers both do nothing.
 */
package com.app.avicrobotcloud.base.view

/**
 *@Description 默认空实现
 */
class SimpleCustomClick : CustomClick {
    override fun onClickBack() {

    }

    override fun onClickRight() {

    }
}
