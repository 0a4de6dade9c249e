// Stand-in for TIMCommon's TUIUtil.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Application;

public class TUIUtil {
    public static String getProcessName() { return Application.getProcessName(); }
}
