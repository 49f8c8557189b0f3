package com.zalvotec.who;

import android.content.Context;

import com.zalvotec.common.core.base.app.BaseApplication;

/**
 * Application of the older app version; it is now {@link BaseApplication}, so the image
 * placeholders and URL parameters are the ones BaseApplication sets up. Only adds what the older
 * callers read besides those.
 */
public class App extends BaseApplication {

    /**
     * Server timestamp from the last login or online check, used when signing requests.
     */
    public static String timestamp;

    public static boolean debugEnabled;

    public static Context getContext() {
        return BaseApplication.application;
    }
}
