/*
 * Screen-shape helpers. They classify the display as long, landscape or compact, using the long
 * side reported by DensityUtils compared with 667 dp converted to pixels, and the real display
 * size for the aspect ratio. isLongScreen computes its answer once and caches it in two static
 * flags for the rest of the process. setBottomMargin adjusts a view's layout params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenUtils {
    public static volatile boolean longScreenChecked = false;
    public static volatile boolean longScreen = false;

    public static int getScreenLongSide(Context context) {
        return Math.max(DensityUtils.getScreenHeight(context), DensityUtils.getScreenWidth(context));
    }

    /**
     * The checked flag is set before measuring. If no WindowManager is available, the result stays
     * false for every later call. Example: 1080x2340 gives 2340/1080 ≈ 2.17, so the screen is
     * long; 1080x1920 gives about 1.78, so it is not.
     */
    public static boolean isLongScreen(Context context) {
        if (!longScreenChecked) {
            longScreenChecked = true;
            longScreen = false;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                int i = point.x;
                int height = point.y;
                float f = i < height ? (float) i : (float) height;
                float f2 = i > height ? (float) i : (float) height;
                // long side at least 1.97 times the short side
                if (f2 / f >= 1.97f) {
                    longScreen = true;
                }
            }
        }
        return longScreen;
    }

    public static boolean isLandscape(Context context) {
        // 1 is Configuration.ORIENTATION_PORTRAIT, so any other orientation value counts as
        // landscape.
        return context.getResources().getConfiguration().orientation != 1;
    }

    public static boolean isLandscapeCompact(Context context) {
        return isLandscape(context) && getScreenLongSide(context) <= DensityUtils.dp2px(context, 667.0f);
    }

    /**
     * The size limit applies in landscape or when i equals 1. Otherwise the result is false,
     * whatever the screen size.
     */
    public static boolean isCompactLayout(Context context, int i) {
        return (isLandscape(context) || i == 1) && getScreenLongSide(context) <= DensityUtils.dp2px(context, 667.0f);
    }

    // ---- Members AudioRoomActivity calls ----
    /** Sets a view's bottom margin (px) when its layout params have margins. */
    public static void setBottomMargin(View view, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = bottom;
            view.setLayoutParams(params);
        }
    }
}
