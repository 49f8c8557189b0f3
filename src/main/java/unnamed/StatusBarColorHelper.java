/*
 * Colours an activity's status bar and picks dark or light status bar icons from the colour's
 * luminance. The colour and a background type are persisted in the private SharedPreferences file
 * skin_plugin_pref. setStatusBarColor applies a given colour and stores it.
 * applyStoredStatusBarColor reads the stored colour back and applies it the same way. Readers and
 * writers must use identical key strings, trailing colon included, to see each other's values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public class StatusBarColorHelper {
    /**
     * 设置状态栏背景色
     */
    public static void setStatusBarColor(int color, Activity activity) {
        // A null activity makes the call a no-op: nothing is applied and nothing is saved.
        if (null != activity) {
            Window window = activity.getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes visible effect while system bar backgrounds are drawn
            // and the translucent status flag is cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.setStatusBarColor(color);

            // Light backgrounds get dark icons. White has luminance 1.0 and sets the
            // light-status-bar flag, while black has 0.0 and clears it.
            if (isLightColor(color)) {
                //设置状态栏 icon 和字体的颜色 为黑色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Passing 0 resets every system UI visibility flag on the decor view, not only the
                // light-status-bar one.
                window.getDecorView().setSystemUiVisibility(0);
            }
            saveStatusBarColor(color, activity);
        }
    }

    public static String getBackgroundType(Context context) {
        // Returns "color" when no type has been saved.
        return context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
                .getString("background_type:", "color");
    }

    /**
     * 读取保存的状态栏颜色
     */
    public static int getStatusBarColor(Context context) {
        // Defaults to -1, which as an ARGB int is opaque white, so with nothing saved the bar
        // turns white with dark icons.
        return context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE)
                .getInt("status_color:", -1);
    }

    /**
     * 判断是否为亮色
     */
    public static boolean isLightColor(@ColorInt int color) {
        // calculateLuminance returns a value from 0.0 to 1.0, and exactly 0.5 counts as light.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * 保存背景类型
     */
    public static void saveBackgroundType(String backgroundType, Context context) {
        // apply writes to disk asynchronously, but reads through SharedPreferences in this process
        // see the new value at once.
        context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE).edit()
                .putString("background_type:", backgroundType).apply();
    }

    public static void saveStatusBarColor(int color, Context context) {
        context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE).edit()
                .putInt("status_color:", color).apply();
    }

    public static void applyStoredStatusBarColor(Activity activity) {
        if (null != activity) {
            // Uses the stored colour, or the -1 default described in getStatusBarColor.
            int color = getStatusBarColor(activity);
            Window window = activity.getWindow();
            //取消设置透明状态栏,使 contentview 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.setStatusBarColor(color);

            if (isLightColor(color)) {
                //设置状态栏 icon 和字体的颜色 为黑色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
            saveStatusBarColor(color, activity);
        }
    }
}
