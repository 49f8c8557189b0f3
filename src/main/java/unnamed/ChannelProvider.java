/*
 * Every answer comes from AppChannelInfo: getChannelId passes its id through, and each store check
 * is a substring test done by isChannel.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Which store channel this build was shipped through, from the channel name.
 */
public final class ChannelProvider {

    public static String getChannelId() {
        return AppChannelInfo.getChannelId();
    }

    public static boolean isChannel(String name) {
        String channel = AppChannelInfo.getChannel();
        // Only the channel is lowercased, so name must be given in lower case; channel
        // "Xiaomi_Store" matches "xiaomi". An empty or null channel gives false.
        return !TextUtils.isEmpty(channel) && channel.toLowerCase().contains(name);
    }

    public static boolean isXiaomiChannel() {
        return isChannel("xiaomi");
    }

    public static boolean isSmartisanChannel() {
        return isChannel("smartisan");
    }

    public static boolean isHuaweiChannel() {
        return isChannel("huawei");
    }

    public static boolean isOppoChannel() {
        return isChannel("oppo");
    }

    public static boolean isVivoChannel() {
        return isChannel("vivo");
    }
}
