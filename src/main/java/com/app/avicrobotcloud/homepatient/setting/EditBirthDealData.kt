/*
 * Handles a birthday-update response. It passes the stored flag to the callback's dealData, then
 * toasts the message when the code is 0 and otherwise refreshes the activity's fields from the
 * returned Info.
 */
package com.app.avicrobotcloud.homepatient.setting

import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.homepatient.util.toast

/** 处理编辑生日返回的数据 */
class EditBirthDealData(private val callback: EditBirthCallback, private val data: Boolean, private val activity: EditInfoActivity)
    : (Int, String, Info?) -> Unit {

    override fun invoke(i: Int, msg: String, t: Info?) {
        callback.dealData(data)
        if (i == 0) {
            activity.toast(msg)
        }else{
            activity.loadUserInfo(t)
        }
    }
}
