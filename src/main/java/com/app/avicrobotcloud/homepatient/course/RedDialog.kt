/*
 * Shows a centered dialog whose closed image opens on tap to reveal the money text. Button taps
 * are reported through a single Int callback, using the RED_ codes at the end of the file. The
 * back key and outside touches cannot cancel it, so it closes only through its own buttons.
 */
package com.app.avicrobotcloud.homepatient.course

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.avicrobotcloud.homepatient.R
import java.security.SecureRandom

open class RedDialog(private val redData: RedData = RedData("")) : DialogFragment() {
    data class RedData(
        var money: String
    )

    /**
     * Stays null until setCallBack is called; without it, taps still dismiss but report nothing.
     */
    private var callBack: ((Int) -> Unit)? = null

    /**
     * Assigned in onCreateDialog before cancelTouchClick reads it.
     */
    private lateinit var dialog: Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        val rootView = inflater.inflate(R.layout.dialog_red, null)
        initView(rootView)
        dialog.setContentView(rootView)

        val screenWidth = resources.displayMetrics.widthPixels
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            // For example, a 1080 px wide screen gives a 1026 px wide dialog.
            val width = (screenWidth * 0.95).toInt() // 设置为宽度的 95%
            setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)    // 设置背景为透明
        }

        cancelTouchClick()
        return dialog
    }


    private fun initView(rootView: View) {
        val redUnOpen = rootView.findViewById<ImageFilterView>(R.id.red_un_open)
        val openGroup = rootView.findViewById<Group>(R.id.red_open_group)
        redUnOpen.setOnClickListener {
            // INVISIBLE keeps the closed image's layout space while the open group is shown.
            redUnOpen.visibility = View.INVISIBLE
            openGroup.visibility = View.VISIBLE
        }
        rootView.findViewById<ImageFilterView>(R.id.red_close).setOnClickListener {
            dismiss()
            callBack?.invoke(0)
        }
        rootView.findViewById<ImageFilterView>(R.id.red_open_iv_1).setOnClickListener {
            dismiss()
            callBack?.invoke(1)
        }
        rootView.findViewById<TextView>(R.id.red_open_tv_3).setOnClickListener {
            // Unlike the other two buttons, this one leaves the dialog open.
            callBack?.invoke(2)
        }

        val money = rootView.findViewById<TextView>(R.id.red_open_money)
        // The default RedData leaves this text empty.
        money.text = redData.money
    }

    /**
     * Returning true for the back key consumes it on both key down and key up, so only the buttons
     * can close the dialog.
     */
    private fun cancelTouchClick() {
        dialog.setCanceledOnTouchOutside(false)//禁止外部点击取消
        // 拦截返回键
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun setCallBack(callBack: (Int) -> Unit): RedDialog {
        this.callBack = callBack
        return this
    }

    fun showCustomDialog(manager: FragmentManager) {
        // Uses a new random tag on each show instead of a fixed one.
        show(manager, SecureRandom().nextInt().toString())

    }

}

/**
 * Codes passed to the callback: the close image gives 0, the open image gives 1, and the records
 * text gives 2.
 */
const val RED_CANCEL=0//取消
const val RED_ENSURE=1//确认

const val RED_RECORDS=2//记录
