/*
 * Checks a permission through PermissionCompat when the app targets SDK 23 or later, and through
 * LegacyPermissionChecker otherwise, counting a result of 0 as granted.
 */
package unnamed;

import android.content.Context;

public class LinkedMePermissionUtils {
    public static int getTargetSdkVersion(Context context) {
        try {
            if (SystemObserver.getInstance(context).getPackageInfo() != null) {
                return SystemObserver.getInstance(context).getPackageInfo().applicationInfo.targetSdkVersion;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // Returns -1 both when package info is missing and on any exception, which sends
        // checkPermission down the legacy branch.
        return -1;
    }

    public static boolean checkPermission(Context context, String permission) {
        boolean result = true;
        try {
            if (getTargetSdkVersion(context) >= 23) {
                if (PermissionCompat.checkSelfPermission(context.getApplicationContext(), permission) == 0) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (LegacyPermissionChecker.checkSelfPermission(context.getApplicationContext(), permission) == 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        } catch (Exception e) {
            LogUtils.warn("请将支持库版本升级到23及以后");
            return true;
        }
    }
}
