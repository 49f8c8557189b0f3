package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.List;

/**
 * Process checks for Polaris: which declared process ("main", "branch", "cocos", ...) the code
 * runs in, and whether a declared process is alive. A declared process is the OS process its
 * service runs in; "main" is the package's own process.
 */
public final class ProcessPermissions {

    private ProcessPermissions() {
    }

    /**
     * Marks the record of the process this code runs in as the registry's current process.
     */
    public static void initialize() {
        Context context = AppContextHolder.getApplication();
        if (context == null) return;
        String current = AppProcessUtils.getCurrentProcessName(context);
        for (ProcRecord record : ProcessRegistry.getInstance().getProcRecords().values()) {
            if (TextUtils.equals(current, osProcessName(context, record.procName))) {
                ProcessRegistry.getInstance().setCurrentProc(record);
                return;
            }
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** True when the code runs in the declared process procName. */
    public static boolean isProcessNamed(Context context, String procName) {
        if (context == null) return false;
        String osName = osProcessName(context, procName);
        return osName != null && TextUtils.equals(osName, AppProcessUtils.getCurrentProcessName(context));
    }

    public static boolean hasFlag(Context context, String procName) {
        return isProcessNamed(context, procName);
    }

    public static boolean isGranted(Context context, String procName) {
        return isProcessNamed(context, procName);
    }

    /** True when the OS process of the declared process procName is running. */
    public static boolean isProcessRunning(Context context, String procName) {
        if (context == null) return false;
        String osName = osProcessName(context, procName);
        if (osName == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
        if (infos == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (TextUtils.equals(osName, info.processName)) return true;
        }
        return false;
    }

    /** Events for procName may wait for it only while its process is alive. */
    public static boolean isAllowed(Context context, String procName) {
        return isProcessRunning(context, procName);
    }

    private static String osProcessName(Context context, String procName) {
        if (TextUtils.equals(procName, "main")) return context.getPackageName();
        ProcRecord record = ProcessRegistry.procRecords.get(procName == null ? "" : procName);
        if (record == null || record.sClass == null) return null;
        try {
            return context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, record.sClass), 0).processName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
