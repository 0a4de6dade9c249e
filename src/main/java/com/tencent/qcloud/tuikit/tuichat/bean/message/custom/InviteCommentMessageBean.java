/*
 * Parses a custom IM message's JSON payload into an InviteComment with Gson. Its title serves as
 * both display string and extra, and the bubble draws no background.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.InviteComment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class InviteCommentMessageBean extends TUIMessageBean {

    private InviteComment inviteComment;

    @Override
    public String onGetDisplayString() {
        // An empty string stands in while no InviteComment was parsed, as after malformed JSON or
        // a payload that Gson reads as null.
        return inviteComment == null ? "" : inviteComment.getTitle();
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            inviteComment = new Gson().fromJson(data, InviteComment.class);
        } catch (JsonSyntaxException ignore) {
            return;
        }
    }

    public InviteComment getInviteComment() {
        return inviteComment;
    }


    @Override
    public boolean isRequireBg() {
        return false;
    }
}
