// Stand-in for TUICore's TUILogin: starts the kit once, then logs in to the IM SDK stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.HashMap;

public class TUILogin {
    private static Context appContext;

    public static Context getAppContext() { return appContext; }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // Past this check sdkAppId is unused, while the kit's login starts the IM SDK with it.
        if (sdkAppId == 0) {
            callback.onError(6017, "sdkAppId must not be empty");
            return;
        }
        boolean first = appContext == null;
        appContext = context.getApplicationContext();
        if (first) {
            TUICore.notifyEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit", new HashMap<>());
            TUIChatService.init();
        }
        V2TIMManager.login(userId, userSig, wrap(callback));
    }

    public static void logout(TUICallback callback) { V2TIMManager.logout(wrap(callback)); }

    public static void addLoginListener(TUILoginListener listener) { V2TIMManager.addIMSDKListener(listener); }

    private static V2TIMCallback wrap(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() { callback.onSuccess(); }

            @Override
            public void onError(int code, String desc) { callback.onError(code, desc); }
        };
    }
}
