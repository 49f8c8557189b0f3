/*
 * Wraps notification-manager lookup and group-summary building for push notifications.
 * getNotificationManager and isNotificationShown let a caller check whether an id is already
 * posted. buildGroupNotification builds a summary whose small icon comes from applySmallIcon, and
 * it yields null when the push builder has no icon.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;

import com.heytap.msp.push.notification.PushNotification;

public class NotificationHelper {

    /**
     * 获取NotificationManager
     */
    public static NotificationManager getNotificationManager(Context context) {
        // A null context or any throwable from getSystemService gives null rather than an
        // exception, so callers must check the result before using it.
        try {
            if (context != null) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return manager;
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }

    public static boolean isNotificationShown(NotificationManager notificationManager, String tag,
                                              int notifyId) {
        StatusBarNotification[] statusBarNotifications = getActiveNotifications(notificationManager, tag);
        // Matching is on the id alone across the whole active array, and a null or empty array
        // means nothing is shown.
        if (statusBarNotifications == null || statusBarNotifications.length == 0) {
            return false;
        }
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            if (statusBarNotification.getId() == notifyId) {
                return true;
            }
        }
        return false;
    }

    public static StatusBarNotification[] getActiveNotifications(NotificationManager notificationManager, String tag) {
        // notificationManager must be non-null here, and getNotificationManager can return null,
        // so check its result before passing it in.
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
        return statusBarNotifications;
    }

    public static Notification buildGroupNotification(Context context, String notifyTag, PushNotification.Builder notifyBuilder) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setChannelId("Heytap PUSH");
        // The summary joins the group named by notifyTag, so the group's other notifications are
        // collected under this one entry.
        builder.setGroup(notifyTag);
        builder.setGroupSummary(true);
        // Android needs a small icon to show a notification, so none is built without one and null
        // is returned.
        if (applySmallIcon(builder, notifyBuilder)) {
            return builder.build();
        }
        return null;
    }

    public static boolean applySmallIcon(Notification.Builder builder, PushNotification.Builder notifyBuilder) {
        int iconRes = notifyBuilder.getIconRes();
        int iconLevel = notifyBuilder.getIconLevel();
        Icon icon = notifyBuilder.getIcon();

        // Precedence is an Icon object first, then iconRes, where 0 means no resource; a nonzero
        // level is added to the resource. For example, icon null, iconRes set and level 0 give
        // setSmallIcon(iconRes), and false only when both are absent.
        if (icon != null) {
            builder.setSmallIcon(icon);
        } else if (iconRes != 0) {
            if (iconLevel != 0) {
                builder.setSmallIcon(iconRes, iconLevel);
            } else {
                builder.setSmallIcon(iconRes);
            }
        } else {
            return false;
        }
        return true;
    }
}
