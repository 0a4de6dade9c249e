// Stand-in for TUIChat's TUIChatService: the chat module's context and its answer to "clear the chat".
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {
    public static void init() {
        TUICore.registerEvent("eventUser", "eventSubKeyC2CClearMessage", (key, subKey, param) ->
                V2TIMManager.getMessageManager().clearC2CHistoryMessage((String) param.get("friendId")));
    }

    public static Context getAppContext() { return TUILogin.getAppContext(); }
}
