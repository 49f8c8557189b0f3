/*
 * Checks whether the device looks rooted and, only when isProduce is true, reports a rooted device
 * on each call through a remote log and an analytics flag. A device counts as rooted when
 * ro.secure equals "0" or when an su file exists at any of the listed paths.
 */
package unnamed;

import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;

public final class RootDetector {

    public static void reportRootStatus(boolean isProduce) {
        if (!isProduce) {
            return ;
        }

        if (!isRooted()) {
            return ;
        }

        WBLogger.Remote.logCustom(2,
                "RunningStatusCheck",
                "RootCheck",
                "machine is Root",
                Policy.POLICY_FULL);

        AnalyticsManager.getInstance().setFlag("RootCheck", true);
    }

    // 0: ro.secure is "0" (root), 1: otherwise
    public static int getSecureFlag() {
        String value = RomUtils.getSystemPropertyWithDefault("ro.secure", null);
        // A missing property is treated as secure, so the decision moves to the file probe.
        if (value == null) {
            return 1;
        }
        return "0".equals(value) ? 0 : 1;
    }

    public static boolean isRooted() {
        // The property check runs first, and the file probes run only when it does not already
        // indicate root.
        if (getSecureFlag() == 0) {
            return true;
        }
        return hasSuBinary();
    }

    public static boolean hasSuBinary() {
        final String[] places = {
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su" };

        for (String place : places) {
            if (new File(place).exists()) {
                return true;
            }
        }
        return false;
    }
}
