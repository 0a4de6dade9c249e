/*
 * Shows a centred hint dialog with a rounded white background that displays the given message, or
 * a built-in one, followed by a fixed second line. newInstance builds the dialog, shows it right
 * away and returns it.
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

class ShopBalanceHintDialog(val content: String? = null) : BaseShowDialog() {

    /**
     * 重写此方法设置窗口主题
     */
    override fun setWindowTheme(widow: Window) {
        val width = resources.displayMetrics.widthPixels
        widow.setGravity(Gravity.CENTER)
        // The window is 65% of the screen width and wraps its height, so a 1080px wide screen
        // gives 702px.
        widow.setLayout((width * 0.65).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val builder = ShapeBuilder()
        builder.corner(8f)
        builder.solid("#ffffff")
        // The rounded white shape replaces the window background, giving 8f corners.
        widow.setBackgroundDrawable(builder.build())
    }

    /**
     * 初始化View
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        val view = rootView.findViewById<TextView>(R.id.shop_content)
        // A null content falls back to the built-in text, and the second line is always appended
        // after a newline.
        view.text = "${content ?: "康复金金金额不足"}\n 看看其他产品吧"
    }

    /**
     * @return 返回布局
     */
    override val layoutId: Int get() {
        return R.layout.dialog_shop_balance
    }

    override val rootViewId: Int get() {
        return R.id.root_view
    }

    companion object {

        @JvmStatic
        fun newInstance(baseActivity: BaseActivity,content: String?): BaseShowDialog {
            val dialog = ShopBalanceHintDialog(content)
            // The arguments are left empty; the message travels only through the constructor.
            dialog.arguments = Bundle()
            dialog.show(
                baseActivity.supportFragmentManager,
                Random(System.currentTimeMillis()).nextInt().toString()
            )
            return dialog
        }
    }
}
