/*
 * Shows a centered confirmation dialog for a finished exchange. newInstance creates it with an
 * optional callback, attaches an empty Bundle as arguments and shows it at once on the activity's
 * supportFragmentManager. The single button runs the callback and then dismisses. setWindowTheme
 * sizes and styles the window.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseShowDialog
import com.github.forjrking.drawable.ShapeBuilder
import java.util.Random
import kotlin.jvm.JvmStatic

class ShopExchangeFinishDialog(var callback: (() -> Unit)? = null) : BaseShowDialog() {
    override val layoutId: Int get() = R.layout.dialog_shop_exchage_finish

    override fun initView(rootView: View) {
        rootView.findViewById<TextView>(R.id.shop_dialog_btn).setOnClickListener {
            // The callback runs before dismiss. A null callback just closes the dialog.
            callback?.invoke()
            dismiss()
        }
    }

    override val rootViewId: Int get() = R.id.root_view

    companion object {
        @JvmStatic
        fun newInstance(
            baseActivity: BaseActivity,
            callback: (() -> Unit)? = null
        ): BaseShowDialog {
            return ShopExchangeFinishDialog(callback).apply {
                arguments = Bundle()
                this.show(
                    baseActivity.supportFragmentManager,
                    Random(System.currentTimeMillis()).nextInt().toString()
                )
            }
        }
    }

    override fun setWindowTheme(widow: Window) {
        val widthPixels: Int = resources.displayMetrics.widthPixels
        widow.setGravity(Gravity.CENTER)
        // Width is 65% of the screen width, truncated; for example, 1080 px gives 702 px. Height
        // wraps the content.
        widow.setLayout((widthPixels * 0.65).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.corner(8f)
        shapeBuilder.solid("#ffffff")
        // Replaces the default window background with a white shape rounded with corner value 8.
        widow.setBackgroundDrawable(shapeBuilder.build())
    }
}
