package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Douyin channel: its own channel id comes from the manifest meta-data DOUYIN_CHANNEL_ID; without
 * it the packed channel id is used.
 */
public class DouyinHelper {
    private static final DouyinHelper INSTANCE = new DouyinHelper();
    private static volatile String channelId = AppChannelInfo.getChannelId();

    public static DouyinHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get("DOUYIN_CHANNEL_ID");
            if (value != null) {
                channelId = String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
    }

    public static String getChannelId() {
        return channelId;
    }
}
