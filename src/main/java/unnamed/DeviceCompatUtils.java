/*
 * Small device helpers: a dp-to-pixel conversion that rounds to the nearest pixel, two shared
 * volatile flags, and a check of Build.MODEL against a fixed set of model strings.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class DeviceCompatUtils {

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values; for
        // example 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Volatile so a write from one thread is visible to reads on other threads; nothing in this
     * class sets or reads these flags.
     */
    public static volatile boolean isInitialized;
    public static volatile boolean isCompatMode;

    // Matches the current device model against a fixed list of models.
    public static boolean isBlacklistedModel() {
        String model = Build.MODEL;
        // The first twenty entries are case-sensitive substring matches, so REDMI 6 and Redmi 6
        // are listed separately and any model containing X21 matches; the last five require the
        // whole model to equal the entry, ignoring case.
        return model.contains("V1831A") ||
                model.contains("V1901A") ||
                model.contains("V1901T") ||
                model.contains("V1901") ||
                model.contains("V1813T") ||
                model.contains("V1813A") ||
                model.contains("V1813") ||
                model.contains("REDMI 6A") ||
                model.contains("REDMI 6") ||
                model.contains("Redmi 6") ||
                model.contains("PDBM00") ||
                model.contains("X21I A") ||
                model.contains("X21i") ||
                model.contains("X21") ||
                model.contains("X21I") ||
                model.contains("vivo X21i A") ||
                model.contains("PACM00") ||
                model.contains("PDSM00") ||
                model.contains("RMX3031") ||
                model.contains("PEFM00") ||
                model.equalsIgnoreCase("RMX2200") ||
                model.equalsIgnoreCase("PDYM20") ||
                model.equalsIgnoreCase("PEAM00") ||
                model.equalsIgnoreCase("PEMM20") ||
                model.equalsIgnoreCase("PECM30");
    }
}
