package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zalvotec.who.voiceroom.service.ForegroundServiceChannelInfo;

import java.util.List;

/**
 * Puts a service in the foreground with the notification its ForegroundServiceChannelInfo
 * describes (channel, icon, title, text, tap intent), and takes it out again.
 */
public final class ForegroundServiceHelper {
    private ForegroundServiceHelper() {
    }

    /**
     * The permissions name what the foreground service uses (the room records audio); the
     * notification itself does not depend on them. Returns false when the system refuses.
     */
    public static boolean startForeground(@NonNull Service service, @NonNull ForegroundServiceChannelInfo.Builder builder,
                                          int notificationId, @Nullable List<String> permissions) {
        ForegroundServiceChannelInfo info = builder.build();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(new NotificationChannel(info.getChannelId(), info.getChannelName(),
                            NotificationManager.IMPORTANCE_LOW));
                }
            }
            Notification notification = new NotificationCompat.Builder(service, info.getChannelId())
                    .setSmallIcon(info.getSmallIconRes())
                    .setContentTitle(info.getContentTitle())
                    .setContentText(info.getContentText())
                    .setContentIntent(info.getPendingIntent())
                    .setOngoing(true)
                    .build();
            service.startForeground(notificationId, notification);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void stopForeground(@NonNull Service service) {
        service.stopForeground(true);
    }
}
