package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Switches of the session list, game secondary page and live room list, plus the Huawei device
 * check the push setup uses. Switches are off until turned on by the remote config.
 */
public final class FeatureSwitch2 {
    private static final Set<String> enabledKeys = new CopyOnWriteArraySet<>();
    public static volatile boolean enabled = false;
    public static volatile boolean followStyle = false;
    public static volatile boolean footprintStyle = false;
    /** Which ICP filing number the archival-info page shows (the first wins when both are on). */
    public static volatile boolean firstIcp = false;
    public static volatile boolean secondIcp = false;

    private FeatureSwitch2() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isEnabled(String key) {
        return key != null && enabledKeys.contains(key);
    }

    public static void setEnabled(String key, boolean on) {
        if (key == null) {
            return;
        }
        if (on) {
            enabledKeys.add(key);
        } else {
            enabledKeys.remove(key);
        }
    }

    public static boolean isHuawei() {
        return TextUtils.equals("huawei", Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase());
    }

    public static boolean isFollowStyle() {
        return followStyle;
    }

    public static boolean isFootprintStyle() {
        return footprintStyle;
    }

    public static boolean isFirstIcpEnabled() {
        return firstIcp;
    }

    public static boolean isSecondIcpEnabled() {
        return secondIcp;
    }
}
