/*
 * Static helpers that add fragments to a container in one committed transaction, pick a usable top
 * activity, and query system services and the process list without letting runtime errors escape.
 * The foreground check uses getSystemServiceSafely, so a null context, a failed service lookup or
 * a failed process query all end in false instead of an exception.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.sdk.log.WBLogger;

import java.util.List;

/**
 * @class [Fragement管理操作工具类]
 */

public class FragmentUtils extends ActivityUtils {


    /**
     * 添加Fragment
     * @param fragmentManager fragment管理类
     * @param fragment 要添加的fragment
     * @param frameId fragment 所需容器id
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fragment,
                                   int frameId) {
        Preconditions3.checkNotNull(fragmentManager);
        Preconditions3.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, but then the addition may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same single-transaction add as addFragment, but the tag is stored with the fragment so
     * FragmentManager.findFragmentByTag can find it later.
     */
    public static void addFragmentWithTag(@NonNull FragmentManager fragmentManager,
                                          @NonNull Fragment fragment,
                                          int frameId,
                                          String tag) {
        Preconditions3.checkNotNull(fragmentManager);
        Preconditions3.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static Activity getTopActivity() {
        Activity topActivity = getCurrentActivity();
        // A finishing or destroyed activity is replaced by a fresh lookup or the last tracked one
        if (topActivity != null && (topActivity.isFinishing() || topActivity.isDestroyed())) {
            // A second lookup is tried first. Only when it is also finishing or destroyed does the
            // method fall back to ActivityChecker's last activity, which is returned without
            // further checks.
            topActivity = getCurrentActivity();
            if (!topActivity.isFinishing() && !topActivity.isDestroyed()) {
                return topActivity;
            } else {
                topActivity = ActivityChecker.getInstance().getLastActivity();
            }
        }
        return topActivity;
    }

    public static Object getSystemServiceSafely(Context context, String name) {
        if (context == null) {
            return null;
        }
        // getSystemService can throw at runtime here, so the exception is logged and null is
        // returned instead.
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            WBLogger.Local.tag("ActivityUtils").e("ContextCompat", "SystemServer error:" + e);
        }
        return null;
    }

    public static boolean isAppForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) getSystemServiceSafely(context, Context.ACTIVITY_SERVICE);
            if (am == null) {
                return false;
            }
            // Starting as null means a throwing getRunningAppProcesses reaches the null check
            // below and yields false.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = null;
            try {
                runningAppProcessInfoList = am.getRunningAppProcesses();
            } catch (RuntimeException e) {
                WBLogger.Local.tag("ActivityUtil").e(e);
            }
            if (runningAppProcessInfoList == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo ai : runningAppProcessInfoList) {
                if (ai.processName == null) {
                    continue;
                }
                // Only the process named exactly like the package counts, so other processes of
                // the app are skipped. That process must also report IMPORTANCE_FOREGROUND, so a
                // merely visible importance gives false.
                if (ai.processName.equals(context.getPackageName())) {
                    if (ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        WBLogger.Local.tag("ActivityUtil").v("isForeground true");
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
}
