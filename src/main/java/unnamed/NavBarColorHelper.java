package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;

/**
 * Navigation bar color matching the current day or night mode.
 */
public final class NavBarColorHelper {

    public static int getNavBarColor(Activity activity) {
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? Color.BLACK : Color.WHITE;
    }
}
