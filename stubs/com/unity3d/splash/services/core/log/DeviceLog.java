// Stand-in for com.unity3d.splash.services.core.log.DeviceLog (Unity ads SDK in a renamed
// package, not served here): f is the error log and h the exception log, as the code names them.
package com.unity3d.splash.services.core.log;

import android.util.Log;

public class DeviceLog {
    private static final String TAG = "UnityAds";

    private DeviceLog() {
    }

    public static void f(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
