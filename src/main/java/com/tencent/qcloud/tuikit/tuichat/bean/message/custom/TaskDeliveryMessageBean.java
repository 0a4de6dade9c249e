/*
 * Parses a custom IM message's JSON payload into a TaskDelivery with Gson. Its title is both
 * display string and extra, and the bubble draws no background.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.TaskDelivery;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TaskDeliveryMessageBean extends TUIMessageBean {

    private TaskDelivery taskDelivery;

    @Override
    public String onGetDisplayString() {
        // Falls back to an empty string while nothing was parsed; a malformed payload keeps the
        // earlier value.
        return taskDelivery == null ? "" : taskDelivery.getTitle();
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            taskDelivery = new Gson().fromJson(data, TaskDelivery.class);
        } catch (JsonSyntaxException ignore) {
            return;
        }
    }

    public TaskDelivery getTaskDelivery() {
        return taskDelivery;
    }


    @Override
    public boolean isRequireBg() {
        return false;
    }
}
