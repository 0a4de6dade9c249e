// Stand-in for the IM SDK's V2TIMMessageManager: the custom messages of each one-to-one chat, in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private static final int ERR_MSG_NOT_FOUND = 6004;
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private long lastID;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.add(listener); }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    /** The chat with userID, oldest first; each message a copy. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.NOT_LOGGED_IN);
            return;
        }
        // The whole chat comes back at once, unlike the SDK's call, which also takes a count and a
        // last message and pages back from the newest.
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : history.getOrDefault(userID, new ArrayList<>())) list.add(m.copy());
        callback.onSuccess(list);
    }

    /**
     * No login check and no callback, unlike the SDK's call, which reports through a
     * V2TIMCallback.
     */
    public void clearC2CHistoryMessage(String userID) { history.remove(userID); }

    /** Stores the message's payload in place of the stored one with the same id. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onComplete(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.NOT_LOGGED_IN, msg);
            return;
        }
        for (List<V2TIMMessage> chat : history.values()) {
            for (V2TIMMessage m : chat) {
                if (m.msgID == msg.msgID) {
                    m.getCustomElem().setData(msg.getCustomElem().getData().clone());
                    callback.onComplete(0, "", msg);
                    for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) l.onRecvMessageModified(msg);
                    return;
                }
            }
        }
        callback.onComplete(ERR_MSG_NOT_FOUND, "message not found", msg);
    }

    void receive(String sender, byte[] data) {
        V2TIMMessage msg = new V2TIMMessage(++lastID, sender, data);
        history.computeIfAbsent(sender, k -> new ArrayList<>()).add(msg);
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) l.onRecvNewMessage(msg.copy());
    }
}
