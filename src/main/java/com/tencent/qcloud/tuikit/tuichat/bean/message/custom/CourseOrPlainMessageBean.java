package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.SelectInfoData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Message whose custom payload is JSON for a SelectInfoData, a course or a plan told apart by
 * typeName; the payload's id is kept as customId.
 */
public class CourseOrPlainMessageBean extends TUIMessageBean {

    private SelectInfoData selectInfoData;

    @Override
    public String onGetDisplayString() {
        return selectInfoData == null ? null : selectInfoData.getTitle();
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // Malformed JSON is swallowed, leaving selectInfoData as it was.
            selectInfoData = new Gson().fromJson(data, SelectInfoData.class);
        } catch (JsonSyntaxException ignore) {
            return;
        }
    }

    public String getImageUrl() {
        return selectInfoData.getImageUrl();
    }

    public String getTitle() {
        return selectInfoData.getTitle();
    }

    public String getDes() {
        return selectInfoData.getDes();
    }

    public String getTypeName() {
        return selectInfoData.getTypeName();
    }

    public String getCustomId() {
        return selectInfoData.getId();
    }

    @Override
    public boolean isRequireBg() {
        return false;
    }
}
