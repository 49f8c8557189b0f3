/*
 * Forwards each per-task lookup by task id to the DownloadTaskManager singleton and returns its
 * value unchanged; notifyLegacy is deprecated and does nothing.
 */
package unnamed;

import android.app.Notification;

public class StatsBridge {

    @Deprecated
    public void notifyLegacy(int taskId, Notification notification) {
    }

    public long getLongValue(int taskId) {
        return DownloadTaskManager.getInstance().getLongValue(taskId);
    }

    public byte getByteValue(int taskId, String key) {
        return DownloadTaskManager.getInstance().getByteValue(taskId, key);
    }

    public long getLongCount(int taskId) {
        return DownloadTaskManager.getInstance().getLongCount(taskId);
    }
}
