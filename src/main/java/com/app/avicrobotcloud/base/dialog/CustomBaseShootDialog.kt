/*
 * Base for bottom-sheet dialogs: a subclass supplies a layout id and fills the inflated view in
 * initView. onAttach keeps the context, onCreate applies the sheet theme, and onCreateDialog
 * inflates the layout, sets it as content, takes the sheet behavior from the content's parent and
 * makes it hideable; onStart then expands it. The dialog, the root view and the behavior are
 * lateinit fields set in onCreateDialog, so isShowing, cancelTouchClick and close work only after
 * the dialog exists.
 */
package com.app.avicrobotcloud.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class CustomBaseShootDialog(): BottomSheetDialogFragment() {

    private lateinit var context: Context
    private lateinit var dialog: BottomSheetDialog
    private lateinit var rootView: View
    private lateinit var behavior: BottomSheetBehavior<View>
    open fun isShowing():Boolean {
        return dialog.isShowing
    }

    /**
     * Returning true for the back key consumes it, so back no longer closes the sheet, while other
     * keys pass through. Together with ignoring outside touches, the sheet then closes only
     * through close or dismiss.
     */
    fun cancelTouchClick() {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener(object :DialogInterface.OnKeyListener{
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context=context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, getLayoutResId(), null)
        initView(rootView)
        dialog.setContentView(rootView)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The parent exists only after setContentView has placed rootView in the sheet container,
        // and BottomSheetBehavior.from needs that container.
        val parent = rootView.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable=true

        return dialog
    }

    open fun close(isAnimation:Boolean) {
        if (isAnimation) {
            // Hiding slides the sheet out and works only because isHideable was set in
            // onCreateDialog; false dismisses at once, with no animation.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            this.dismiss()
        }
    }

    abstract fun getLayoutResId():Int
    abstract fun initView(rootView:View)
    fun showDialog(baseActivity:FragmentActivity,tag:String="") {
        this.show(baseActivity.supportFragmentManager, tag)

    }

    override fun onDestroy() {
        super.onDestroy()
        (rootView.parent as ViewGroup).removeView(rootView)
        dialog.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet opens fully expanded, not at peek height, each time it
        // becomes visible.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
