package com.app.avicrobotcloud.im.utils;

/**
 * 各个模块引入的第三方信息配置。
 */
public class PrivateConstants {

    //Bugly 信息配置
    public static final String BUGLY_APPID = "";
}
