/*
 * Lets a fragment start an activity and get back its result intent, but only when the returned
 * result code matches the expected one. register must be called first, while the fragment can
 * still register for results, so that the launcher is stored. gotoAct then builds the intent, lets
 * the caller fill it in and launches it.
 */
package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class GotoFragmentUtil(activity: Fragment) :
    ActUtil {
    companion object {
        fun install(fragment: Fragment) = GotoFragmentUtil(fragment)
    }

    private var launcher: ActivityResultLauncher<Intent>? = null
    private var activity: WeakReference<Fragment>?

    init {
        this.activity = WeakReference(activity)
    }

    override fun register(resultCode: Int, back: (i: Intent) -> Unit) {
        activity?.get()?.run {
            launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Results with any other code never reach back, and neither do matching results
                // that carry no data.
                if (it.resultCode == resultCode) {
                    it.data?.let(back)
                }
            }
        }
    }



    override fun gotoAct(
        activity: Activity,
        clazz: Class<out Activity>,
        prams: (i: Intent) -> Unit
    ) {
        // If register was never called, the launcher is null and nothing is launched.
        launcher?.run {
                val intent = Intent(activity, clazz)
                prams(intent)
                launch(intent)

        }
    }
}
