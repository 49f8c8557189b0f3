package com.zalvotec.core.hybrid.handler;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Logcat output of the hybrid (H5/cocos) native handlers under one tag: u for problems with a call,
 * s for the normal steps of one.
 */
public class WeexLogCat {
    public static final String TAG = "WeexLogCat";

    public static void u(String msg) {
        WBLogger.Logcat.tag(TAG).e(msg);
    }

    public static void s(String msg) {
        WBLogger.Logcat.tag(TAG).d(msg);
    }
}
