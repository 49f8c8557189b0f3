/*
 * Tells whether a service with a given class name is among those the system ActivityManager
 * reports as running.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 公共判断service是否存在
 */
public class ServiceRunningChecker {
    public static String feedVoiceServiceName = "com.zalvotec.who.feed.widget.floatview.service.FeedVoiceService";

    /**
     * 判断服务组件是否正在运行
     */
    public static boolean isServiceRunning(Context ctx, String className) {
        // A null or empty name returns false before any system lookup.
        if ("".equals(className) || className == null) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Only up to 30 running services are scanned, so a match beyond them reports false.
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
            for (int i = 0; i < serviceList.size(); i++) {
                if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }
}
