/*
 * Keeps only the title from a custom IM message's JSON payload, which is parsed as
 * RecommendCourseData, and uses it as both display string and extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import com.app.avicrobotcloud.base.bean.RecommendCourseData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class RecommendCourseMessageBean extends TUIMessageBean {

    private String title;

    @Override
    public String onGetDisplayString() {
        // May return null when no title was ever parsed.
        return title;
    }

    @Override
    public String getExtra() {
        return onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            RecommendCourseData recommendCourseData = new Gson().fromJson(data, RecommendCourseData.class);
            // A null parse result or a JsonSyntaxException leaves any earlier title in place.
            if (recommendCourseData != null) {
                title = recommendCourseData.getTitle();
            }
        } catch (JsonSyntaxException ignore) {
            return;
        }
    }

    public String getTitle() {
        return title;
    }


    @Override
    public boolean isRequireBg() {
        return false;
    }
}
