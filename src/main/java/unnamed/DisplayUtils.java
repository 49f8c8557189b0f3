/*
 * Stateless static helpers for screen geometry. They convert dp to pixels, read screen sizes from
 * the window manager's default display or from resource metrics, add a layout flag to a decor
 * view, and derive a column count from screen width. Each call reads the current metrics, so
 * results follow rotation and configuration changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class    DisplayUtils {


    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values; for example,
        // density 3 and 10.2 dp give 30.6 + 0.5 = 31.1, which becomes 31.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 让布局延伸到状态栏下方
     */
    public static void enableFullscreenLayout(View decorView) {
        // OR-ing keeps every flag already set and only adds the one that lays content out as if
        // the status bar were hidden.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 真实的屏幕高度（包含虚拟按键的高度）
     */
    public static int getRealScreenHeight(Context context) {
        int screenHeight = 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the whole display, while getMetrics in getScreenHeight reports the
        // size available to the app, which can be smaller by the navigation bar.
        display.getRealSize(point);

        screenHeight = point.y;
        return screenHeight;
    }

    /**
     * 屏幕高度（不含虚拟按键的高度）
     */
    public static int getScreenHeight(Context context) {
        // A null context or a missing window manager yields 0 instead of an exception, so callers
        // must treat 0 as an unknown height.
        if (context == null) return 0;

        int screenHeight = 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        screenHeight = metrics.heightPixels;
        return screenHeight;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        return screenWidth;
    }


    /**
     * 获取列数，至少为1
     */
    public static int getColumnCount(Context context, int columnSpace) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, 1080 px wide with columnSpace 400 gives 2.7, which rounds to 3; a width
        // under half of columnSpace rounds to 0 and is raised to 1 below.
        int span = Math.round((float) screenWidth / columnSpace);
        if (span == 0) span = 1;
        return span;
    }
}
