package unnamed;

import android.app.Notification;

/**
 * 已弃用的通知助手
 */
@Deprecated
public class LegacyNotificationHelper {

    /**
     * @param notificationId 通知 ID
     * @param notification 通知
     * @return 总是返回 false
     * @deprecated 已废弃的方法
     */
    @Deprecated
    public boolean shouldShowNotification(int notificationId, Notification notification) {
        // Always false, whatever the ID or notification.
        return false;
    }

}
