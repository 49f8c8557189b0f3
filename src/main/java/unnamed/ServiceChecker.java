package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Whether a plain startService may be called now: since Android 8 only while the app's process
 * is in the foreground (visible), otherwise the system throws.
 */
public class ServiceChecker {

    public static boolean canStartService(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
