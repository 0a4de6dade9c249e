// Stand-in for GeYan's GYManager: one-tap sign-in with the SIM's number. No carrier is reached: the
// system property gysdk.carrier names the SIM's carrier (gysdk.number its number, gysdk.privacyUrl its
// terms). Without it pre-login fails, as on a device without a SIM, and the app falls back to SMS.
package com.g.gysdk;

import android.util.Log;

import java.util.UUID;

public class GYManager {
    private static final int SUCCESS = 0, FAILED = -1;
    private static final GYManager instance = new GYManager();
    private GyConfig config;
    private String gyuid;
    private GyPreloginResult preLoginResult = new GyPreloginResult("", "");
    private boolean preLoggedIn;

    public static GYManager getInstance() { return instance; }

    public void init(GyConfig config) {
        this.config = config;
        if (gyuid == null) gyuid = UUID.randomUUID().toString().replace("-", "");
        answer(config.callBack, SUCCESS, "init success");
    }

    public boolean isPreLoginResultValid() { return preLoggedIn && config.preLoginUseCache && carrier() != null; }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        String carrier = carrier();
        if (config == null || carrier == null) {
            answer(callBack, FAILED, config == null ? "not initialised" : "no SIM card with a carrier");
            return;
        }
        preLoginResult = new GyPreloginResult(carrier + "认证服务条款", System.getProperty("gysdk.privacyUrl", "about:blank"));
        preLoggedIn = true;
        answer(callBack, SUCCESS, "pre-login success");
    }

    public GyPreloginResult getPreLoginResult() { return preLoginResult; }

    /** Shows the number on the page; a tap on its button with the terms agreed to signs in. */
    public void eAccountLogin(EloginActivityParam page, int timeout, GyCallBack callBack) {
        if (!preLoggedIn) {
            answer(callBack, FAILED, "no pre-login result");
            return;
        }
        if (page.activity == null || page.numberTextview == null || page.loginButton == null || page.privacyCheckbox == null) {
            if (page.uiErrorListener != null) page.uiErrorListener.onError("sign-in page lacks a view");
            answer(callBack, FAILED, "sign-in page lacks a view");
            return;
        }
        String number = System.getProperty("gysdk.number", "");
        page.numberTextview.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        if (page.sloganTextview != null) page.sloganTextview.setText(carrier() + "提供认证服务");
        page.loginButton.setOnClickListener(v -> {
            if (page.loginOnClickListener != null) page.loginOnClickListener.onClick(v);
            if (!page.privacyCheckbox.isChecked()) return;
            preLoggedIn = false;
            // the token carries the number, which the carrier's server would give the app's backend for it
            String token = (number.isEmpty() ? "" : number + ".") + UUID.randomUUID();
            answer(callBack, SUCCESS, "{\"data\":{\"token\":\"" + token + "\"}}");
        });
    }

    private static String carrier() {
        String carrier = System.getProperty("gysdk.carrier");
        return carrier == null || carrier.isEmpty() ? null : carrier;
    }

    private void answer(GyCallBack callBack, int code, String msg) {
        GYResponse response = new GYResponse(code, msg, gyuid);
        if (config != null && config.debug) Log.d("GYManager", response.toString());
        if (code == SUCCESS) callBack.onSuccess(response);
        else callBack.onFailed(response);
    }
}
