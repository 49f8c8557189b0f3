/*
 * Helpers for checking, starting and stopping Android services through Context and
 * ActivityManager. The two lookups read the running-service list and compare full class names.
 * Since Android O that list holds only the caller's own services. The start and stop helpers wrap
 * Context calls and turn some failures into a log or a false result.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceUtils {

    /**
     * 查询正在运行的所有服务的类名，没有时返回null
     */
    public static Set getRunningServiceNames(Context ctx) {
        ActivityManager myManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many entries come back.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        // Callers must check for null, because an empty set is never returned.
        if(null == runningService || runningService.size() == 0)
            return null;
        Set serviceNames = new HashSet();
        for (ActivityManager.RunningServiceInfo service : runningService) {
            // The set holds full class names, so a service listed more than once appears once.
            serviceNames.add(service.service.getClassName());
        }
        return serviceNames;
    }

    public static boolean isServiceRunning(Context ctx, @NonNull Class<?> cls) {
        // Compares by the fully qualified name, for example "a.b.MyService".
        return isServiceRunningByName(ctx, cls.getName());
    }

    public static boolean isServiceRunningByName(Context ctx, @NonNull String serviceName) {
        ActivityManager myManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if(null == runningService || runningService.size() == 0)
            return false;
        for (ActivityManager.RunningServiceInfo service : runningService) {
            // This is an exact full-name match, so a simple class name never matches.
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 安全地启动服务，捕获IllegalStateException
     */
    public static void startServiceSafely(Context ctx, Intent intent) {
        // A null context does nothing. Only IllegalStateException is caught, which covers refused
        // background starts; other exceptions propagate.
        if (ctx != null) {
            try {
                ctx.startService(intent);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean stopServiceByClass(Context ctx, @NonNull Class<?> cls) {
        // Uses an explicit intent for the class and returns Context.stopService's result. That is
        // true only if a running service was stopped. Unlike the start helper, ctx must not be
        // null.
        Intent intent = new Intent(ctx, cls);
        return ctx.stopService(intent);
    }

    public static boolean stopServiceByName(Context ctx, @NonNull String cls) {
        try {
            // An unknown name raises ClassNotFoundException, and it or any other failure while
            // stopping becomes false.
            return stopServiceByClass(ctx, Class.forName(cls));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
