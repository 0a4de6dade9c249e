/*
 * Parses a custom IM message's JSON payload into a CustomizedPlain with Gson and summarises it,
 * prefixed with "[定制计划]", as both display text and extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.CustomizedPlain;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomizedPlainMessageBean extends TUIMessageBean {

    private CustomizedPlain customizedPlain;

    @Override
    public String onGetDisplayString() {
        // A null plan, left by a bad or empty payload, gives an empty string; otherwise a plan
        // named "A" gives "[定制计划]A".
        return customizedPlain == null ? "" : "[定制计划]" + customizedPlain.getCustomizedPlanName();
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            customizedPlain = new Gson().fromJson(data, CustomizedPlain.class);
        } catch (JsonSyntaxException ignore) {
            return;
        }
    }

    public CustomizedPlain getCustomizedPlain() {
        return customizedPlain;
    }


    @Override
    public boolean isRequireBg() {
        return false;
    }
}
