// Stand-in for the IM SDK's V2TIMCustomElem: the payload of a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    V2TIMCustomElem(byte[] data) { this.data = data.clone(); }

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }
}
