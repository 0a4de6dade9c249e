// Stand-in for the IM SDK's V2TIMFriendInfoResult.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    private final String userID;

    V2TIMFriendInfoResult(String userID) { this.userID = userID; }
}
