/*
 * Holds the app's version, current network type and a uid in static fields for WBLogger, and
 * offers a reflective entry point into WBLogger's static methods. initialize reads the package
 * info and the network type once, then registers a receiver that rewrites networkType on each
 * connectivity broadcast. invokeMethod maps a short method name to a WBLogger method, invokes it,
 * and keeps the resolved Method in methodCache for later calls.
 */
package com.zalvotec.sdk.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.annotation.Keep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;

/**
 * remarks: 缓存WBLogger所需要的数据
 */
class WBLogWarehouse {

    public static int versionCode;
    public static String versionName;
    public static String networkType;
    /**
     * Written only through WBLogger.updateUid; null until that is called.
     */
    public static String uid;

    public static void initialize(Context app) {
        // 初始化版本号
        PackageManager pm = app.getPackageManager();

        // versionName and versionCode keep their defaults (null and 0) when the PackageManager is
        // null or the package lookup fails.
        PackageInfo pi = null;
        if (pm != null) {
            try {
                pi = pm.getPackageInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (pi != null) {
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            }
        }

        // 初始化联网状态
        networkType = AppUtils.getNetworkType(app);

        // The receiver keeps networkType current after the one-time read above.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        app.registerReceiver(new ConnectStatusReceiver(), filter);
    }

    // 通过反射使用上面的常量与静态方法
    public static final Map<String, Method> methodCache = new HashMap<>();

    @Keep
    public static Object[] getPolicyArray() {
        // Returns the six Policy constants in this fixed order.
        return new Object[]{Policy.POLICY_FULL, Policy.POLICY_HIGH, Policy.POLICY_MIDDLE, Policy.POLICY_LOW, Policy.POLICY_NONE, Policy.POLICY_FULL_AND_IGNORE_REPORT_CONFIG};
    }

    @Keep
    public static void invokeMethod(String name, Object... args) {
        try {
            // A cache hit skips getDeclaredMethod and goes to the second switch, which invokes
            // with the same argument shapes.
            Method method = methodCache.get(name);
            if (method == null) {
                switch (name) {
                    case "d":
                    case "e":
                    case "i":
                    case "v":
                    case "w":
                        method = WBLogger.class.getDeclaredMethod(name, String.class, Object[].class);
                        // Only args[0] is used as the message; null is passed as the whole varargs
                        // array.
                        method.invoke(null, args[0], null);
                        break;
                    case "json":
                    case "xml":
                    case "tag":
                        method = WBLogger.class.getDeclaredMethod(name, String.class);
                        method.invoke(null, args[0]);
                        break;
                    case "logCustom":
                        method = WBLogger.class.getDeclaredMethod(name, int.class, String.class, String.class, String.class, Policy.class);
                        method.invoke(null, args[0], args[1], args[2], args[3], args[4]);
                        break;
                    default:
                        // Unknown names return here without invoking or caching anything.
                        return;
                }
                // The Method is stored only after invoke returns normally; if invoke throws, the
                // catch is reached first, so the next call looks it up again.
                methodCache.put(name, method);
            } else {
                switch (name) {
                    case "d":
                    case "e":
                    case "i":
                    case "v":
                    case "w":
                        method.invoke(null, args[0], null);
                        break;
                    case "json":
                    case "xml":
                    case "tag":
                        method.invoke(null, args[0]);
                        break;
                    case "logCustom":
                        method.invoke(null, args[0], args[1], args[2], args[3], args[4]);
                        break;
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are printed and swallowed; other runtime exceptions, such as
            // from too few args, still propagate.
            e.printStackTrace();
        }
    }

    public static class ConnectStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkType = AppUtils.getNetworkType(context);
        }
    }
}
