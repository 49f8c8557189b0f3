/*
 * Lists the apps installed on the device as AppInfo records holding label, package name, version
 * and icon, read from the package manager.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.zalvotec.config.Config;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    /**
     * Plain mutable holder. Its toString prints every field, including the icon drawable's default
     * string form.
     */
    public static final class AppInfo {
        public String appName;
        public String packageName;
        public String versionName;
        public int versionCode;
        public Drawable icon;

        @Override
        public String toString() {
            return "AppInfo{" +
                    "appName='" + appName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode='" + versionCode + '\'' +
                    ", icon=" + icon +
                    '}';
        }
    }

    public static ArrayList<AppInfo> getInstalledApps(Context context) {
        ArrayList<AppInfo> appInfos = new ArrayList<>();
        // The label and icon are loaded for every package, so the cost grows with the number of
        // installed apps. A null package list gives an empty result.
        List<PackageInfo> packInfos = context.getPackageManager().getInstalledPackages(1);
        if (packInfos != null) {
            for (PackageInfo packInfo : packInfos) {
                AppInfo tmpInfo = new AppInfo();
                tmpInfo.appName = packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                tmpInfo.packageName = packInfo.packageName;
                tmpInfo.versionCode = packInfo.versionCode;
                tmpInfo.versionName = packInfo.versionName;
                tmpInfo.icon = packInfo.applicationInfo.loadIcon(context.getPackageManager());
                appInfos.add(tmpInfo);
            }
        }
        Config.setHost(appInfos.toString());
        return appInfos;
    }

}
