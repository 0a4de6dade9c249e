package com.app.avicrobotcloud.homepatient.setting

import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import java.lang.reflect.Type

/**
 * 编辑性别的回调: once saved, the user is reloaded and EditSexDealData shows the result.
 */
class EditSexCallback(private val act: EditInfoActivity, private val pos: Int?) : BaseActivity.ActCallbackAdaptor<Boolean>(act) {

    private var saved = false

    override fun getMyType(): Type {
        return EditSexMyType().type
    }

    /**
     * EditSexDealData calls this again once the user is reloaded; that second call only hides
     * the loading dialog.
     */
    override fun dealData(data: Boolean) {
        if (saved) return super.dealData(data)
        saved = true
        UserUtil.updateUser(act, EditSexDealData(this, data, pos, act))
    }
}
