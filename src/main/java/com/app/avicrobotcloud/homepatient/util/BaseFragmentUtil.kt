/*
 * Fragment helpers: startAct launches an activity at once or on a view click, optionally finishing
 * the host; toast shows text or a string resource, long by default.
 */
package com.app.avicrobotcloud.homepatient.util

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.app.avicrobotcloud.homepatient.base.BaseFragment

/**
 * A null view launches immediately; otherwise every click launches, and finishes the host when
 * isFinish is set.
 */
fun BaseFragment.startAct(view: View? = null, cls: Class<out FragmentActivity>, isFinish: Boolean = false) {
    if (view == null)
        // apply runs on startActivity's Unit result, so finish follows the launch.
        startActivity(Intent(activity, cls)).apply {
            if (isFinish)
                activity?.finish()
        }
    else
        view.setOnClickListener {
            startActivity(Intent(activity, cls)).apply {
                if (isFinish)
                    activity?.finish()
            }
        }
}

fun BaseFragment.toast(content: String = "", contentId: Int = 0, isShort: Boolean = false) {
    Toast.makeText(
        activity,
        if (content == "" && contentId != 0) getString(contentId) else content,
        if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    ).show()
}
