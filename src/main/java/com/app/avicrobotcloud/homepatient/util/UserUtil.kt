/*
 * Requests patient/info, stores the returned Info through MyUserUtil, and reads the stored copy
 * back on demand. updateUser reports 1 with the data once it has been saved, or 0 with the error
 * text and null data.
 */
package com.app.avicrobotcloud.homepatient.util

import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.base.util.MyUserUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object UserUtil {
    //刷新用户信息
    fun updateUser(baseActivity: BaseActivity, callBack: (Even: Int, msg: String, data: Info?) -> Unit) {
        get("patient/info").execute(object : SimpleCallbackAdaptor<Info>(baseActivity) {
            override fun getMyType(): Type {
                // The anonymous TypeToken subclass keeps the Info type available for parsing.
                return object : TypeToken<Info>() {}.type
            }

            override fun dealError(msg: String?) {
                super.dealError(msg)
                // msg.toString() turns a null message into the text "null".
                callBack(0, msg.toString(), null)
            }

            override fun dealData(data: Info) {
                MyUserUtil.saveUser(data)
                callBack(1, "", data)

            }
        })
    }

    //获取病人信息
    fun getUser(): Info? {
        return MyUserUtil.getUser()
    }
}
