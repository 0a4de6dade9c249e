// Stand-in for TUICore's TUILoginListener.
package com.tencent.qcloud.tuicore.interfaces;

import com.tencent.imsdk.v2.V2TIMSDKListener;

public abstract class TUILoginListener extends V2TIMSDKListener {
}
