/*
 * Holds global static flags. init sets DEBUG, and both LOGD overloads log at debug level only
 * while DEBUG is true.
 */
package com.michael.corelib.config;

import android.content.Context;
import android.util.Log;

/**
 * corelib 的全局开关：调试日志和测试服务器，由 Application 在启动时 init
 */
public class CoreConfig {

    private static final String TAG = "CoreLib";

    public static boolean DEBUG = false;

    public static boolean SERVER_TEST = false;

    /**
     * Only DEBUG is assigned here; SERVER_TEST keeps whatever value it already has.
     */
    public static void init(Context context, boolean debug) {
        DEBUG = debug;
    }

    public static void LOGD(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void LOGD(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }
}
