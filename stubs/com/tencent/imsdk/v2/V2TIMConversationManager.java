// Stand-in for the IM SDK's V2TIMConversationManager: conversations and pins kept in memory.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new HashMap<>();

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.NOT_LOGGED_IN);
            return;
        }
        callback.onSuccess(conversations.computeIfAbsent(conversationID, V2TIMConversation::new));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.NOT_LOGGED_IN);
            return;
        }
        conversations.computeIfAbsent(conversationID, V2TIMConversation::new).pinned = isPinned;
        callback.onSuccess();
    }
}
