/*
 * Starts the Umeng analytics SDK and forwards sign-in, page and event tracking calls to
 * MobclickAgent. The app key is chosen on each call from BaseUtil's debug flag, so preInit and
 * init get the same key within one build. The expected order is preInit early, then UMinit once
 * the user accepts the privacy policy, which records consent before running the full init.
 */
package com.app.avicrobotcloud.um;

import android.content.Context;

import com.app.avicrobotcloud.base.BaseUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmUtil {

    //appkey，调试版与正式版各用一个
    private static String getUMApplyKey(){
        return BaseUtil.getInstance().isDebug() ? "YOUR_UMENG_DEBUG_APPKEY" : "YOUR_UMENG_RELEASE_APPKEY";
    }

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        // 第三个参数为渠道
        UMConfigure.preInit(context, getUMApplyKey(), "android");

        // 是否开启SDK的日志，仅调试版本开启
        UMConfigure.setLogEnabled(BaseUtil.getInstance().isDebug());

    }
    /**
     * 统计的init
     */
    public static void init(Context context) {
        // 参数1: 安卓context
        // 参数2： 友盟的appKey
        // 参数3： 渠道
        // 参数4： 设备类型
        // 参数5： push_secret，此处不使用
        UMConfigure.init(context,
                getUMApplyKey(), "android",
                UMConfigure.DEVICE_TYPE_PHONE, null);

        // 页面采集采用AUTO模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 隐私政策同意后初始化
     */
    public static void UMinit(Context context) {
        //同意隐私政策
        UMConfigure.submitPolicyGrantResult(context, true);
        // Consent is submitted before init, so the full initialisation only runs after the grant
        // has been recorded.
        UmUtil.init(context);
    }

    /**
     * 用户登录统计
     */
    public static void onProfileSignIn(String provider, String ID) {
        MobclickAgent.onProfileSignIn(provider, ID);
    }

    /**
     * 用户退出统计
     */
    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 采用AUTO页面采集模式
     */
    public static void setPageCollectionMode() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 页面开始统计
     */
    public static void onPageStart(Context context, String activityMsg){
        // Pairs a named page start with the session resume; onPageEnd must be called later with
        // the same name to close that page.
        MobclickAgent.onPageStart(activityMsg);
        MobclickAgent.onResume(context);
    }
    /**
     * 页面结束统计
     */
    public static void onPageEnd(Context context, String activityMsg){
        MobclickAgent.onPageEnd(activityMsg);
        MobclickAgent.onPause(context);
    }

    /**
     * 事件打点
     * @param params 事件参数（key-value）
     */
    public static void addUser(Context context, Map<String, Object> params){
        // Writes into the caller's map, so the map must be mutable and non-null; any existing
        // "type" entry is overwritten with "1" (startTrain uses "2").
        params.put("type", "1");
        MobclickAgent.onEventObject(context, "add_user", params);
    }
    public static void startTrain(Context context, Map<String, Object> params){
        params.put("type", "2");
        MobclickAgent.onEventObject(context, "start_train", params);
    }
}
