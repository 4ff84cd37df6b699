package com.thl.wechatutils;

public final class R {

    public static final class string {
        public static final int WxAppId;
        public static final int WxAppSecret;

        static {
            WxAppId = 2131820564;
            WxAppSecret = 2131820565;
        }

        private string() {
        }
    }

    private R() {
    }
}
