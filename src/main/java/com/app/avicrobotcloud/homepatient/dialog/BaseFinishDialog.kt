/*
 * A centred dialog that shows the dialog_invitation_finish layout on a white background with
 * rounded corners, sized from the screen width. newInstance builds it, attaches a click listener
 * and shows it in one call.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.github.forjrking.drawable.ShapeBuilder

import java.util.Random

class BaseFinishDialog : BaseShowDialog() {
    override val rootViewId: Int =  R.id.train_plan_rootView
    override fun setWindowTheme(widow: Window) {
        val d = resources.displayMetrics.widthPixels
        widow.setGravity(Gravity.CENTER)
        // The width is 55% of the screen width, so a 1080 px screen gives 594 px; the height wraps
        // its content.
        widow.setLayout((d * 0.55).toInt(), WRAP_CONTENT)
        widow.setBackgroundDrawable(ShapeBuilder().apply {
            corner(8f)
            solid("#ffffff")
        }.build())
    }

    override val layoutId: Int
        get() = R.layout.dialog_invitation_finish

    companion object{
         @JvmStatic
         fun newInstance( baseActivity: BaseActivity,
                           click: View.OnClickListener=View.OnClickListener {
                          }):BaseShowDialog {
            val dialog=BaseFinishDialog()
            dialog.arguments=Bundle()
           dialog.setClick(click)
           // The tag is a random integer seeded from the current time, so each shown instance is
           // unlikely to reuse an earlier tag.
           dialog.show(baseActivity.supportFragmentManager,Random(System.currentTimeMillis()).nextInt().toString())
            return  dialog
        }
    }
    }
