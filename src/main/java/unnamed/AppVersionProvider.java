/*
 * Reads versionName for the app's own package from the PackageManager, using the context from
 * WBContext.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zalvotec.core.base.WBContext;

/**
 * The installed version name; "" when it cannot be read.
 */
public final class AppVersionProvider {
    private AppVersionProvider() {
    }

    public static String getVersionName() {
        try {
            Context context = WBContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
