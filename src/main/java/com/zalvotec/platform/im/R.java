package com.zalvotec.platform.im;

public final class R {
    public static final class string {
        public static int jna_library_appname = 2131887162;
    }
}
