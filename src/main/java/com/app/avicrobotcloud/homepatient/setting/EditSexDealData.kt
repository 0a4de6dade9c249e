/*
 * Handles a sex-update response. It passes the flag to the callback's dealData and stores a
 * non-null index into the activity's pos before checking the code. It then toasts on code 0 and
 * otherwise reloads the fields.
 */
package com.app.avicrobotcloud.homepatient.setting

import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.homepatient.util.toast

/** 处理编辑性别返回的数据 */
class EditSexDealData(private val callback: EditSexCallback, private val data: Boolean, private val pos: Int?, private val activity: EditInfoActivity)
    : (Int, String, Info?) -> Unit {

    override fun invoke(i: Int, msg: String, t: Info?) {
        callback.dealData(data)
        if(pos != null)
        activity.pos = pos
        if (i == 0) {
            activity.toast(msg)
        }else{
            activity.loadUserInfo(t)
        }
    }
}
