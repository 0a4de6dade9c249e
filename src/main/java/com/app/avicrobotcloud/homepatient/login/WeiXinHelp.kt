/*
 * Runs a WeChat OAuth login in three steps, and all of its state lives in the one shared instance.
 * gotoWeixin sends an authorization request carrying a random state. setResp accepts the returned
 * response only if its state matches. getInfo then trades the response code for a token and uses
 * the token to fetch the user's profile. The calls must run in that order: gotoWeixin, then
 * setResp, then getInfo. Results go to a callback as a status (0 success, -1 no accepted response,
 * -2 request error), a message and the profile, which is cached after the first success.
 */
package com.app.avicrobotcloud.homepatient.login

import android.content.Context
import com.mzlion.easyokhttp.HttpClient
import com.mzlion.easyokhttp.response.callback.CallbackAdaptor
import com.mzlion.easyokhttp.response.handle.DataHandler
import com.mzlion.easyokhttp.response.handle.JsonDataHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.LazyThreadSafetyMode
import okhttp3.Call
import java.security.SecureRandom

class WeiXinHelp private constructor() {

    /**
     * Holds the accepted authorization response; getInfo reports status -1 while this is null.
     */
    private var resp : SendAuth.Resp? = null
    /**
     * State expected from the pending request; it is cleared once a matching response is accepted,
     * so a second response with the same state is rejected.
     */
    private var authState : String? = null
    private lateinit var wxApi:IWXAPI

    companion object{
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val App_Secret = "YOUR_WECHAT_APP_SECRET"
        /**
         * Synchronized lazy creation yields one instance shared across threads, which is why the
         * login state can pass between calls.
         */
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            WeiXinHelp()
        }
    }
    //https://api.weixin.qq.com/sns/oauth2/access_token?appid=AP_ID&secret=APP_SECRET&code=CODEE&grant_type=authorization_code
    //https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
    fun gotoWeixin(activity:WeiXinActivity){
        // A new API object is created and registered on every call; isWeChatAppInstalled also
        // replaces this field.
        wxApi = WXAPIFactory.createWXAPI(activity,APP_ID,true)
        wxApi.registerApp(APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh state for each request ties the later response to this request.
        val state = newState()
        authState = state
        req.state = state
        wxApi.sendReq(req)

    }
    fun setResp(resp: SendAuth.Resp?) {
        val expected = authState
        // A non-null response is rejected when no request is pending or its state differs, and any
        // earlier accepted response is dropped too. A null response skips this check and clears
        // both fields.
        if (resp != null && (expected == null || resp.state != expected)) {
            this.resp = null
            return
        }
        authState = null
        this.resp = resp
    }
    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // Turns 16 random bytes into 32 hex characters, two per byte; for example, byte 10 becomes
        // "0a" and byte -1 becomes "ff".
        return bytes.joinToString("") { "%02x".format(it) }
    }
    data class WeixinInfo(val city: String,
                          val country: String,
                          val headimgurl: String,
                          val language: String,
                          val nickname: String,
                          val openid: String,
                          val privilege: List<Any>,
                          val province: String,
                          val sex: Int,
                          val unionid: String)
    data class WeiXinToken(val access_token: String,
                           val expires_in: Int,
                           val openid: String,
                           val refresh_token: String,
                           val scope: String,
                           val unionid: String)
    private var token : WeiXinToken ?= null
    private var weixinInfo : WeixinInfo ?= null
    fun getInfo(back: (Int, String?, WeixinInfo?) -> Unit){
        if(resp == null){
            back(-1,"没有登录",null);return@getInfo
        }
        // Returns the cached profile without any requests, whatever response is currently held.
        if(weixinInfo != null){
            back(0,null,weixinInfo);return@getInfo
        }
        val code = resp!!.code
        // Exchanges the code for a token first; that request's success starts the profile request,
        // so on success the callback is invoked from the second request.
        HttpClient.post(getCodeRequest(code))
                .execute(object :CallbackAdaptor<WeiXinToken>(){
                    override fun getDataHandler(): DataHandler<WeiXinToken> {
                        return JsonDataHandler(WeiXinToken::class.java)
                    }

                    override fun onSuccess(data: WeiXinToken?) {
                        super.onSuccess(data)
                        data?.let {
                            token = data
                            getInfoByToken(data,back)
                        }
                    }

                    override fun onError(call: Call?, exception: Exception?) {
                        super.onError(call, exception)
                        back(-2,exception?.message,null)
                    }
                })
    }
    /**
     * Fetches the profile with the token's access token and openid, reporting status 0 with the
     * data, or -2 with the exception message on error.
     */
    private  fun getInfoByToken(token: WeiXinToken, back: (Int, String?, WeixinInfo?) -> Unit) {

        HttpClient.post(getUserInfo(token.access_token,token.openid))
                .execute(object : CallbackAdaptor<WeixinInfo>() {
                    override fun getDataHandler(): DataHandler<WeixinInfo> {
                        return JsonDataHandler(WeixinInfo::class.java)
                    }

                    override fun onError(call: Call?, exception: Exception?) {
                        super.onError(call, exception)
                        back(-2, exception?.message, null)
                    }

                    override fun onSuccess(data: WeixinInfo?) {
                        super.onSuccess(data)
                        // Caching here lets later getInfo calls skip both requests.
                        weixinInfo = data
                        back(0,null,data)
                    }
                })
    }

    /**
     * 判断微信客户端是否已安装
     */
    fun isWeChatAppInstalled(context: Context): Boolean {
        wxApi = WXAPIFactory.createWXAPI(context,APP_ID,true)
        var installed = wxApi.isWXAppInstalled
        // When the SDK reports WeChat as missing, the code scans the installed packages for the
        // WeChat package name, compared without regard to case.
        if (!installed) {
            val packageManager = context.packageManager.getInstalledPackages(0)
            for (i in packageManager.indices) {
                val packageName = packageManager[i].packageName
                if (packageName.equals("com.tencent.mm", true)) {
                    return true
                }
            }
            return false
        }

        return installed
    }

    private fun getCodeRequest(code: String): String {

        // Builds the query by plain concatenation of the app id, secret and code, with no URL
        // encoding.
        val result = ("https://api.weixin.qq.com/sns/oauth2/access_token?"
                + "appid=" + APP_ID
                + "&secret=" + App_Secret
                + "&code=" + code
                + "&grant_type=authorization_code")
        return result
    }
    private fun getUserInfo(access_token: String, openid: String): String {

        // Builds the profile query from the access token and openid, also without encoding.
        val result = ("https://api.weixin.qq.com/sns/userinfo?"
                + "access_token=" + access_token
                + "&openid=" + openid)
        return result
    }
}
