// Stand-in for com.umeng.analytics.AnalyticsConfig (Umeng analytics, not served here).
// b(context) is the channel lookup as the code names it: the UMENG_CHANNEL meta-data, or null.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    private AnalyticsConfig() {
    }

    public static String b(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                return channel == null ? null : channel.toString();
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // no channel
        }
        return null;
    }
}
