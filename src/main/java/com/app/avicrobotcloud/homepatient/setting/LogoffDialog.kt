/*
 * Runs an account logoff check in a centered dialog, confirmed by an SMS code. onCreateDialog
 * inflates and styles the layout, then initView reads the stored user's phone and sends a code
 * right away. Tapping the send label asks for a new code, and a countdown then locks the label.
 * The confirm button posts the phone and the typed code to user/pLogoff, and on success it
 * dismisses the dialog and fires the callback. Callers set the callback before calling
 * showCustomDialog.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.verify.VerifyCodeEditText
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.util.countDown
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.security.SecureRandom

/**
 * 自定义 Dialog 类。
 */
class LogoffDialog : DialogFragment(){
    /**
     * Lazily casts the host activity, which must be a BaseActivity; the cast runs on first use, so
     * it needs the fragment to be attached.
     */
    val act by lazy { requireActivity() as BaseActivity }
    private lateinit var dialog: Dialog
    /**
     * Set through setCallBack and called with 1 only after logoff succeeds; when it is null,
     * nothing is notified.
     */
    private var callBack:((Int)->Unit)?=null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)

        val inflater = requireActivity().layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_logoff,null).apply {
            val rootView=findViewById<View>(R.id.root_view)
            ShapeBuilder().apply {
                corner(20f)
                solid("#ffffff")
                rootView.background=build()
            }

            initView(this)
        }
        dialog.setContentView(dialogLayout)

        val widthPx = resources.displayMetrics.widthPixels
        dialog.window?.run {
            setGravity(Gravity.CENTER)
            // Width is 95% of the screen, for example 1080 px gives 1026 px; the height wraps the
            // content.
            setLayout((widthPx * 0.95).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the rounded white shape on root_view show its
            // corners.
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        return dialog
    }

    private fun initView(dialogLayout: View) {
        // This one phone value feeds the masked hint, every code request and the logoff request.
        val phone=UserUtil.getUser()!!.phone
        dialogLayout.findViewById<TextView>(R.id.logoff_phone).apply {
            // Shows only the last four digits, for example 12345678901 shows 8901.
            this.text="已发送至尾号${phone.substring(phone.length-4)}的手机"
        }
        val sendCode=dialogLayout.findViewById<TextView>(R.id.logoff_send_code).apply {
            ShapeBuilder().apply {
                corner(6f)
                solid("#E6E8F7")
                background=build()
            }
        }
        sendCode.setOnClickListener {
            sendCode(phone,sendCode)
        }
        // A code is requested as soon as the dialog builds, without waiting for a tap.
        sendCode(phone,sendCode)
        val verify=dialogLayout.findViewById<VerifyCodeEditText>(R.id.logoff_verify)
        dialogLayout.findViewById<Button>(R.id.logoff_ensure).setOnClickListener {
            // Sends whatever the code field holds; there is no local length check before the
            // request.
            textBody("user/pLogoff").json(BaseNetUtil.toRequestParam("phone" to phone,"verifyCode" to verify.getInputValue()))
                .execute(object :SimpleCallbackAdaptor<String>(act){
                    override fun dealData(data: String) {
                        // On success: dismiss, notify the caller, then hide the keyboard through
                        // the code field's window token.
                        dismiss()
                        callBack?.invoke(1)
                        closeKeyboard(act,verify)
                    }
                    override fun dealError(msg: String?) {
                        super.dealError(msg)
                        // Shows the error text as a toast after the base error handling runs.
                        Toast.makeText(act,msg,Toast.LENGTH_SHORT).show()
                    }
                    override fun getMyType(): Type {
                        return object : TypeToken<String>() {}.type
                    }
                })
        }
    }

    fun closeKeyboard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun sendCode(phone: String, view: TextView) {
        // The countdown starts only in dealData, so a failed send leaves the label enabled and
        // tappable.
        textBody("sms/code/send").json(BaseNetUtil.toRequestParam("phone" to phone,"type" to "3"))
            .execute(object : SimpleCallbackAdaptor<Boolean>(act) {
                override fun dealData(data: Boolean) {
                    // 59 秒倒计时，结束前禁止再次发送
                    countDown(act, 59, {
                        view.isEnabled = false
                    }, {
                        view.text = "${it}s后获取"
                    }, {
                        view.isEnabled = true
                        view.text = "重新发送"
                    })
                }
                override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }
            })
    }

    fun setCallBack(callBack: ((Int) -> Unit)? = null) {
        this.callBack = callBack
    }

    fun showCustomDialog(manager: FragmentManager) {
        // Uses a random int as the fragment tag for each show.
        show(manager, SecureRandom().nextInt().toString())
    }

}
