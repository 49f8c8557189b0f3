// Stand-in for com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils (Sensors analytics
// SDK, not served here).
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SensorsDataUtils {

    private SensorsDataUtils() {
    }

    /** A string meta-data value of the application, or "" when there is none. */
    public static String getApplicationMetaData(Context context, String metaKey) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                Object value = appInfo.metaData.get(metaKey);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // no meta data
        }
        return "";
    }

    /** The device IMEI; apps may not read it, so this gives "". */
    public static String getIMEI(Context context) {
        return "";
    }
}
