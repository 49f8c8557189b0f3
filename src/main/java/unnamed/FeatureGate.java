/*
 * Gates a feature on the shared ComposeSettings instance's mid-range level check.
 */
package unnamed;

import android.content.Context;

public class FeatureGate {

    public static boolean isEnabled(Context context) {
        ComposeSettings settings = ComposeSettings.instance;
        return settings.isLevelInMidRange();
    }
}
