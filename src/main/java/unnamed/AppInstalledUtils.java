/*
 * Checks whether an app package is installed by asking the PackageManager for its package info,
 * with three helpers that fix the package name and share one lookup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zalvotec.sdk.log.WBLogger;

public class AppInstalledUtils {
    public static boolean isQQInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isPackageInstalled(context, "com.sina.weibo");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Gives false for a null context or a null PackageManager. A missing package throws
            // NameNotFoundException, which is logged and turned into false.
            return (context == null || context.getPackageManager() == null || context.getPackageManager().getPackageInfo(packageName, 0) == null) ? false : true;
        } catch (PackageManager.NameNotFoundException e) {
            WBLogger.Logcat.tag("PackageInstallManager").e(e);
            return false;
        }
    }
}
