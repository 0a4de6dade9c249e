// Stand-in for GeYan's GyConfig and its builder.
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    final Context context;
    boolean preLoginUseCache, debug, eLoginDebug;
    String channel;
    GyCallBack callBack;

    private GyConfig(Context context) { this.context = context; }

    public static GyConfig with(Context context) { return new GyConfig(context); }

    public GyConfig preLoginUseCache(boolean useCache) {
        preLoginUseCache = useCache;
        return this;
    }

    public GyConfig debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public GyConfig eLoginDebug(boolean eLoginDebug) {
        this.eLoginDebug = eLoginDebug;
        return this;
    }

    public GyConfig channel(String channel) {
        this.channel = channel;
        return this;
    }

    public GyConfig callBack(GyCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GyConfig build() { return this; }
}
