// Stand-in for the IM SDK's V2TIMManager: the session of one user, and its managers. No IM cloud is
// reached; the last three methods play the cloud's part for runs and tests.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final String NOT_LOGGED_IN = "not logged in";
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    static String loginUser;

    public static V2TIMConversationManager getConversationManager() { return conversationManager; }

    public static V2TIMFriendshipManager getFriendshipManager() { return friendshipManager; }

    public static V2TIMMessageManager getMessageManager() { return messageManager; }

    public static void addIMSDKListener(V2TIMSDKListener listener) { sdkListeners.add(listener); }

    public static void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "userID and userSig must not be empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public static void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** A custom message from sender reaches the logged-in user. */
    public static void receiveCustomMessage(String sender, byte[] data) { messageManager.receive(sender, data); }

    /** The same user logged in elsewhere: this session ends. */
    public static void kickOffline() {
        if (loginUser == null) return;
        loginUser = null;
        for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) l.onKickedOffline();
    }

    public static void expireUserSig() {
        if (loginUser == null) return;
        for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) l.onUserSigExpired();
    }
}
