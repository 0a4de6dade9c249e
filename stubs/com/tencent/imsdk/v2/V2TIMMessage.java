// Stand-in for the IM SDK's V2TIMMessage: a custom message of a one-to-one chat.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final long msgID;
    private final String sender;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(long msgID, String sender, byte[] data) {
        this.msgID = msgID;
        this.sender = sender;
        customElem = new V2TIMCustomElem(data);
    }

    /** A copy, so changes reach the store only through modifyMessage. */
    V2TIMMessage copy() { return new V2TIMMessage(msgID, sender, customElem.getData()); }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public String getSender() { return sender; }
}
