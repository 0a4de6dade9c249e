// Stand-in for the WeChat side of WeChat sign-in: the account signed in to the WeChat app (its nickname is the
// system property wechat.nickname), the one-time codes the app grants, and WeChat's OAuth API (sns/oauth2/access_token,
// sns/userinfo), answered inside the HTTP client by this interceptor as api.weixin.qq.com would, errors included.
package stub.wechat

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.security.MessageDigest
import java.util.UUID

object WeChat : Interceptor {
    /** The WeChat app's signing certificate, which the Open SDK checks before it talks to the app. */
    const val CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, String>()
    private val nickname get() = System.getProperty("wechat.nickname", "微信用户")
    private val unionid get() = "u" + hash(nickname)
    private fun openid(appid: String) = "o" + hash(appid + unionid)
    private fun hash(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }.take(27)
    private fun id() = UUID.randomUUID().toString().replace("-", "")

    /** The user allows the app [appid] to sign in: a one-time code for it. */
    @Synchronized fun grant(appid: String) = id().also { codes[it] = appid }

    @Synchronized override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        if (req.url.host != "api.weixin.qq.com") return chain.proceed(req)
        val q = { k: String -> req.url.queryParameter(k) ?: "" }
        // Any non-empty secret is accepted here, whereas WeChat checks it against the app's own
        // secret. The refresh_token handed out can't be used, since every path but these two gets
        // errcode 40066, including WeChat's sns/oauth2/refresh_token.
        val body = when (req.url.encodedPath) {
            "/sns/oauth2/access_token" -> codes.remove(q("code"))?.takeIf { it == q("appid") && q("secret").isNotEmpty() }?.let {
                val token = id().also { t -> tokens[t] = openid(it) }
                // expires_in says 7200 seconds, but this stub never drops a token from tokens,
                // while WeChat's access tokens lapse after two hours.
                mapOf("access_token" to token, "expires_in" to 7200, "openid" to openid(it), "refresh_token" to id(),
                    "scope" to "snsapi_userinfo", "unionid" to unionid)
            } ?: mapOf("errcode" to 40029, "errmsg" to "invalid code")
            "/sns/userinfo" -> tokens[q("access_token")]?.takeIf { it == q("openid") }?.let {
                mapOf("city" to "", "country" to "CN", "headimgurl" to "", "language" to "zh_CN", "nickname" to nickname, "openid" to it,
                    "privilege" to listOf<String>(), "province" to "", "sex" to 0, "unionid" to unionid)
            } ?: mapOf("errcode" to 40001, "errmsg" to "invalid credential")
            else -> mapOf("errcode" to 40066, "errmsg" to "invalid url")
        }
        return Response.Builder().request(req).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(Gson().toJson(body).toResponseBody("application/json".toMediaType())).build()
    }
}
