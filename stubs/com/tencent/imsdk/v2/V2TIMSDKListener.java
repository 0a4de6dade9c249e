// Stand-in for the IM SDK's V2TIMSDKListener: how a session ends from the cloud's side.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {}
    public void onUserSigExpired() {}
}
