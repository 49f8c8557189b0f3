package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Huawei channel: the HMS app id is read from the manifest meta-data com.huawei.hms.client.appid
 * ("appid=..." or the bare id) when the channel task starts.
 */
public class HuaweiHelper {
    private static final HuaweiHelper INSTANCE = new HuaweiHelper();
    private static volatile String appKey = "";

    public static HuaweiHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get("com.huawei.hms.client.appid");
            if (value != null) {
                String s = String.valueOf(value);
                appKey = s.startsWith("appid=") ? s.substring("appid=".length()) : s;
            }
        } catch (Exception ignored) {
        }
    }

    public static String getAppKey() {
        return appKey;
    }
}
