/*
 * Creates the default push notification channel on TaskExecutor. It returns early on releases
 * before Android O, or when ChannelPrefs reports the channel already exists. The channel name
 * comes from resources, falling back to a fixed English name when that is empty.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;

/**
 * Notification渠道管理
 */

public class PushNotificationChannel {

    public static final String CHANNEL_ID = "Heytap PUSH";
    public static final String DEFAULT_CHANNEL_NAME = "System Default Channel";

    /**
     * Same value as NotificationManager.IMPORTANCE_DEFAULT, which is 3.
     */
    public static final int IMPORTANCE_DEFAULT = 3;

    /**
     * 创建默认通道
     */
    public void createDefaultChannel(final Context context) {

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                // NotificationChannel exists only from Android O, API 26, onward.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return;
                }

                //只创建一次
                if (ChannelPrefs.getInstance().isChannelCreated()) {
                    return;
                }

                boolean isSuccess = false;

                String channel = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(channel)) {
                    channel = DEFAULT_CHANNEL_NAME;
                }

                isSuccess = createChannel(context, CHANNEL_ID, channel, IMPORTANCE_DEFAULT);
                // Stores the outcome through ChannelPrefs. A false result here comes only from a
                // null context or a missing NotificationManager.
                ChannelPrefs.getInstance().setChannelCreated(isSuccess);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final boolean createChannel(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                importance);
        manager.createNotificationChannel(notificationChannel);
        return true;
    }

    /**
     * Static form of createChannel for callers that hold the manager as an argument.
     */
    public static boolean createChannelFor(PushNotificationChannel channelManager, Context context, String channelId, String channelName, int importance) {
        return channelManager.createChannel(context, channelId, channelName, importance);
    }
}
