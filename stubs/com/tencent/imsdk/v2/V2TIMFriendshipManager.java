// Stand-in for the IM SDK's V2TIMFriendshipManager: one result per user asked for.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.NOT_LOGGED_IN);
            return;
        }
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        // Each result holds only the id, not the SDK's profile and relation.
        for (String id : userIDList) results.add(new V2TIMFriendInfoResult(id));
        callback.onSuccess(results);
    }
}
