package com.app.avicrobotcloud.homepatient.setting

import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import java.lang.reflect.Type

/**
 * 编辑生日的回调: once saved, the user is reloaded and EditBirthDealData shows the result.
 */
class EditBirthCallback(private val act: EditInfoActivity) : BaseActivity.ActCallbackAdaptor<Boolean>(act) {

    private var saved = false

    override fun getMyType(): Type {
        return EditBirthMyType().type
    }

    /**
     * EditBirthDealData calls this again once the user is reloaded; that second call only hides
     * the loading dialog.
     */
    override fun dealData(data: Boolean) {
        if (saved) return super.dealData(data)
        saved = true
        UserUtil.updateUser(act, EditBirthDealData(this, data, act))
    }
}
