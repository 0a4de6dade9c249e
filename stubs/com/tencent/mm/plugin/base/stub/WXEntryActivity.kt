// Stand-in for the WeChat app's entry, which the Open SDK starts with a request: the signed-in user allows a
// sign-in at once, and WeChat answers the asking app's .wxapi.WXEntryActivity with a code through the SDK's channel.
package com.tencent.mm.plugin.base.stub

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import stub.wechat.WeChat

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras!!
        val appid = Uri.parse(extras.getString("_mmessage_content")).getQueryParameter("appid")!!
        val req = SendAuth.Req(extras)
        val resp = SendAuth.Resp().apply { code = WeChat.grant(appid); state = req.state }
        MMessageActV2.send(this, MMessageActV2.Args().apply {
            targetPkgName = extras.getString("_mmessage_appPackage")
            content = extras.getString("_mmessage_content")
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        finish()
    }
}
