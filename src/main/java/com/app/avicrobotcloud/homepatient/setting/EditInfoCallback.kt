package com.app.avicrobotcloud.homepatient.setting

import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import java.lang.reflect.Type

/**
 * 编辑资料的回调: once saved, the user is reloaded and the DealData that [reloaded] gives shows the
 * result. That DealData calls dealData again once the user is reloaded; that second call only hides
 * the loading dialog.
 */
abstract class EditInfoCallback(private val act: EditInfoActivity, private val type: Type) :
    BaseActivity.ActCallbackAdaptor<Boolean>(act) {

    private var saved = false

    override fun getMyType(): Type {
        return type
    }

    /** The DealData that shows the saved [data] once the user is reloaded. */
    abstract fun reloaded(data: Boolean): (Int, String, Info?) -> Unit

    override fun dealData(data: Boolean) {
        if (saved) return super.dealData(data)
        saved = true
        UserUtil.updateUser(act, reloaded(data))
    }
}
