// Stand-in for GeYan's pre-login result: the carrier's terms the sign-in page links to.
package com.g.gysdk;

public class GyPreloginResult {
    private final String privacyName, privacyUrl;

    GyPreloginResult(String privacyName, String privacyUrl) {
        this.privacyName = privacyName;
        this.privacyUrl = privacyUrl;
    }

    public String getPrivacyName() { return privacyName; }

    public String getPrivacyUrl() { return privacyUrl; }
}
