package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * The user's font scale and screen size class, from the application's configuration. Layouts
 * that break with big text or on tablets ask here.
 */
public final class FontScaleUtils {

    /** Android's "Large" font size step. */
    private static final float LARGE_FONT_SCALE = 1.15f;

    private FontScaleUtils() {
    }

    private static Configuration config() {
        return AppContextHolder.getApplication() != null
                ? AppContextHolder.getApplication().getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
    }

    public static boolean isFontScaled() {
        return config().fontScale > 1.0f;
    }

    public static boolean isScaled() {
        return isFontScaled();
    }

    public static boolean isLargeFontScale() {
        return config().fontScale >= LARGE_FONT_SCALE;
    }

    public static boolean isLargeFont() {
        return isLargeFontScale();
    }

    public static boolean isBigFont() {
        return isLargeFontScale();
    }

    public static boolean isPad() {
        return (config().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen() {
        return isPad();
    }

    public static boolean isEnabled() {
        return isPad();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
