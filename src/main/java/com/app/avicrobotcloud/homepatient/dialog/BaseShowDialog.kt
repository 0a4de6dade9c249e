/*
 * Base dialog fragment. onCreateDialog inflates layoutId and passes the view to initView. It then
 * styles the window through setWindowTheme and locks dismissal through cancelTouchClick, so
 * subclasses customise it by overriding these hooks. The default initView closes the dialog when
 * rootViewId is tapped or when a countdown ends, then notifies the setClick listener.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.app.avicrobotcloud.homepatient.util.countDown
import com.github.forjrking.drawable.ShapeBuilder

abstract class BaseShowDialog : DialogFragment() {
    private lateinit var dialog: Dialog

    private var click: View.OnClickListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        val rootView = inflater.inflate(layoutId, null)
        initView(rootView)
        dialog.setContentView(rootView)
        dialog.window?.apply {
            setWindowTheme(this)
        }
        cancelTouchClick()
        return dialog
    }

    /**
     * Throws if read before onCreateDialog has run, because the backing field is lateinit.
     */
    val myDialog : Dialog
    get() = dialog

    abstract val layoutId: Int
    open fun setWindowTheme(widow: Window) {
        val display = resources.displayMetrics
        widow.setGravity(Gravity.CENTER)
        // Width is 90% of the screen width, so 1080 px gives 972; the height wraps the content.
        widow.setLayout((display.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val shapeBuilder = ShapeBuilder().corner(8f).solid("#ffffff")
        widow.setBackgroundDrawable(shapeBuilder.build())
    }

    /**
     * Returning true for KEYCODE_BACK consumes that key, so the back button never closes the
     * dialog.
     */
    open fun cancelTouchClick() {
        //是否点击外部消失
        dialog.setCanceledOnTouchOutside(false)
        //不取消
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    abstract val rootViewId: Int

    open fun initView(rootView: View) {
        val rootView = rootView.findViewById<View>(rootViewId)
        rootView.setOnClickListener {
            dialog.dismiss()
            click?.onClick(rootView)
        }
        // Closes the dialog automatically once the countdown completes
        countDown(requireActivity(), 1,start = {

        },next = {

        }, end =  {
            if (dialog.isShowing) {
                // The isShowing check stops the listener from firing twice when a tap has already
                // closed the dialog.
                dialog.dismiss()
                click?.onClick(rootView)
            }
        })
    }

    fun setClick(click: View.OnClickListener) {
        this.click = click
    }

}
