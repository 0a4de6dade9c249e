/*
 * Lets the user bind a new phone number: the number field is prefilled from UserUtil's stored
 * user, the send button requests an SMS code for the typed number, and the confirm button posts
 * the number together with the code. Both text watchers call setBtnBg, so confirm is enabled only
 * while both fields hold text. After a successful update, the stored user is refreshed through
 * UserUtil.updateUser before the screen closes with the server's Boolean result as an extra.
 * Replies arrive through ActCallbackAdaptor subclasses whose getMyType makes the adaptor parse the
 * body as a Boolean.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.countDown
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class EditPhoneActivity : BaseActivity() {
    /**
     * Phone number input, prefilled in onCreate and read by setBtnBg, editPhone and sendCode.
     */
    private lateinit var photoName: EditText
    private lateinit var captcha: EditText
    private lateinit var login: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_phone)
        val back = findViewById<CustomTitleView>(R.id.setting_back)
        back.setContent("绑定手机号码", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                finish()
            }
        })

        val sendCaptcha = findViewById<Button>(R.id.setting_edit_phone_send_captcha)
        sendCaptcha.setOnClickListener { sendCode(sendCaptcha) }
        val user = UserUtil.getUser()
        photoName = findViewById(R.id.setting_edit_phone_phone)
        // The prefill runs before the watcher below is attached, so it does not trigger setBtnBg
        // while login and captcha are still uninitialized lateinit fields, which would throw; a
        // null user leaves the field empty.
        photoName.setText(user?.phone)
        photoName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBtnBg()
            }

        })
        captcha = findViewById(R.id.setting_edit_phone_captcha)
        captcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBtnBg()
            }

        })
        login = findViewById(R.id.setting_edit_phone_ensure)
        login.setOnClickListener {
            editPhone()
        }
        // Sets the starting state: with the number prefilled but the code still empty, confirm
        // starts greyed out and disabled.
        setBtnBg()
    }

    /**
     * Compares against the empty string only, so whitespace-only text in either field still counts
     * as filled and enables the button.
     */
    private fun setBtnBg() {
        val phone = photoName.text.toString()
        val captcha = this.captcha.text.toString()
        if (phone == "" || captcha == "") {
            login.setBackgroundColor(resources.getColor(R.color.color_ccc))
            login.isEnabled = false
        } else {
            login.setBackgroundColor(resources.getColor(R.color.color_6cced1))
            login.isEnabled = true
        }
    }

    private fun editPhone() {
        // The number and code are sent exactly as typed, untrimmed, along with the fixed value 4
        // given to SettingPrams.
        val net = textBody("patient/updatePatientPhone")
        val photoName = this.photoName.text.toString()
        val captcha = this.captcha.text.toString()
        val setting = SettingPrams(photoName, 4, captcha)
        net.json(setting.toStr()).execute(object : ActCallbackAdaptor<Boolean>(this) {
            override fun dealData(data: Boolean) {
                // The callback's first argument decides the outcome: 0 shows its text as a toast
                // and keeps this screen open, while any other value closes the activity and
                // returns data under the common_str key.
                UserUtil.updateUser(this@EditPhoneActivity) { i, text, _ ->
                    hideLoadingDialog()
                    if (i == 0) {
                        toast(text)
                    } else {
                        closeAct(this@EditPhoneActivity, prams = {
                            it.putExtra("common_str", data)
                        })
                    }
                }
            }

            override fun getMyType(): Type {
                // The anonymous TypeToken subclass carries Boolean as the runtime type that the
                // adaptor uses for parsing the reply.
                return object : TypeToken<Boolean>() {}.type
            }
        })
    }

    /**
     * 发送验证码
     */
    private fun sendCode(sendCaptcha: Button) {
        // An empty number field makes the tap do nothing; there is no format check, so any
        // non-empty text is sent with type "2".
        if (!TextUtils.isEmpty(photoName.text)) {
            val net = textBody("sms/code/send")
            net.json(BaseNetUtil.toRequestParam("phone" to photoName.text, "type" to "2"))
                .execute(object :
                    ActCallbackAdaptor<Boolean>(this) {
                    override fun dealData(data: Boolean) {
                        super.dealData(data)
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button usable. The button stays disabled until end
                        // restores the label.
                        countDown(this@EditPhoneActivity, 59, start = {
                            sendCaptcha.isEnabled = false
                        }, next = {
                            sendCaptcha.text = "${it}s后获取"
                        }, end = {
                            sendCaptcha.isEnabled = true
                            sendCaptcha.text = "发送验证码"
                        })

                    }

                    override fun getMyType(): Type {
                        return object : TypeToken<Boolean>() {}.type
                    }

                })
        }
    }
}
