package unnamed;

import android.text.TextUtils;

/**
 * The distribution channel this build was packed for. No channel is packed into this tree, so
 * the ids are empty and the channel-bound SDKs (Douyin) stay off. The Huawei callback (hwcb)
 * comes from the app market, see ChannelManager.
 */
public final class AppChannelInfo {
    private static final String CHANNEL = "";
    private static final String SUB_CHANNEL = "";

    private AppChannelInfo() {
    }

    public static String getChannelId() {
        return CHANNEL;
    }

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getAppChannel() {
        return CHANNEL;
    }

    public static String getChannelName() {
        return CHANNEL;
    }

    public static String getSubChannel() {
        return SUB_CHANNEL;
    }

    public static boolean isHwcbEnabled() {
        return !TextUtils.isEmpty(ChannelManager.getCallback());
    }

    public static boolean isEnabled() {
        return isHwcbEnabled();
    }

    public static boolean isHuaweiChannel() {
        return TextUtils.equals("huawei", CHANNEL);
    }

    public static boolean isDouyinEnabled() {
        return false;
    }

    public static String getRemoteLogServer() {
        return "";
    }
}
