/*
 * Supplies app and device facts: version, installation id, channel, screen metrics and a
 * user-agent string. The instance comes from SingleInstanceManager, and init must store a Context
 * before most instance methods run, since they read that field. getVersionCode is static and uses
 * App.getContext() instead, so it works without init.
 */
package com.zalvotec.protocol.manager;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.umeng.analytics.AnalyticsConfig;
import com.zalvotec.common.util.ChannelUtils;
import com.zalvotec.common.util.Installation;
import com.zalvotec.who.App;

/**
 * Description:
 * Application全局用到的管理器
 * <p>
 */

public class AppRuntimeManager implements SingleInstanceManager.SingleInstanceBase {

    private Context context;

    public static final AppRuntimeManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(AppRuntimeManager.class);
    }

    protected AppRuntimeManager() {
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }


    /**
     * Returns 0 when the package lookup throws NameNotFoundException or yields no info.
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = App.getContext().getPackageManager()
                    .getPackageInfo(App.getContext().getPackageName(), 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Falls back to "0.0" only when an exception is thrown; a package with no versionName returns
     * null.
     */
    public String getVersionName() {
        String strVersionName = "0.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            strVersionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strVersionName;
    }

    public String getInstallationId() {
        return Installation.getInstallationId(context);
    }

    /**
     * Prefixes the raw channel so exactly one underscore follows the brand: "_abc" and "abc" both
     * become "CyraBex_abc" before ChannelUtils maps it to a code.
     */
    public String getChannel() {
        String channel = AnalyticsConfig.b(context);
        if (channel.startsWith("_")) {
            channel = "CyraBex" + channel;
        } else {
            channel = "CyraBex_" + channel;
        }
        String code = ChannelUtils.getChannelCode(channel);
        return code;
    }

    public String getRawChannel() {
        String channel = AnalyticsConfig.b(context);
        return channel;
    }

    /**
     * A model "X1" on a 1080 by 1920 screen gives "X1(1080*1920)".
     */
    public String getDeviceModel() {
        return Build.MODEL + "(" + getScreenResolution() + ")";
    }

    public String getScreenResolution() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    public DisplayMetrics getDisplayMetrics2() {
        return context.getResources().getDisplayMetrics();
    }

    public Context getAppContext() {
        return context.getApplicationContext();
    }

    public String getApiVersion() {
        return "8.6.0";
    }

    /**
     * Builds "sswdOnline/Android 8.6.0 (model; OS release; width*height; channel code)". The
     * version and channel come through getInstance, not through this instance.
     */
    public String getUserAgent() {
        return "sswdOnline/Android " + AppRuntimeManager.getInstance().getApiVersion()
                + " (" + Build.MODEL + "; " + Build.VERSION.RELEASE + "; " + getScreenResolution() + "; " + AppRuntimeManager.getInstance().getChannel()
                + ")";
    }
}
