/*
 * Returns a device id either from the unique-id provider or from the value stored in app
 * preferences, falling back to a fixed placeholder when the source gives null or empty; the
 * deprecated variants just delegate.
 */
package unnamed;

import android.content.Context;

public class DeviceIdUtils {
    /**
     * Returned whenever a source gives null or empty, so these methods never return null.
     */
    private static final String DEFAULT_DEVICE_ID = "ffffffffffffffffffffffff";

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        String deviceId = AppDeviceInfoProvider.getInstance().getDeviceUniqueId();
        // The explicit null test comes first, so the string helper is only called with a non-null
        // value.
        if (deviceId == null || DeviceIdStringUtils.isNullOrEmpty(deviceId)) {
            return DEFAULT_DEVICE_ID;
        }
        return deviceId;
    }


    /**
     * 获取已经存储的设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getStoredDeviceId(Context context) {
        String id = AppInfoSpManager.getInstance().getWbDeviceId();
        if (id == null || DeviceIdStringUtils.isNullOrEmpty(id)) {
            return DEFAULT_DEVICE_ID;
        }
        return id;
    }

    /**
     * 获取设备ID
     * <p/>
     * 不推荐使用
     */
    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return getDeviceId(context);
    }

    /**
     * 获取已经存储的设备ID
     * <p/>
     * 不推荐使用
     */
    @Deprecated
    public static String getLegacyStoredDeviceId(Context context) {
        return getStoredDeviceId(context);
    }
}
