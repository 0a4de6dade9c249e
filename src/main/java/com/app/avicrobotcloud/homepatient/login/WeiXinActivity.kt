/*
 * Runs a WeChat login screen: the other login images open CaptchaActivity or OperatorsActivity and
 * close this screen, while the login button drives WeiXinHelp. The login button and onResume both
 * call WeiXinHelp.instance.getInfo and branch on its result code. From the button, -1 opens WeChat
 * through wxLogin, and 0 requires the agreement checkbox before customLogin posts openid and
 * unionid to user/pLogin. From onResume, 0 shows the avatar and nickname and -2 toasts the error
 * message. A successful login saves the returned token and moves on to MainActivity.
 */
package com.app.avicrobotcloud.homepatient.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.util.SpanClick
import com.app.avicrobotcloud.homepatient.util.generateSpan
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WeiXinActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so it is set before onResume reads it.
     */
    private lateinit var name: Group//昵称
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wei_xin)

        val loginAgree = findViewById<TextView>(R.id.login_agree)
        val loginCheckbox = findViewById<CheckBox>(R.id.login_checkbox)
        // The agreement hint is shown only while the box is unchecked and hidden once it is
        // ticked.
        loginCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                loginAgree.visibility = View.VISIBLE
            } else {
                loginAgree.visibility = View.GONE

            }
        }



        val login_sphone = findViewById<ImageView>(R.id.login_sphone)
        login_sphone.setOnClickListener {
            startActivity(Intent(this, CaptchaActivity::class.java))
            // Closing this screen keeps it out of the back stack after switching to the chosen
            // login method.
            finish()
        }

        val login_operators = findViewById<ImageView>(R.id.login_operators)
        login_operators.setOnClickListener {
            startActivity(Intent(this, OperatorsActivity::class.java))
            finish()
        }

        // 隐私协议
        val loginPrivacy = findViewById<TextView>(R.id.login_privacy)
        initPrivacyTv(loginPrivacy)

        //昵称
        name = findViewById<Group>(R.id.login_group_name)
        val login_logan = findViewById<Button>(R.id.login_logan)
        login_logan.setOnClickListener {
            // Without WeChat installed, getInfo is never called and only a toast appears.
            if (WeiXinHelp.instance.isWeChatAppInstalled(this@WeiXinActivity)) {
                WeiXinHelp.instance.getInfo { RESP, errStr, infoStr ->
                    when (RESP) {
                        -1 -> {
                            // This -1 branch opens WeChat without checking the agreement box; the
                            // checkbox is tested only on the 0 branch.
                            wxLogin()
                        }

                        0 -> {
                            if (!loginCheckbox.isChecked) {
                                toast("请先仔细阅读协议并勾选，然后再点击登录")
                                return@getInfo
                            }

                            // A 0 result with null info leaves the button with no effect.
                            if (infoStr != null) {
                                customLogin(infoStr)
                            }
                        }
                    }
                }

            } else {//没有安装微信app
                toast("请安装微信!")

            }

        }

    }

    /**
     * Sends the WeChat ids to user/pLogin; on success the response string is stored as the token
     * and MainActivity starts with this screen finished.
     */
    fun customLogin(infoStr: WeiXinHelp.WeixinInfo) {
        textBody("user/pLogin")
            .json(
                BaseNetUtil.toRequestParam(
                    Pair("openId", infoStr.openid),
                    Pair("unionId", infoStr.unionid)
                )
            ).execute(object : ActCallbackAdaptor<String>(this@WeiXinActivity) {
                override fun dealData(data: String) {
                    super.dealData(data)
                    BaseUtil.instance.saveToken(data)
                    this@WeiXinActivity.startAct(cls = MainActivity::class.java, isFinish = true, tag = "OperatorsActivity")

                }

                // Supplies the String type, so the response arrives in dealData as a String.
                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }
            })
    }

    fun wxLogin() {
        WeiXinHelp.instance.gotoWeixin(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from WeChat, so the name group
        // reflects the latest result.
        WeiXinHelp.instance.getInfo { requestCode, errorMessage, wxInfo ->
            when (requestCode) {
                -2 -> {
                    // A null message on -2 shows nothing.
                    errorMessage?.apply {
                        this@WeiXinActivity.toast(this)
                    }
                }

                0 -> {
                    // View updates are posted to the UI thread because the callback's thread is
                    // not fixed here.
                    runOnUiThread {
                        name.visibility = View.VISIBLE
                        val imageView = findViewById<ImageView>(R.id.login_weixin_iv)
                        // Both fields use safe calls, so a null info leaves the image load with
                        // null and the name text empty.
                        imageView.loadCircle(wxInfo?.headimgurl)
                        val textView = findViewById<TextView>(R.id.login_weixin_name)
                        textView.text = wxInfo?.nickname
                    }

                }
            }

        }

    }


    /**
     * Builds "已阅读并同意《用户协议》、《隐私协议》", where each bracketed title opens BaseTextActivity with its own
     * WebData title and key.
     */
    private fun initPrivacyTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        // The spans only react to taps with LinkMovementMethod set.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first stops repeated calls from adding the text twice.
        textView.text = ""
        textView.append("已阅读并同意")
        textView.append(
            generateSpan(
                "《用户协议》",
                "用户协议",
                object : SpanClick {

                    override fun onclick(view: View, url: String) {
                        BaseTextActivity.startActByText(
                            this@WeiXinActivity,
                            WebData("用户协议", "patient_agreement")
                        )
                    }

                }
            ))
        textView.append("、")

        textView.append(
            generateSpan(
                "《隐私协议》",
                "隐私协议",
                object : SpanClick {

                    override fun onclick(view: View, url: String) {
                        BaseTextActivity.startActByText(
                            this@WeiXinActivity,
                            WebData("隐私协议", "patient_privacy")
                        )
                    }

                }
            ))
    }


}
