/*
 * Single-method listener that receives an ArrayInfoData result through back.
 */
package com.app.avicrobotcloud.base.bean

interface CallBack {
    fun back(str: ArrayInfoData)
}
