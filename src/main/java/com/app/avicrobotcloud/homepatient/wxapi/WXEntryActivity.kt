package com.app.avicrobotcloud.homepatient.wxapi

import android.app.Activity
import android.os.Bundle
import com.app.avicrobotcloud.homepatient.login.WeiXinHelp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns here (the SDK fixes the name). A granted sign-in hands its code to WeiXinHelp,
 * anything else clears the pending request; WeiXinActivity reads it on resume.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WeiXinHelp.APP_ID, true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        WeiXinHelp.instance.setResp((resp as? SendAuth.Resp)?.takeIf { it.errCode == BaseResp.ErrCode.ERR_OK })
    }
}
