/*
 * Initialises UmUtil and JiGuangUtil from an activity, giving JiGuangUtil the debug flag and the
 * application context, then turns on HMS Messaging auto-initialisation.
 */
package com.app.avicrobotcloud.homepatient.util

import android.app.Activity

import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.jiguang.JiGuangUtil
import com.app.avicrobotcloud.um.UmUtil
import com.huawei.hms.push.HmsMessaging

object AppUtil {
    fun init(context: Activity) {
        UmUtil.init(context)
        JiGuangUtil.init(BaseUtil.instance.isDebug, context.application)
        HmsMessaging.getInstance(context).isAutoInitEnabled = true
    }
}
