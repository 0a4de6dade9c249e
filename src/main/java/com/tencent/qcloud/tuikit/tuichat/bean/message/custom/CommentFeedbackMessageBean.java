/*
 * Turns a custom IM message's JSON payload into a CommentFeedback with Gson and shows its title as
 * both the display string and the extra, with no bubble background. onProcessMessage must run
 * before the getters, since only it fills the field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.CommentFeedback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CommentFeedbackMessageBean extends TUIMessageBean {

    private CommentFeedback commentFeedback;

    @Override
    public String onGetDisplayString() {
        return commentFeedback.getTitle();
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The raw payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // Malformed JSON is swallowed, leaving commentFeedback as it was, or empty if it was unset.
            commentFeedback = new Gson().fromJson(data, CommentFeedback.class);
        } catch (JsonSyntaxException ignore) {
            return;
        } finally {
            if (commentFeedback == null) {
                commentFeedback = new Gson().fromJson("{}", CommentFeedback.class);
            }
        }
    }

    public CommentFeedback getCommentFeedback() {
        return commentFeedback;
    }


    @Override
    public boolean isRequireBg() {
        return false;
    }
}
