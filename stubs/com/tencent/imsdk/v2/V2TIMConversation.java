// Stand-in for the IM SDK's V2TIMConversation: a one-to-one conversation and its pin.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    boolean pinned;

    V2TIMConversation(String conversationID) {
        userID = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
    }

    /** No nickname or remark is known without the cloud, so the user id is shown. */
    public String getShowName() { return userID; }

    public String getFaceUrl() { return ""; }

    public boolean isPinned() { return pinned; }
}
