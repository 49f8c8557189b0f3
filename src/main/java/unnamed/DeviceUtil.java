package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.zalvotec.core.base.WBContext;

/**
 * Device form and orientation checks.
 */
public final class DeviceUtil {
    public static final DeviceUtil INSTANCE = new DeviceUtil();

    /**
     * A device whose smallest width is 600dp or more counts as a tablet.
     */
    public boolean isTablet() {
        Context context = WBContext.getContext();
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isLandscape(Context context) {
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
