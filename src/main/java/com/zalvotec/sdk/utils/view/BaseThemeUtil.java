/*
 * Works out once, when the class loads, whether the device runs Android 5.0 or later, and skips
 * the status-bar colour calls on older devices. The window methods only set flags on the
 * activity's window and decor view: sticky immersive fullscreen, a transparent status bar, or the
 * theme's dark primary colour. isImmersive and isStatusBarShown read those same flags back.
 * currentThemeId is mutable static state that is shared across the app but only read here.
 */
package com.zalvotec.sdk.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 系统栏主题的公共部分：版本判断、沉浸式全屏和透明状态栏，SystemBarUtil 在此基础上扩展
 */
public class BaseThemeUtil {

    /** HIGH 时可以设置状态栏颜色和透明状态栏（Android 5.0 及以上） */
    public enum VersionConfig {
        LOW, HIGH
    }

    /**
     * Fixed for the life of the process; getVersionConfig, getCurrentVersion and h all return this
     * same value.
     */
    public static final VersionConfig versionConfig =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? VersionConfig.HIGH : VersionConfig.LOW;

    /** 当前应用的主题 id，0 表示使用清单里的主题 */
    public static int currentThemeId;

    public static VersionConfig getVersionConfig() {
        return versionConfig;
    }

    public static VersionConfig getCurrentVersion() {
        return versionConfig;
    }

    public static VersionConfig h() {
        return versionConfig;
    }

    public static int getCurrentThemeId() {
        return currentThemeId;
    }

    /** 隐藏状态栏和导航栏，滑动边缘时临时显示 */
    public static void applyWindowTheme(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier on this decor view are cleared. IMMERSIVE_STICKY lets an edge swipe show the
        // bars briefly without clearing the hide flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** 状态栏透明，内容延伸到状态栏下面 */
    public static void applyStatusBarTheme(Activity activity) {
        if (versionConfig != VersionConfig.HIGH || activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 0 is ARGB with alpha 0, which makes the bar fully transparent.
        window.setStatusBarColor(0);
    }

    public static void applyTheme(Activity activity) {
        applyWindowTheme(activity);
        // On LOW devices applyStatusBarTheme returns at once, so only the fullscreen flags take
        // effect there.
        applyStatusBarTheme(activity);
    }

    /** 系统栏被重新显示后（例如窗口重新获得焦点）再次隐藏 */
    public static void refreshSystemBars(Activity activity) {
        applyWindowTheme(activity);
    }

    /** 状态栏颜色取主题的 colorPrimaryDark */
    public static void applyStatusBarColor(Activity activity) {
        if (versionConfig != VersionConfig.HIGH || activity == null || activity.getWindow() == null) {
            return;
        }
        // If the theme does not define colorPrimaryDark, getColor falls back to 0, which is
        // transparent. The finally block recycles the array even when getColor throws.
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.colorPrimaryDark});
        try {
            activity.getWindow().setStatusBarColor(array.getColor(0, 0));
        } finally {
            array.recycle();
        }
    }

    /** 导航栏被隐藏时算作沉浸式 */
    public static boolean isImmersive(Context context) {
        // A non-Activity context, such as the application context, has no window, so this returns
        // false.
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return false;
        }
        int flags = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }

    public static boolean isStatusBarShown(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        Window window = activity.getWindow();
        // Either the window-level FLAG_FULLSCREEN or the decor view's SYSTEM_UI_FLAG_FULLSCREEN
        // hides the status bar, so both are checked.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return false;
        }
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }
}
