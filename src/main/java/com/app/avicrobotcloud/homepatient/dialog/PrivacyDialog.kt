/*
 * Privacy consent dialog that is shown until the user accepts once. showCustomDialog checks a
 * stored boolean: if it is unset, the dialog is shown; otherwise acceptance is reported straight
 * away. The agree button stores the flag and reports 1, the cancel text reports 0, and the two
 * agreement links open BaseTextActivity. Call setCallBack before showCustomDialog so that either
 * path has a listener.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.util.generateSpan
import com.app.avicrobotcloud.homepatient.util.SpanClick
import com.github.forjrking.drawable.ShapeBuilder
import java.security.SecureRandom

class PrivacyDialog : DialogFragment() {
    /**
     * Throws ClassCastException on first use if the host activity is not a BaseActivity.
     */
    val act by lazy { requireActivity() as BaseActivity }
    private lateinit var dialog: Dialog
    private var callBack: ((Int) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        val showView = inflater.inflate(R.layout.dialog_privacy, null)
        // The rounded white shape sits on the content view, and the window background below is
        // made transparent, so the corners show.
        showView.findViewById<View>(R.id.root_view).background = ShapeBuilder().corner(20f).solid("#ffffff").build()
        initView(showView)
        dialog.setContentView(showView)
        val display = resources.displayMetrics
        val width = display.widthPixels
        val height = display.heightPixels
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            // The width is 80% of the smaller screen side, so portrait and landscape match;
            // 1080x2340 gives 864.
            setLayout((width.coerceAtMost(height) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        cancelTouchClick()
        return dialog
    }

    /**
     * Outside taps are ignored and the back key is consumed, so the user must answer with one of
     * the buttons.
     */
    private fun cancelTouchClick() {
        //是否点击外部消失
        dialog.setCanceledOnTouchOutside(false)
        //不取消
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun initView(view: View) {
        val contentTv = view.findViewById<TextView>(R.id.dialog_content)

        initPrivacyTv(contentTv)

        view.findViewById<Button>(R.id.dialog_ensure).setOnClickListener {
            // showCustomDialog reads the same key, so once this is stored, later calls skip the
            // dialog.
            DataStoreUtils.putSyncData(" privacy", true)
            // Neither button dismisses the dialog here; closing it is left to the callback.
            callBack?.invoke(1)
        }
        view.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            callBack?.invoke(0)
        }
    }

    //设置回调函数
    fun setCallBack(callBack: ((Int) -> Unit)): PrivacyDialog {
        this.callBack = callBack
        return this
    }

    fun showCustomDialog(manager: FragmentManager) {
        if (!DataStoreUtils.readBooleanData(" privacy", false)) {
            super.show(manager, SecureRandom().nextInt().toString())
        } else {
            // When consent is already stored, the dialog is never shown and the callback receives
            // 1 at once; if no callback is set, nothing happens.
            callBack?.invoke(1)
        }
    }

    private fun initPrivacyTv(textView: TextView) {
        textView.setLineSpacing(8f, 1.2f)
        // LinkMovementMethod makes the clickable spans below respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ""
        textView.append("欢迎使用${act.getString(R.string.app_name)}!\n")
        textView.append("我们十分重视您的个人信息和隐私保护。\n我们将通过")
        textView.append(generateSpan("《隐私协议》", "隐私协议", object : SpanClick {
            override fun onclick(view: View, url: String) {
                // Opens BaseTextActivity with a title and the key patient_privacy; the url
                // argument plays no part.
                BaseTextActivity.startActByText(act, WebData("隐私协议", "patient_privacy"))
            }
        }, "#6CCED1"))

        textView.append(generateSpan("《用户协议》", "用户协议", object : SpanClick {
            override fun onclick(view: View, url: String) {
                BaseTextActivity.startActByText(act, WebData("用户协议", "patient_agreement"))
            }
        }, "#6CCED1"))

        textView.append("帮助您了解我们为您提供的服务、我们如何处理个人信息和您想有的权利，我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n")
        textView.append("请在使用前仔细阅读，点击“同意”按钮，表示您已知情并同意以上协议和以下约定。\n")

        textView.append("1.为了保障软件的安全运行和账户安全，我们会申请收集您的设备信息、设备所在位置相关信息和日志信息。\n")
        textView.append("2.上传或拍摄图片、视频，需要使用您的媒体影音、图片、视频、音频、相机、麦克风权限。\n")
        textView.append("3.我们可能会申请位置权限，用于为您推荐您感兴趣的内容。\n")
        textView.append("4.我们尊重您的的选择权，您可以访问、修改、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。")
    }
}
