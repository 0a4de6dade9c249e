/*
 * Runs the one-click carrier login screen. onCreate packs this layout's views into an
 * EloginActivityParam and passes it to MyGYManager.eAccountLogin, whose callbacks drive all
 * navigation. initPrivacyTv builds the agreement text, including a link taken from the current
 * pre-login result, and a failed pre-login sends the user to CaptchaActivity. On success, the
 * token from the SDK response goes to login, which posts it to user/pLogin and saves the returned
 * string. loginIm then signs into IM and opens MainActivity.
 */
package com.app.avicrobotcloud.homepatient.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.base.view.WebViewActivity
import com.app.avicrobotcloud.homepatient.jiguang.JiGuangUtil
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.util.AppUtil
import com.app.avicrobotcloud.homepatient.util.SpanClick
import com.app.avicrobotcloud.homepatient.util.generateSpan
import com.app.avicrobotcloud.homepatient.util.logD
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.im.ImUtils
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.json.JSONObject
import java.lang.reflect.Type

class OperatorsActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operators)

        val loginPrivacy = findViewById<TextView>(R.id.login_privacy)
        startAct(findViewById<ImageView>(R.id.login_sphone), CaptchaActivity::class.java, true)

        val agree = findViewById<TextView>(R.id.login_agree)

        val checkbox = findViewById<CheckBox>(R.id.login_checkbox).apply {
            // The agreement hint shows only while the box is unchecked; nothing sets it here, so
            // its first state comes from the layout.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    agree.visibility = View.VISIBLE
                } else {
                    agree.visibility = View.GONE
                }
            }
        }

        // The SDK gets this screen's number and slogan text views, login button, privacy checkbox
        // and privacy text; UI errors are only logged.
        val loginPrams = EloginActivityParam().setActivity(this)
            .setNumberTextview(findViewById<TextView>(R.id.setting_edit_phone_phone))
            .setSloganTextview(findViewById<TextView>(R.id.login_slogan))
            .setLoginButton(findViewById<View>(R.id.login_logan))
            .setPrivacyCheckbox(checkbox)
            .setPrivacyTextview(loginPrivacy).setUiErrorListener {
                logD(it)
            }.setLoginOnClickListener {
                logD("一键登录按钮 onLoginClick:")
                // This listener only warns about an unticked box; nothing here calls login, whose
                // result arrives later through onSuccess or onFailed.
                if (!checkbox.isChecked) {
                    toast("请先仔细阅读协议并勾选，然后再点击登录")
                }
            }
        MyGYManager.eAccountLogin(loginPrams,object : MyGYManager.MyGyCallBack{
            override fun onSuccess(gyResponse: GYResponse) {
                try {
                    // msg is read as JSON and data.token taken, so a msg such as
                    // {"data":{"token":"abc"}} yields "abc". A malformed msg or a missing key
                    // throws, is only logged, and leaves the user on this screen.
                    val json = JSONObject(gyResponse.msg)
                    val token = json.getJSONObject("data").getString("token")
                    login(token, gyResponse)
                } catch (e: Exception) {
                    logD("" + e.message)
                }
            }

            override fun onFailed(gyResponse: GYResponse?) {
                logD("" + gyResponse)
                // Code 30006 returns without navigating; any other code, or a null response,
                // restarts OperatorsActivity.
                if (gyResponse != null) {
                    if (gyResponse!!.code == 30006) {
                        return
                    }
                }
                startAct(null, OperatorsActivity::class.java, true)
            }

            // Runs before any pre-login request, with the pre-login result GYManager holds now;
            // a new result shows the carrier link again.
            override fun preLogin() {
                initPrivacyTv(loginPrivacy)
            }

            override fun preLoginSuccess() {
                initPrivacyTv(loginPrivacy)
            }

            // A pre-login failure falls back to CaptchaActivity and never reaches onFailed.
            override fun preLoginFail() {
                startAct(null, CaptchaActivity::class.java, true)
            }
        })


    }

    private fun login(token: String, gyResponse: GYResponse) {
        // The response is typed as a plain String through getMyType. IM login starts only from
        // dealData, after the server login succeeds and the token is saved.
        AppUtil.init(this)
        textBody("user/pLogin").json(
            BaseNetUtil.toRequestParam(
                "token" to token,
                "gyuid" to gyResponse.gyuid,
                "registrationId" to JiGuangUtil.getRegisterID(this)
            )
        ).execute(object : ActCallbackAdaptor<String>(this) {
            override fun dealData(data: String) {
                super.dealData(data)
                BaseUtil.instance.saveToken(data)
                loginIm()
            }

            override fun dealError(msg: String?) {
                super.dealError(msg)
                // A null error message still shows a toast, with empty text.
                toast(msg ?: "")
            }

            override fun getMyType(): Type {
                return object : TypeToken<String>() {}.type
            }
        })
    }
    fun loginIm(){
        // IM success opens MainActivity; on failure the description is shown and this screen is
        // restarted for another attempt.
        ImUtils.login(application, object : TUICallback() {
            override fun onSuccess() {
                startAct(null, MainActivity::class.java, true)
            }

            override fun onError(code: Int, desc: String?) {
                toast(desc?:"")
                startAct(null, OperatorsActivity::class.java, true)
            }
        })
    }

    private fun initPrivacyTv(loginPrivacy: TextView) {
        loginPrivacy.setLineSpacing(8f, 1.0f)
        // LinkMovementMethod lets the spans appended below receive clicks.
        loginPrivacy.movementMethod = LinkMovementMethod.getInstance()

        val preLoginResult = GYManager.getInstance().preLoginResult

        // The text is cleared first because both preLogin and preLoginSuccess call this method;
        // without the reset, the agreement text would appear twice.
        loginPrivacy.text = ""
        with(loginPrivacy) {
            append("未注册手机登录后将自动生成账号，")
            append("代表您已同意")
            // The two fixed agreement links open BaseTextActivity with fixed WebData keys and
            // ignore the url passed to onclick.
            append(generateSpan("《用户协议》", "用户协议",object: SpanClick{
                override fun onclick(view: View, url: String) {
                    BaseTextActivity.startActByText(this@OperatorsActivity, WebData("用户协议","patient_agreement"))
                }
            }))
            append("、")
            append(generateSpan("《隐私协议》", "隐私协议",object: SpanClick{
                override fun onclick(view: View, url: String) {
                    BaseTextActivity.startActByText(this@OperatorsActivity, WebData("隐私协议","patient_privacy"))
                }
            }))
            append("、")
            append(
                generateSpan(
                    "《${preLoginResult.privacyName}》", preLoginResult.privacyUrl,object: SpanClick{
                        override fun onclick(view: View, url: String) {
                            WebViewActivity.startActByWebView(this@OperatorsActivity, WebData(preLoginResult.privacyName,url = preLoginResult.privacyUrl))
                        }
                    }))
        }
    }

}
