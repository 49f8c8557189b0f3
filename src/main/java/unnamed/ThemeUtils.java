package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * Status bar color of the current theme: black in dark mode, white (-1) otherwise.
 */
public final class ThemeUtils {

    public static int getThemeMode(Context context) {
        return SkinManager.getInstance().isDarkMode() ? Color.BLACK : Color.WHITE;
    }
}
