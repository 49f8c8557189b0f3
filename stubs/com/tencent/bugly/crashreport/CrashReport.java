// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting; the served aar
// needs its native library and reports to its server, so it is replaced). Nothing is reported or
// uploaded and no crash handler is installed; only the user id is kept, reading "unknown" until set.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;

public class CrashReport {
    private static volatile String userId = "unknown";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setAppChannel(String channel) {
        }

        public void setAppPackageName(String packageName) {
        }

        public void setEnableNativeCrashMonitor(boolean enable) {
        }

        public void setUploadProcess(boolean upload) {
        }

        public void setDeviceID(String deviceId) {
        }

        public void setDeviceModel(String deviceModel) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
        }
    }

    /** Never called here, as no crash is handled. */
    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStacks) {
            return null;
        }
    }
}
