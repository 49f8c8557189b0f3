/*
 * Converts between dp, sp and px and reads screen and window sizes. Every metrics-based method
 * goes through metrics(context), which picks the context passed in, else the one stored by init,
 * else Resources.getSystem(); calling init early means later Context-free calls see the app's own
 * resources. Most dp helpers forward to dp2px(Context, float), so they share its rounding, while
 * the float forms skip rounding. getRealScreenHeight, getStatusBarHeight and isTablet use the
 * context directly and need a non-null one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

/**
 * dp/sp/px conversions and screen sizes from the display metrics. The forms without a Context use
 * the context given to init, else the system resources.
 */
public class DensityUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context when there is one, and otherwise the given context; a null
        // context throws here.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static DisplayMetrics metrics(Context context) {
        // A null argument falls back to the stored context, and if init was never called, to the
        // system resources.
        if (context == null) context = appContext;
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    // ---- dp -> px, rounded to the nearest pixel ----

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest for positive values: 10dp at density 2.75
        // gives 27.5+0.5, so 28px. Casting truncates toward zero, so -10dp gives -27.5+0.5 = -27.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2px(int dp) {
        return dp2px(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(null, dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(null, dp);
    }

    /**
     * No rounding here: 1.5dp at density 3.0 returns 4.5.
     */
    public static float dpToPxFloat(float dp) {
        return dp * getDensity(null);
    }

    public static int dpToPixelSize(int dp) {
        return dp2px(null, dp);
    }

    public static int toDp2Px(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(float dp) {
        return dp2px(null, dp);
    }

    public static int dp(int dp) {
        return dp2px(null, dp);
    }

    public static int dpInt(int dp) {
        return dp2px(null, dp);
    }

    public static int dpToPxInt(float dp) {
        return dp2px(null, dp);
    }

    public static float dpToPxF(float dp) {
        return dp * getDensity(null);
    }

    public static float dp2pxFloat(float dp) {
        return dp * getDensity(null);
    }

    public static int a(float dp) {
        return dp2px(null, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float a(Context context, float dp) {
        return dp * getDensity(context);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension scales sp by scaledDensity, so the user's font size setting changes the
        // result: 14sp at scaledDensity 3.0 gives 42, and 42.5 after the 0.5 rounding step still
        // truncates to 42.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    public static int spToPx(float sp) {
        return sp2px(null, sp);
    }

    // ---- px -> dp ----

    public static int px2dp(Context context, float px) {
        // Same rounding in the other direction: 100px at density 3.0 gives 33.33+0.5, so 33dp.
        return (int) (px / getDensity(context) + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    // ---- screen sizes (without the navigation bar) ----

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int h(Context context) {
        return getScreenWidth(context);
    }

    public static int f(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplaySize(Context context) {
        return getScreenWidth(context);
    }

    public static int getWindowHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getScreenWidthDp(Context context) {
        // The width is rounded to whole pixels first and then rounded again to dp.
        return px2dp(context, getScreenWidth(context));
    }

    /** "width*height" in pixels, as reported to the server. */
    public static String getScreenSize(Context context) {
        // For example 1080 and 2340 give "1080*2340".
        return getScreenWidth(context) + "*" + getScreenHeight(context);
    }

    /** A full-width square. */
    public static int getSquareSize(Context context) {
        return getScreenWidth(context);
    }

    /** Side of the loading icon: a third of the screen width. */
    public static int getIconSize(Context context) {
        // Integer division drops the remainder: 1000px gives 333.
        return getScreenWidth(context) / 3;
    }

    /** Real height of the display, system bars included. */
    public static int getRealScreenHeight(Context context) {
        // getRealSize includes the system bars; without a WindowManager the method falls back to
        // the metrics height.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return getScreenHeight(context);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getFullScreenHeight(Context context) {
        return getRealScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks the dimension up by name in the framework package; when it is not found the id is
        // 0 and the height is 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isTablet(Context context) {
        // The masked value is a size bucket, so both the large and the xlarge buckets count as a
        // tablet.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    // ---- visible part of a window ----

    public static Rect getVisibleDisplayFrame(Window window) {
        Rect rect = new Rect();
        // Fills the rect with the part of the window that system windows such as the status bar or
        // soft keyboard do not cover.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    public static Rect getVisibleFrame(Window window) {
        return getVisibleDisplayFrame(window);
    }

    public static Rect getVisibleRect(Window window) {
        return getVisibleDisplayFrame(window);
    }

    public static Rect getScreenHeightWithoutSystemUI(Window window) {
        return getVisibleDisplayFrame(window);
    }
}
