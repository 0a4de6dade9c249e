package com.app.avicrobotcloud.im;

import cn.jpush.android.api.JPushInterface;

/**
 * 离线推送注册: the device registers with the push service (JPush) once IM is logged in.
 */
public class TIMAppService {

    private static final TIMAppService instance = new TIMAppService();

    public static TIMAppService getInstance() {
        return instance;
    }

    public void registerPushManually() {
        JPushInterface.init(ImApplication.getInstance().getApplication());
    }
}
