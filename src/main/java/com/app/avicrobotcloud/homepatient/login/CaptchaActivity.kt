/*
 * Runs the phone-number and SMS-code login screen. The send button posts the number to
 * sms/code/send and, on success, locks itself for a 59-step countdown. The login button is enabled
 * only while both fields have text. It also requires the agreement checkbox before posting the
 * phone, the code and the push registration id to user/pLogin. A successful login saves the
 * returned token and then signs into IM, which opens MainActivity and finishes this screen. A
 * separate icon starts operator one-tap login through MyGYManager. The privacy line offers
 * clickable links to the agreement texts.
 */
package com.app.avicrobotcloud.homepatient.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.jiguang.JiGuangUtil
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.util.AppUtil
import com.app.avicrobotcloud.homepatient.util.countDown
import com.app.avicrobotcloud.homepatient.util.generateSpan
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.homepatient.util.SpanClick
import com.app.avicrobotcloud.im.ImUtils
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CaptchaActivity : BaseActivity() {
    /**
     * setBtnBg reads phone, captcha and login, so all three must be assigned before it runs. The
     * watchers fire only on later edits, after onCreate has set every view.
     */
    private lateinit var phone: EditText
    private lateinit var captcha: EditText
    private lateinit var login: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_captcha)
        phone = findViewById(R.id.login_phone)
        // Both fields recheck the login button after every edit, so its enabled state follows the
        // inputs.
        phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setBtnBg()
            }

        })
        captcha = findViewById(R.id.login_captcha)
        captcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setBtnBg()
            }

        })
        val sendCaptcha = findViewById<Button>(R.id.login_send_captcha)
        sendCaptcha.setOnClickListener {
            // The only check is for emptiness. The raw phone text goes out as-is, with type "1".
            if (!TextUtils.isEmpty(phone.text)) {
                textBody("sms/code/send")
                    .json(
                        BaseNetUtil.toRequestParam(
                            "phone" to phone.text,
                            "type" to "1"
                        )
                    )
                    .execute(object :
                        ActCallbackAdaptor<Boolean>(this) {
                        // Supplies the Gson Type for the expected response data, here a Boolean.
                        override fun getMyType(): Type {
                            val type = object :
                                TypeToken<Boolean>() {}.type
                            return type
                        }

                        override fun dealData(data: Boolean) {
                            super.dealData(data)
                            // Three lambdas are passed with 59. The first disables the button. The
                            // second writes the value it receives into the label as "<n>s后获取". The
                            // last re-enables the button and restores "发送验证码".
                            countDown(this@CaptchaActivity, 59, {
                                sendCaptcha.isEnabled = false
                            }, {
                                sendCaptcha.text = it.toString() + "s后获取"
                            }) {
                                sendCaptcha.isEnabled = true
                                sendCaptcha.text = "发送验证码"
                            }
                        }
                    })
            } else {
                toast("请输入手机号码")
            }
        }
        val checkContent = findViewById<TextView>(R.id.login_agree)
        val checkBox = findViewById<CheckBox>(R.id.login_checkbox)
        // The warning text shows while the agreement is unchecked. Once it is checked, the text
        // becomes INVISIBLE, which hides it but keeps its layout space.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                checkContent.visibility = View.VISIBLE
            } else {
                checkContent.visibility = View.INVISIBLE
            }
        }
        val sPhone = findViewById<ImageView>(R.id.login_sphone)
        sPhone.setOnClickListener {
            // On success, OperatorsActivity opens and this screen finishes. On failure nothing
            // happens, so the user stays here.
            MyGYManager.init(
                BaseUtil.instance.isDebug,
                object : GyCallBack {
                    override fun onSuccess(p0: GYResponse?) {
                        this@CaptchaActivity.startAct(cls = OperatorsActivity::class.java, isFinish = true)
                    }

                    override fun onFailed(p0: GYResponse?) {

                    }

                })
        }
        val privacy = findViewById<TextView>(R.id.login_privacy)
        initPrivacyTv(privacy)
        login = findViewById(R.id.login_logan)
        login.setOnClickListener {
            // Login is refused until the agreement is checked, even when setBtnBg has already
            // enabled the button.
            if (!checkBox.isChecked) {
                toast("请先仔细阅读协议并勾选，然后再点击登录")
                return@setOnClickListener
            }
            AppUtil.init(this)

            textBody("user/pLogin")
                .json(
                    BaseNetUtil.toRequestParam(
                        "phone" to phone.text.toString(),
                        "verifyCode" to captcha.text.toString(),
                        "registrationId" to JiGuangUtil.getRegisterID(this@CaptchaActivity)
                    )
                )
                .execute(object :
                    ActCallbackAdaptor<String>(this@CaptchaActivity) {
                    override fun getMyType(): Type {
                        val type = object :
                            TypeToken<String>() {}.type
                        return type
                    }

                    override fun dealData(data: String) {
                        super.dealData(data)
                        // The token is saved before IM login starts, so it stays saved even if IM
                        // login then fails.
                        BaseUtil.instance.saveToken(data)
                        loginIm()
                    }
                })
        }
        // Sets the initial grey, disabled state, because the watchers react only to edits.
        setBtnBg()
    }
    /**
     * Signs into IM using the application context. MainActivity opens only when IM reports
     * success. On an error the message is toasted, or an empty string if there is none, and the
     * user stays on this screen.
     */
    fun loginIm(){
        ImUtils.login(application,object : TUICallback() {
            override fun onSuccess() {
                this@CaptchaActivity.startAct(cls = MainActivity::class.java, isFinish = true)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                this@CaptchaActivity.toast(errorMessage ?: "")
            }
        })
    }

    private fun setBtnBg() {
        // Both fields must be non-empty. Whitespace counts as content, so a single space in each
        // field enables the button.
        if (phone.text.toString() == "" || captcha.text.toString() == "") {
            login.setBackgroundColor(resources.getColor(R.color.color_ccc))
            login.isEnabled = false
        } else {
            login.setBackgroundColor(resources.getColor(R.color.color_6cced1))
            login.isEnabled = true
        }
    }

    /**
     * Rebuilds the text from empty on each call. Each link opens BaseTextActivity with a WebData
     * holding a title and a key, "patient_agreement" or "patient_privacy".
     */
    private fun initPrivacyTv(tv: TextView) {
        tv.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the spans from generateSpan would not receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ""
        tv.append("未注册手机登录后将自动生成账号，")
        tv.append("代表您已同意")
        tv.append(generateSpan("《用户协议》", "用户协议",
            object : SpanClick {
                override fun onclick(view: View, url: String) {
                    BaseTextActivity.startActByText(
                        this@CaptchaActivity,
                        WebData("用户协议", "patient_agreement")
                    )
                }

            }))
        tv.append("、")
        tv.append(generateSpan("《隐私协议》", "隐私协议",
            object : SpanClick {
                override fun onclick(view: View, url: String) {
                    BaseTextActivity.startActByText(
                        this@CaptchaActivity,
                        WebData("隐私协议", "patient_privacy")
                    )
                }

            }))
    }


}
