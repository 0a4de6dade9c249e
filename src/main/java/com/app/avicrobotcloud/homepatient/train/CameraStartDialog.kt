/*
 * Shows a centred white dialog with rounded corners and runs countDown with the value 2. Each
 * value the countdown reports is written into camera_start_time, and when the countdown ends the
 * dialog closes itself and runs the optional callback. newInstance builds the dialog, attaches an
 * empty Bundle as its arguments and shows it at once under a tag made from a random number.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseShowDialog
import com.app.avicrobotcloud.homepatient.util.countDown
import com.github.forjrking.drawable.ShapeBuilder
import java.util.Random

/**
 * 摄像头启动弹窗
 */
class CameraStartDialog constructor(var callback: (() -> Unit)? = null) : BaseShowDialog() {

    /**
     * Width is 65% of the screen: a 1080-pixel display gives (1080 * 0.65).toInt() = 702 pixels.
     * Height wraps the content, and the background is white with 8-unit corners.
     */
    override fun setWindowTheme(widow: Window) {
        val widthPixels = resources.displayMetrics.widthPixels
        widow.setGravity(Gravity.CENTER)
        widow.setLayout((widthPixels * 0.65).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        val shapeDrawable = ShapeBuilder().apply {
            corner(8f)
            solid("#ffffff")
        }.build()
        widow.setBackgroundDrawable(shapeDrawable)
    }

    override fun initView(rootView: View) {
        var startTime = rootView.findViewById<TextView>(R.id.camera_start_time)
        countDown(requireActivity(), 2, { }, { s -> startTime.text = s.toString() }) {
            // Both the dialog and myDialog are checked first, so if the dialog has already closed
            // when the countdown ends, the callback does not run.
            if (dialog != null && myDialog.isShowing) {
                myDialog.dismiss()
                callback?.invoke()
            }
        }

    }

    override val layoutId: Int get() {
        return R.layout.dialog_camera_start
    }

    override val rootViewId: Int get() {
        return R.id.root_view
    }

    companion object {
        @JvmStatic
        fun newInstance(
            baseActivity: BaseActivity,
            callback: (() -> Unit)? = null
        ): BaseShowDialog {
            val dialog = CameraStartDialog(callback)
            val bundle = Bundle()
            dialog.arguments = bundle
            dialog.show(
                baseActivity.supportFragmentManager,
                Random(System.currentTimeMillis()).nextInt().toString()
            )
            return dialog
        }
    }
}
