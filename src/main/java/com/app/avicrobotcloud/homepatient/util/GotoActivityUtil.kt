/*
 * Wraps the Activity Result API: register stores a launcher whose callback receives the result
 * Intent, and gotoAct later builds and launches an Intent through it, so register must run first
 * or gotoAct does nothing.
 */
package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class GotoActivityUtil(activity: FragmentActivity):
    ActUtil {
    private var launcher: ActivityResultLauncher<Intent>?=null
    private var activity:WeakReference<FragmentActivity>? =WeakReference(activity)
    override fun register(resultCode: Int,back:((Intent)->Unit)) {
        // The activity is held weakly; once it has been collected, registration is skipped.
        activity?.get()?.let {
            // AndroidX requires this registration before the activity reaches STARTED, otherwise
            // it throws.
            launcher = it.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if(result.resultCode == resultCode) result.data?.apply { back(this) }
            }
        }
    }
    /**
     * The passed activity serves only as the Intent's context, separate from the one used in
     * register.
     */
    override fun gotoAct(activity: Activity, clazz: Class<out Activity>, prams: (Intent) -> Unit) {
        launcher?.apply {
            val intent = Intent(activity, clazz)
            prams(intent)
            launch(intent)
        }
    }

    companion object{
        fun install(activity: FragmentActivity):GotoActivityUtil{
            return GotoActivityUtil(activity)
        }
    }
}
