// Stand-in for the kit's IMEventTypeData: an EventBus event of the chat.
package com.tencent.qcloud.tuikit.timcommon;

public class IMEventTypeData {
    public final int type;

    public IMEventTypeData(int type) { this.type = type; }
}
