package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Height of the screen's notch (display cutout) for games (DeviceInfoBridge, PhoneInfoHandler, OrientationDelegate,
 * OldCocosGameController): the cutout's top safe inset, 0 without a cutout or before Android 9.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
