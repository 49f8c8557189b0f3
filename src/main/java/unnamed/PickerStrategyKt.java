package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class PickerStrategyKt {

    /**
     * Lowest SDK level for the system photo picker, from the remote key systemPickerOSLevelNew.
     * An empty or non-numeric value falls back to 33, the level SystemPhotoPickerSource requires.
     */
    public static int getOsLevel(Context context) {
        String level = AppInfoSpManager.getInstance().getSystemPickerOsLevelNew();
        if (!TextUtils.isEmpty(level)) {
            try {
                return Integer.parseInt(level.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 33;
    }
}
