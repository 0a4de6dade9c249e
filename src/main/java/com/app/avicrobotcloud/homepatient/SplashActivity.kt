/*
 * Sends app start-up to the right screen. With auto-login enabled and a cached token, it logs into
 * IM and opens MainActivity, and it falls back to the GY login flow if IM login fails. Otherwise
 * it first shows the privacy dialog, and only the dialog's confirm choice starts that flow. The GY
 * flow opens OperatorsActivity when MyGYManager initialises successfully and CaptchaActivity when
 * it fails.
 */
package com.app.avicrobotcloud.homepatient

import android.os.Bundle
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.PrivacyDialog
import com.app.avicrobotcloud.homepatient.login.CaptchaActivity
import com.app.avicrobotcloud.homepatient.login.MyGYManager
import com.app.avicrobotcloud.homepatient.login.OperatorsActivity
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.util.AppUtil
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.im.ImUtils
import com.app.avicrobotcloud.im.bean.UserInfo
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handleData()
    }

    private fun handleData() {
        //直接判断是否有缓存 不需要弹出
        val userInfo = UserInfo.getInstance()
        val token = BaseUtil.instance.getToken()
        // Both conditions are needed: a token without the auto-login flag still goes through the
        // privacy dialog.
        if(userInfo.isAutoLogin && token != ""){
            AppUtil.init(this)
            login()
        }else{
            val dialog=PrivacyDialog()
                .setCallBack {
                    // Only 1 continues; 0 and every other value close the splash screen.
                    when(it){
                        0 -> {
                            //退出
                            finish()
                        }
                        1 -> {
                            //确定
                            autoLogin()
                        }
                        else -> {
                            finish()
                        }
                    }
                }
            dialog.showCustomDialog(supportFragmentManager)
        }
    }

    private fun autoLogin() {
        /**
         * 初始化
         */
        MyGYManager.init(BaseUtil.instance.isDebug, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                this@SplashActivity.startAct(null,OperatorsActivity::class.java,true)
            }

            override fun onFailed(response: GYResponse) {
                //跳转验证码登录
                this@SplashActivity.startAct(null,CaptchaActivity::class.java,true)
            }
        })

    }
    private fun login() {
        ImUtils.login(application, object : TUICallback() {
            override fun onSuccess() {
                //跳转首页
                this@SplashActivity.startAct(null, MainActivity::class.java, true,"SplashActivity")
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                // An IM login error enters the same GY flow as accepting the privacy dialog,
                // without showing the dialog again.
                autoLogin()
            }
        })
    }
}
