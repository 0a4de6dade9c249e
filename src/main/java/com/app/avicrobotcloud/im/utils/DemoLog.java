/*
 * Wraps IMLog's five log levels so that every message from the demo code carries one fixed tag
 * prefix, then passes the tag and message straight on to IMLog.
 */
package com.app.avicrobotcloud.im.utils;

import com.tencent.imsdk.common.IMLog;

public class DemoLog extends IMLog {

    private static final String PRE = "TUIKitDemo-";

    /**
     * Plain concatenation: the tag "Main" becomes "TUIKitDemo-Main", and a null tag becomes
     * "TUIKitDemo-null".
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String msg){
        IMLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg){
        IMLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg){
        IMLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg){
        IMLog.w(mixTag(tag), msg);
    }
    public static void e(String tag, String msg){
        IMLog.e(mixTag(tag), msg);
    }

}
