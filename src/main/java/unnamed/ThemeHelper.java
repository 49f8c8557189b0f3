package unnamed;

import android.content.Context;

/**
 * Theme choices of the web pages: on tablets a page is shown as a panel over a transparent window.
 */
public final class ThemeHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isTransparentTheme() {
            return DeviceUtil.INSTANCE.isTablet();
        }

        public boolean isTablet(Context context) {
            return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        }
    }
}
