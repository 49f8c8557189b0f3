/*
 * Static front for FfiBridge logging and configuration calls. Each method forwards its arguments
 * and catches any Throwable, printing its stack trace, so a failing bridge call, even an Error,
 * never reaches the caller. Several methods first replace null or empty strings with "unknown"
 * through TextUtils.isEmpty.
 */
package unnamed;

import android.text.TextUtils;

public class LogSessionManager {
    /**
     * Arguments pass through unchanged here, as they do in configAccess, configSdkVersion and
     * configUserInfo.
     */
    public static void addLog(int i, String tag, String content) {
        try {
            FfiBridge.addLog(i, tag, content);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAccess(String channelId, String secret, String deviceId) {
        try {
            FfiBridge.configAccess(channelId, secret, deviceId);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppEnv(String str, String str2, String str3, String str4, String str5) {
        try {
            // All five strings are defaulted, so a null or empty one is sent as "unknown".
            FfiBridge.configAppEnv(TextUtils.isEmpty(str) ? "unknown" : str, TextUtils.isEmpty(str2) ? "unknown" : str2, TextUtils.isEmpty(str3) ? "unknown" : str3, TextUtils.isEmpty(str4) ? "unknown" : str4, TextUtils.isEmpty(str5) ? "unknown" : str5);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppKey(String appKey) {
        try {
            FfiBridge.configAppKey(TextUtils.isEmpty(appKey) ? "unknown" : appKey);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppKeyAndPkgVer(String appKey, String pkgVer) {
        try {
            FfiBridge.configAppKeyAndPkgVer(TextUtils.isEmpty(appKey) ? "unknown" : appKey, TextUtils.isEmpty(pkgVer) ? "unknown" : pkgVer);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configDeviceInfo(String str, String str2, String str3, String str4, int i, int i2) {
        try {
            // Only the four strings are defaulted; the two ints are passed as given.
            FfiBridge.configDeviceInfo(TextUtils.isEmpty(str) ? "unknown" : str, TextUtils.isEmpty(str2) ? "unknown" : str2, TextUtils.isEmpty(str3) ? "unknown" : str3, TextUtils.isEmpty(str4) ? "unknown" : str4, i, i2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configSdkVersion(String sdkVersion) {
        try {
            FfiBridge.configSdkVersion(sdkVersion);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configUserInfo(String deviceId, String uid) {
        try {
            FfiBridge.configUserInfo(deviceId, uid);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void initLog(int i, String str, String str2) {
        try {
            // Only str is defaulted; str2 is passed as given, null included.
            FfiBridge.initLog(i, TextUtils.isEmpty(str) ? "unknown" : str, str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void setUploadSchedule(boolean enabled) {
        try {
            // The bridge takes an int flag: true becomes 1 and false becomes 0.
            FfiBridge.setUploadSchedule(enabled ? 1 : 0);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
