package com.app.avicrobotcloud.im.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.avicrobotcloud.im.ImApplication;

/**
 * 登录信息: whether the app may log in to IM by itself at start, kept in SharedPreferences.
 * Needs ImApplication.loadContext to have run.
 */
public class UserInfo {

    private static final String PREFERENCES = "im_user_info";
    private static final String AUTO_LOGIN = "auto_login";
    private static final UserInfo instance = new UserInfo();

    private UserInfo() {}

    public static UserInfo getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return ImApplication.getInstance().getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean isAutoLogin() {
        return preferences().getBoolean(AUTO_LOGIN, false);
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences().edit().putBoolean(AUTO_LOGIN, autoLogin).apply();
    }

    public void cleanUserInfo() {
        preferences().edit().clear().apply();
    }
}
