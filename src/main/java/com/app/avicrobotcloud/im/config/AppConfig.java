package com.app.avicrobotcloud.im.config;

/**
 * IM 模块配置
 */
public class AppConfig {

    //Bugly 上报的版本号
    public static final String DEMO_VERSION_NAME = "1.0.8";
}
