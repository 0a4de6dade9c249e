/*
 * Keeps one lazily created instance that holds the host Application, so the IM layer can read
 * string resources and start crash reporting. Callers must hand over the Application with
 * loadContext before init, because the login listener and the crash-report setup both read it.
 * init registers a login listener: when kicked offline it shows a tip, clears stored user info and
 * runs the caller's callback. On signature expiry it first logs out of the IM SDK, then clears and
 * calls back whether that logout fails or succeeds.
 */
package com.app.avicrobotcloud.im;

import android.app.Application;

import com.app.avicrobotcloud.im.bean.UserInfo;
import com.app.avicrobotcloud.im.config.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.TUIBuild;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class ImApplication {
    /**
     * Volatile so the double-checked locking below never hands another thread a half-built
     * instance.
     */
    private static volatile ImApplication singleton;
    private Application application;
    private ImApplication(){}
    public static ImApplication getInstance(){
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (singleton == null){
            synchronized (ImApplication.class){
                if (singleton == null){
                    singleton = new ImApplication();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns this so setup can be chained, e.g. getInstance().loadContext(app).init(cb).
     */
    public ImApplication loadContext(Application application){
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public void init(ImApplication.LogoutCallBack callBack){
        TUILogin.addLoginListener(new TUILoginListener() {
            @Override
            public void onKickedOffline() {
                ToastUtil.toastLongMessage(application.getString(com.app.avicrobotcloud.im.R.string.repeat_login_tip));
                logout();
                callBack.callBack();
            }

            @Override
            public void onUserSigExpired() {
                ToastUtil.toastLongMessage(application.getString(com.app.avicrobotcloud.im.R.string.expired_login_tip));
                // Both outcomes end the same way, so local info is cleared and the caller notified
                // even if the SDK logout fails.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        logout();
                        callBack.callBack();
                    }
                    @Override
                    public void onSuccess() {
                        logout();
                        callBack.callBack();
                    }
                });
            }
        });
        initBugly();
    }

    private void initBugly() {
        // Crash reporting is configured only when the IM SDK fires its start-of-init event, so
        // nothing runs here until then.
        TUICore.registerEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit",
                (key, subKey, param) -> {
                    CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
                    strategy.setAppVersion(AppConfig.DEMO_VERSION_NAME);
                    strategy.setDeviceModel(TUIBuild.getModel());
                    CrashReport.initCrashReport(application, "", true, strategy);
                });
    }

    /**
     * Clears only locally stored login info; the IM SDK session is not touched here.
     */
    public void logout(){
        //清空登录信息
        UserInfo.getInstance().cleanUserInfo();
    }

    /**
     * Invoked after local login info has been cleared, so the host can return to its login screen.
     */
    public interface LogoutCallBack{
          void callBack();
    }
}
