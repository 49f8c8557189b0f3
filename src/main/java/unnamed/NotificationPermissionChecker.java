/*
 * Static helpers that check whether the app's notifications are enabled, decide when to prompt the
 * user to enable them, and open the matching settings page. Reminder state is kept in
 * UserInfoSPManager: shouldShowGuide reads the interval index and last remind time that
 * advanceRemindInterval updates, and shouldRemindAgain reads a separate count, maximum, day span
 * and timestamp. sFirstTime lives only in memory for the process.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionChecker {

    public static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 检测通知权限是否开启
     * @param context 上下文
     * @return true 通知权限已开启, false未开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean checkNotificationOpAllowed(Context context) {
        // Reads the OP_POST_NOTIFICATION constant and calls checkOpNoThrow with that op, the app
        // uid and the package name, both through reflection. Any reflection failure is printed and
        // returns false, so "not allowed" and "could not check" look the same.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Object[] args = new Object[3];
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, int.class, int.class, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // For a static field, Field.get ignores its argument, so the value passed does not
            // matter.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            args[0] = value;
            args[1] = uid;
            args[2] = pkg;
            int result = (Integer) checkOpNoThrowMethod.invoke(mAppOps, args);
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 使用API 24方法检测通知权限是否开启
     * @param context 上下文
     * @return true 通知权限已开启, false未开启
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean isNotificationEnabledApi24(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 检测通知权限是否开启
     * @param context 上下文
     * @return true 通知权限已开启, false未开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // Always uses the API 24 check; the reflective checker is not used here. The prompt
        // methods in this class all check through this method.
        return isNotificationEnabledApi24(context);
    }

    /**
     * Days to wait before the next guide, chosen by the stored interval index from 0 to 5.
     */
    public static final int[] REMIND_INTERVAL_DAYS = new int[]{1, 3, 7, 13, 21, 31};

    /**
     * Public static and in memory only, so it resets on each process start and is not saved.
     */
    public static boolean sFirstTime = true;

    /**
     * 检测是否需要弹出通知权限引导，仅首次调用时可能返回 true
     * @param context 上下文
     * @return true 需要弹出引导,否则 false
     */
    public static boolean shouldShowFirstTime(Context context) {
        if (isNotificationEnabled(context)) { return false; }

        // Returns true at most once per process, and only while notifications are off; a call made
        // while they are enabled does not use up the flag.
        if (sFirstTime) {
            sFirstTime = false;
            return true;
        }

        return false;
    }

    /**
     * 检测是否需要弹出通知权限引导
     * @param context 上下文
     * @return true 需要弹出引导,否则 false
     */
    public static boolean shouldShowGuide(Context context) {
        if (isNotificationEnabled(context)) { return false; }
        int index = UserInfoSPManager.getInstance().getRemindIntervalIndex();
        // An index of -1 shows the guide at once without a time check.
        if (index == -1) { return true; }

        long lastRemindTime = UserInfoSPManager.getInstance().getLastRemindTime();
        long intervalDays = REMIND_INTERVAL_DAYS[index];
        long now = System.currentTimeMillis();
        // Index 2 gives 7 days, which is 7 × 86,400,000 = 604,800,000 ms. Because intervalDays is
        // a long, the product does not overflow, and the elapsed time must strictly exceed it.
        return (now - lastRemindTime) > intervalDays * 24 * 60 * 60 * 1000;
    }

    /**
     * 打开通知权限设置页
     * @param activity activity
     */
    public static void openNotificationSettings(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());

            // resolveActivity returns null when no activity handles the notification settings
            // action, and then the app details page is used instead.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            }

            if (activityResultLauncher == null) {
                // Without a launcher, the result is delivered to the activity's onActivityResult
                // with request code 987654.
                activity.startActivityForResult(intent, 987654);
            } else {
                activityResultLauncher.launch(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while launching falls back to the app details page, whose own launch
            // is not guarded.
            openAppDetailsSettings(activity);
        }
    }

    /**
     * 打开app设置页
     * @param activity activity
     */
    public static void openAppDetailsSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Records the current time, then moves the index forward. From the last slot, the 31-day
     * interval, it wraps to 0, which is 1 day; from -1 it becomes 0.
     */
    public static void advanceRemindInterval() {
        UserInfoSPManager.getInstance().setLastRemindTime(System.currentTimeMillis());
        int index = UserInfoSPManager.getInstance().getRemindIntervalIndex();
        if (index == REMIND_INTERVAL_DAYS.length - 1) {
            UserInfoSPManager.getInstance().setRemindIntervalIndex(0);
            return;
        }

        UserInfoSPManager.getInstance().setRemindIntervalIndex(index + 1);
    }

    /**
     * @param context 上下文
     * @return 是否需要再次提示开启通知权限
     */
    public static boolean shouldRemindAgain(Context context) {
        if (isNotificationEnabled(context)) { return false; }

        int count = UserInfoSPManager.getInstance().getAgainRemindCount();
        // Once the stored count reaches the stored maximum, the user is not reminded again;
        // nothing in this class increases the count.
        if (count >= UserInfoSPManager.getInstance().getMaxAgainRemindCount()) { return false; }

        long lastRemindTime = UserInfoSPManager.getInstance().getLastAgainRemindTime();
        int needIntervalDays = UserInfoSPManager.getInstance().getAgainRemindDays();
        long now = System.currentTimeMillis();
        // The L suffix makes the multiplication long; for example, 3 days needs more than
        // 259,200,000 ms since the last reminder.
        return (now - lastRemindTime) > needIntervalDays * 86400000L;
    }
}
