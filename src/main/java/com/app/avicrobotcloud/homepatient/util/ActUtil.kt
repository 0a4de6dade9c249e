package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.Intent

interface ActUtil {
    /**
     * prams gets the Intent, so callers can add extras inside the lambda.
     */
    fun gotoAct(activity: Activity, clazz: Class<out Activity>, prams: (Intent) -> Unit)
    fun register(resultCode: Int = Activity.RESULT_OK, back: (Intent) -> Unit)
}
