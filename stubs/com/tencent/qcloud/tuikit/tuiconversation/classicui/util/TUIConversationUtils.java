// Stand-in for TUIConversation's TUIConversationUtils: opens the chat screen stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    /**
     * The group flag is ignored here; the real utility uses it to choose between the group and
     * one-to-one chat screens.
     */
    public static void startChatActivity(ConversationInfo info) {
        Context context = TUILogin.getAppContext();
        context.startActivity(new Intent(context, TUIChatActivity.class)
                .putExtra(TUIChatActivity.CHAT_ID, info.getId())
                .putExtra(TUIChatActivity.CHAT_NAME, info.getTitle())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
