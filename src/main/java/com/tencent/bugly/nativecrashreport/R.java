package com.tencent.bugly.nativecrashreport;

public final class R {

    private R() {

    }

    public static final class string {

        private string() {

        }

        /**
         * 应用名称
         */
        public static final int app_name = 2131952007;
    }
}
