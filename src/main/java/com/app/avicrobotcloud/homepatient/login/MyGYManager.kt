/*
 * Wraps the GYManager one-click login SDK in a two-step flow. eAccountLogin first reports
 * preLogin, then either reuses a still-valid pre-login result or requests a new one with
 * ePreLogin. Only after that does it call login, which forwards the SDK's final GYResponse to the
 * caller's onSuccess or onFailed. A failed pre-login reports preLoginFail and never reaches login
 * or onFailed. init configures GYManager from the application context and relays its result to the
 * given callback.
 */
package com.app.avicrobotcloud.homepatient.login

import com.app.avicrobotcloud.homepatient.MyApp
import com.app.avicrobotcloud.homepatient.util.logD
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig

class MyGYManager {
    /**
     * Adds pre-login hooks to GyCallBack, while onSuccess and onFailed carry only the final login
     * result.
     */
    interface MyGyCallBack : GyCallBack {
        fun preLogin()
        fun preLoginSuccess()
        fun preLoginFail()
    }

    companion object {
        const val TAG = "MyGYManager"

        fun eAccountLogin(loginPrams: EloginActivityParam, gyCallBack: MyGyCallBack) {
            gyCallBack.preLogin()
            // A valid cached pre-login result skips the request, so preLoginSuccess is not called
            // on this path.
            if(GYManager.getInstance().isPreLoginResultValid){
                login(loginPrams,gyCallBack)
            }else{
                GYManager.getInstance().ePreLogin(800, object : GyCallBack {
                    override fun onSuccess(gyResponse: GYResponse) {
                        gyCallBack.preLoginSuccess()
                        login(loginPrams,gyCallBack)
                    }
                    override fun onFailed(gyResponse: GYResponse) {
                        gyCallBack.preLoginFail()
                    }
                })
            }

        }

        private fun login(loginPrams: EloginActivityParam, gyCallBack: MyGyCallBack) {
            GYManager.getInstance().eAccountLogin(loginPrams, 5000, object : GyCallBack {
                override fun onSuccess(gyResponse: GYResponse) {
                    gyCallBack.onSuccess(gyResponse)
                }

                override fun onFailed(gyResponse: GYResponse) {
                    gyCallBack.onFailed(gyResponse)
                }
            })
        }

        fun init(isDebug: Boolean,callBack:GyCallBack) {
            // isDebug switches both cached pre-login use and SDK debug mode, while eLoginDebug is
            // always on.
            val gyConfig = GyConfig.with(MyApp.instance.applicationContext)
                .preLoginUseCache(isDebug)
                .debug(isDebug)
                .eLoginDebug(true)
                .channel("getui")
                .callBack(object : GyCallBack {
                    override fun onSuccess(gyResponse: GYResponse) {
                        callBack.onSuccess(gyResponse)
                        logD(TAG, "初始化成功 response:${gyResponse}")
                    }

                    override fun onFailed(gyResponse: GYResponse) {
                        callBack.onFailed(gyResponse)
                        logD(TAG,"初始化失败 response:${gyResponse}")
                    }
                }).build()
            GYManager.getInstance().init(gyConfig)
        }
    }
}
