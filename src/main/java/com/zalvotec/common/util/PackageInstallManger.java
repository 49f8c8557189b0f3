/*
 * Reports whether a few specific apps are installed. Each public method passes one fixed package
 * name to isPackageInstalled, which asks the package manager for that package's info.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 包安装管理
 */

public class PackageInstallManger {

    /**
     * 微信是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context,"com.tencent.mm");
    }

    /**
     * 微博是否安装
     * @param context
     * @return
     */
    public static boolean isWeiboInstalled(Context context) {
        return isPackageInstalled(context,"com.sina.weibo");
    }

    /**
     * QQ是否安装
     * @param context
     * @return
     */
    public static boolean isQQInstalled(Context context) {
        return isPackageInstalled(context,"com.tencent.mobileqq");
    }

    /**
     * 是否安装
     * @param context
     * @param packageName
     * @return
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags of 0 request no extra details; only whether an entry exists matters.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info == null) {

                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package throws NameNotFoundException, which is the normal not-installed
            // case and gives false.
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
