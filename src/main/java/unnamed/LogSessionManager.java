package unnamed;

import android.text.TextUtils;

/**
 * Every bridge call is wrapped in catch Throwable. A failure is only printed and never reaches the
 * caller.
 */
public class LogSessionManager {
    public static void addLog(int i, String str, String str2) {
        try {
            FfiBridge.addLog(i, str, str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAccess(String str, String str2, String str3) {
        try {
            FfiBridge.configAccess(str, str2, str3);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppEnv(String str, String str2, String str3, String str4, String str5) {
        try {
            // Empty or null strings become "unknown" before crossing the bridge. TextUtils.isEmpty
            // treats null and "" alike.
            FfiBridge.configAppEnv(TextUtils.isEmpty(str) ? "unknown" : str, TextUtils.isEmpty(str2) ? "unknown" : str2, TextUtils.isEmpty(str3) ? "unknown" : str3, TextUtils.isEmpty(str4) ? "unknown" : str4, TextUtils.isEmpty(str5) ? "unknown" : str5);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppKey(String str) {
        try {
            FfiBridge.configAppKey(TextUtils.isEmpty(str) ? "unknown" : str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configAppKeyAndPkgVer(String str, String str2) {
        try {
            FfiBridge.configAppKeyAndPkgVer(TextUtils.isEmpty(str) ? "unknown" : str, TextUtils.isEmpty(str2) ? "unknown" : str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configDeviceInfo(String str, String str2, String str3, String str4, int i, int i2) {
        try {
            FfiBridge.configDeviceInfo(TextUtils.isEmpty(str) ? "unknown" : str, TextUtils.isEmpty(str2) ? "unknown" : str2, TextUtils.isEmpty(str3) ? "unknown" : str3, TextUtils.isEmpty(str4) ? "unknown" : str4, i, i2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configSdkVersion(String str) {
        try {
            // Unlike the config methods around it, the value is passed unchanged, null or empty
            // included. configAccess and configUserInfo do the same.
            FfiBridge.configSdkVersion(str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void configUserInfo(String str, String str2) {
        try {
            FfiBridge.configUserInfo(str, str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void initLog(int i, String str, String str2) {
        try {
            // Only the first string gets the "unknown" default; str2 is passed as is.
            FfiBridge.initLog(i, TextUtils.isEmpty(str) ? "unknown" : str, str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void setUploadSchedule(boolean z) {
        try {
            // The flag crosses the bridge as 1 for true and 0 for false.
            FfiBridge.setUploadSchedule(z ? 1 : 0);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
