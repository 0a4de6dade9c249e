/*
 * Decides whether to ask for a therapist invite code and, when it must, shows a full-screen dialog
 * for it. newInstance runs the callback at once if the user info already holds a code or the
 * InvitationCode flag in DataStoreUtils is true; otherwise it stores the callback on a new dialog
 * and shows it. In the dialog, skipping and a successful post to /patient/bindInviteCode both set
 * that flag, dismiss and run the callback, so later calls skip the dialog; a failed post only
 * shows an error line.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseShowDialog
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Random
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    "this function is deprecated!",
    replaceWith = ReplaceWith(""),
    DeprecationLevel.WARNING
)
class InvitationCodeDialog : BaseShowDialog() {
    /**
     * Runs after the dialog closes through skip or a successful bind; newInstance sets it only
     * when the dialog is actually shown.
     */
    var callBack: (() -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance(baseActivity: BaseActivity, info: Info, callBack: (() -> Unit)? = null) {
            val dialog = InvitationCodeDialog()
            dialog.arguments = Bundle()
            if (info.therapistInviteCode != "") {
                callBack?.invoke()
            } else {
                if (DataStoreUtils.readBooleanData("InvitationCode", false)) {
                    callBack?.invoke()
                } else {
                    dialog.callBack = callBack
                    dialog.show(
                        baseActivity.supportFragmentManager,
                        Random(System.currentTimeMillis()).nextInt().toString()
                    )
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.daySleepDialog)
    }

    override fun setWindowTheme(widow: Window) {
        widow.setGravity(Gravity.CENTER)
        // Full-screen, centred window with a fully transparent background (alpha 00), so only the
        // layout's own views are visible.
        widow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        val bg = ShapeBuilder()
                .solid("#00ffffff")
                .build()
        widow.setBackgroundDrawable(bg)
    }

    override fun initView(rootView: View) {
        val editText = rootView.findViewById<EditText>(R.id.invitation_unbind_et_1)
        val editBg = ShapeBuilder()
                .corner(120f)
                .solid("#ffffff")
                .build()
        editText.background = editBg
        // Same EditText as editText above, looked up a second time.
        val et = rootView.findViewById<EditText>(R.id.invitation_unbind_et_1)
        val error = rootView.findViewById<TextView>(R.id.invitation_unbind_tv_2)
        rootView.findViewById<TextView>(R.id.invitation_unbind_tv_3)
                .setOnClickListener {
                    // The flag is written synchronously before dismissing, so any later
                    // newInstance call goes straight to the callback.
                    DataStoreUtils.putSyncData("InvitationCode", true)
                    dismiss()
                    callBack?.invoke()
                }
        rootView.findViewById<Button>(R.id.invitation_unbind_btn_1)
                .setOnClickListener {
                    // An empty field does nothing and shows no message.
                    if (et.text.toString().isEmpty()) {
                        return@setOnClickListener
                    }
                    textBody("/patient/bindInviteCode")
                            .json(BaseNetUtil.toRequestParam(
                                    "inviteCode" to et.text.toString()
                            ))
                            .execute(object : SimpleCallbackAdaptor<String>(requireActivity()) {
                                override fun getMyType(): Type {
                                    return object : TypeToken<String>() {}.type
                                }

                                override fun dealData(data: String) {
                                    // Success records the same flag as skipping, so the dialog is
                                    // not offered again.
                                    DataStoreUtils.putSyncData("InvitationCode", true)
                                    dismiss()
                                    callBack?.invoke()
                                }

                                override fun dealError(msg: String?) {
                                    super.dealError(msg)
                                    error.visibility = View.VISIBLE
                                }
                            })
                }
    }

    /**
     * Layout and root view id supplied to BaseShowDialog.
     */
    override val layoutId: Int get() {
        return R.layout.dialog_invitation_code
    }

    override val rootViewId: Int get() {
        return R.id.train_plan_rootView
    }
}
