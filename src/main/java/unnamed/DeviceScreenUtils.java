/*
 * Static helpers for full-screen layout on Android: they detect notches and navigation bars
 * through model checks, reflection on hidden system classes, settings and window insets, convert
 * between dp and px, read screen sizes, and append image-processing query strings to a URL.
 * hasNotch chains the per-manufacturer probes with the API 28 cutout check.
 * updateSystemUiVisibility combines it with fixed model checks to pick system UI flags, and
 * registerUiVisibilityListener reapplies those flags whenever the fullscreen or hide-navigation
 * bit is cleared. No state is kept between calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public class DeviceScreenUtils {

    /**
     * True only for one fixed model of the matched manufacturer whose notch system property reads
     * 1; other models and any reflection failure give false.
     */
    public static boolean isMiuiNotchDevice(Context context) {
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return false;
        }
        if ("MI 8".equals(Build.MODEL)) {
            Class SystemProperties = null;
            try {
                // SystemProperties is a hidden platform class, so it is loaded and invoked by
                // reflection; an unset property returns the default 0.
                SystemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
                int notch = (Integer) SystemProperties.getMethod("getInt", String.class, int.class)
                        .invoke(SystemProperties, "ro.miui.notch", 0);
                if (notch == 1) {
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        }
        return false;
    }

    public static boolean isHuaweiFrdAl10() {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && "FRD-AL10".equals(Build.MODEL);
    }

    /**
     * Each append helper starts its suffix with '?', so applying two of them to one URL leaves two
     * '?' in the result.
     */
    public static String appendImageInfo(String url) {
        return url + "?imageInfo";
    }

    public static boolean hasDisplayCutout(Context context) {
        // Only an Activity on API 28 or later can report a cutout here, and only once its decor
        // view is attached, since getRootWindowInsets is null before that.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                View decorView = activity.getWindow().getDecorView();
                if (decorView != null) {
                    WindowInsets windowInsets = decorView.getRootWindowInsets();
                    if (windowInsets != null) {
                        Object displayCutout;
                        try {
                            // The cutout getter is reached by reflection; any failure, or a null
                            // cutout on a screen without one, counts as no cutout.
                            displayCutout = windowInsets.getClass().getMethod("getDisplayCutout").invoke(windowInsets);
                        } catch (Exception e) {
                            displayCutout = null;
                        }
                        if (displayCutout != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isDoovA55() {
        return "DOOV A55".equals(Build.MODEL);
    }

    public static boolean isHuaweiVce() {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && "VCE-AL00".equals(Build.MODEL);
    }

    public static boolean isHuaweiEle() {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") &&
                ("ELE-AL00".equals(Build.MODEL));
    }

    //  Mi 10
    public static boolean isXiaomiMi10() {
        return Build.MANUFACTURER.equalsIgnoreCase("xiaomi") &&
                ("Mi 10".equals(Build.MODEL));
    }

    public static boolean isXiaomiMi8() {
        return Build.MANUFACTURER.equalsIgnoreCase("xiaomi") &&
                ("MI 8".equals(Build.MODEL));
    }

    /**
     * 有虚拟导航栏且厂商的全面屏手势设置为 0 时返回 true
     */
    public static boolean isNavigationBarHidden(Context context) {
        boolean hasNavigationBar = hasNavigationBar(context);
        if (hasNavigationBar) {
            String brand = Build.MANUFACTURER;
            // The key defaults to navigationbar_is_min, which the first branch keeps; one
            // manufacturer switches to force_fsg_nav_bar and two others to navigation_gesture_on.
            String navigationBarIsMin = "navigationbar_is_min";
            if (brand.equalsIgnoreCase("HUAWEI")) {
                navigationBarIsMin = "navigationbar_is_min";
            } else if (brand.equalsIgnoreCase("XIAOMI")) {
                navigationBarIsMin = "force_fsg_nav_bar";
            } else if (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO")) {
                navigationBarIsMin = "navigation_gesture_on";
            }
            int value = 0;
            // navigation_gesture_on is read from Secure settings and every other key from Global;
            // a missing setting reads as 0, so a device with a navigation bar but no such key
            // reports hidden.
            if (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO")) {
                value = Settings.Secure.getInt(context.getContentResolver(), navigationBarIsMin, 0);
            } else {
                value = Settings.Global.getInt(context.getContentResolver(), navigationBarIsMin, 0);
            }
            return value == 0;
        }
        return false;
    }

    public static boolean isOppoR9sk() {
        // The contains test also matches any model string holding R9sk, so it covers the
        // exact-equality case too.
        return Build.MANUFACTURER.equalsIgnoreCase("OPPO") && ("OPPO R9sk".equals(Build.MODEL) || Build.MODEL.contains("R9sk"));
    }

    public static boolean isOppoPdcm00() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo") && ("PDCM00".equals(Build.MODEL));
    }

    public static boolean isOppoPbbm00() {
        return Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                &&
                ("PBBM00".equals(Build.MODEL));
    }

    public static boolean isXiaomiRedmi() {
        // The model match is a case-sensitive substring test, unlike the case-insensitive
        // manufacturer test.
        return Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && Build.MODEL.contains("Redmi");
    }

    public static boolean isOnePlusGm1900() {
        return Build.MANUFACTURER.equalsIgnoreCase("OnePlus") && ("GM1900".equals(Build.MODEL));
    }

    /**
     * Divides by density and adds 0.5 before truncating, which rounds non-negative results; 100 px
     * at density 1.5 gives (int)(66.67 + 0.5) = 67. A null context gives 0.
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }
        return 0;
    }

    /**
     * For example appendQuality("a.jpg", 80) returns "a.jpg?imageMogr2/quality/80".
     */
    public static String appendQuality(String url, int quality) {
        return url + "?imageMogr2/quality/" + quality;
    }

    public static String appendRoundPic(String url, int radius) {
        return url + "?roundPic/radius/" + radius;
    }

    public static String appendThumbnailScaleHeight(String url, int height) {
        // height goes in without clampSize, unlike the other height helpers; 50 gives
        // "?imageMogr2/thumbnail/!50p".
        return url + "?imageMogr2/thumbnail/!" + height + "p";
    }

    public static String appendThumbnailHeightScale(String url, int height) {
        // clampSize applies, so a height of 12000 is written as "!x9000p".
        return url + "?imageMogr2/thumbnail/!x" + clampSize(height) + "p";
    }

    public static String appendThumbnailHeight(String url, int height) {
        return url + "?imageMogr2/thumbnail/x" + clampSize(height);
    }

    public static String appendThumbnailWidth(String url, int width) {
        return url + "?imageMogr2/thumbnail/" + clampSize(width) + "x";
    }

    public static String appendThumbnailSize(String url, int width, int height) {
        // Each dimension is clamped on its own; (u, 10000, 300) yields
        // "u?imageMogr2/thumbnail/9000x300".
        return url + "?imageMogr2/thumbnail/" + clampSize(width) + "x" + clampSize(height);
    }

    public static String appendThumbnailScaleWidth(String url, int width) {
        return url + "?imageMogr2/thumbnail/!" + width + "px";
    }

    //对图片进行裁剪，先缩放，再裁剪
    public static String appendThumbnailCrop(String url, int width, int minimumWidth, int minimumHeight) {
        // width sets only the scaled width, then the two minimum values give the crop box; (u,
        // 400, 200, 100) yields "thumbnail/400x/crop/200x100".
        return url + "?imageMogr2/thumbnail/" + clampSize(width) + "x" + "/crop/" + clampSize(minimumWidth) + "x" + clampSize(minimumHeight);
    }

    //调整尺寸用于显示 imageViewW / imageViewH
    public static String appendViewSize(String url, int width, int height) {
        // Only height passes through clampSize; width is inserted as given.
        return url + "?imageView2/2/w/" + width + "/h/" + clampSize(height);
    }

    public static String appendViewWidth(String url, int width) {
        return url + "?imageView2/2/w/" + width;
    }

    //模糊 radius blurFactor 越大  模糊程度越大
    public static String appendBlur(String url, int radius, int blurFactor) {
        return url + "?imageMogr2/blur/" + radius + "x" + blurFactor;
    }

    //  URL+"?imageMogr2/crop/640x335";
    public static String appendCrop(String url, int width, int height) {
        return url + "?imageMogr2/crop/" + clampSize(width) + "x" + clampSize(height);
    }

    public static String appendCropHeight(String url, int height) {
        return url + "?imageMogr2/crop/x" + clampSize(height);
    }

    public static String appendCropWidth(String url, int width) {
        // width is not clamped here, unlike in appendCrop and appendCropHeight.
        return url + "?imageMogr2/crop/" + width + "x";
    }

    //裁剪后再 按高缩放
    public static String appendCropThumbnail(String url, int cropWidth, int thumbnailHeight) {
        return url + "?imageMogr2/crop/!x" + clampSize(cropWidth) + "/thumbnail/x" + clampSize(thumbnailHeight);
    }

    public static String appendCropCenterThumbnail(String url, int cropStartY, int cropWidth, int thumbnailHeight) {
        // cropStartY goes in after "a0a" without clamping; (u, 50, 600, 300) yields
        // "u?imageMogr2/crop/!x600a0a50/thumbnail/x300".
        return url + "?imageMogr2/crop/!x" + clampSize(cropWidth) + "a0a" + cropStartY + "/thumbnail/x" + clampSize(thumbnailHeight);
    }

    public static String appendCropThumbnailX(String url, int cropStartX, int cropHeight, int thumbnailWidth) {
        // cropStartX goes in after "xa" without clamping; (u, 20, 400, 300) yields
        // "u?imageMogr2/crop/!400xa20a0/thumbnail/300x".
        return url + "?imageMogr2/crop/!" + clampSize(cropHeight) + "xa" + cropStartX + "a0/thumbnail/" + clampSize(thumbnailWidth) + "x";
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Multiplies by density and adds 0.5 before truncating; 10 dp at density 2.75 gives
            // (int)(27.5 + 0.5) = 28. A null context gives 0.
            return (int) (dpValue * scale + 0.5f);
        }
        return 0;
    }

    // 超过 9999 的尺寸改为 9000
    public static int clampSize(int size) {
        // 9999 itself passes unchanged while 10000 drops to 9000; negative values also pass
        // unchanged.
        return size > 9999 ? 9000 : size;
    }

    //图片格式转换
    public static String appendFormat(String url, String format) {
        return url + "?imageMogr2/format/" + format;
    }

    // 刘海屏（华为 VCE-AL00 除外）不隐藏状态栏，其余情况全屏
    public static void updateSystemUiVisibility(Activity act) {
        boolean isNotch = false;
        // Three fixed models count as notched before hasNotch runs, so short-circuiting skips its
        // reflective probes for them.
        if (isXiaomiMi10() || isXiaomiMi8()
                || isOppoPdcm00()
                || hasNotch(act)) {
            isNotch = true;
        }
        if (!isHuaweiVce() && isNotch) {
            // Without SYSTEM_UI_FLAG_FULLSCREEN the status bar stays visible while the layout
            // still extends beneath it.
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public static void registerUiVisibilityListener(Activity activity) {
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // Returns early only while both bits are still set; otherwise the flags are reapplied.
            // The flags set on notched devices never include FULLSCREEN, so on those devices every
            // visibility change triggers a reapply.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 && (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
                return;
            }
            updateSystemUiVisibility(activity);
        });
    }

    /**
     * 获取华为刘海尺寸
     */
    public static int[] getHuaweiNotchSize(Context context) {
        // Starts as {0, 0}, so a missing vendor class or a failed call returns zeros; on success
        // the array comes straight from the reflective call.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int getScreenHeight(Context context) {
        // Reads the DisplayMetrics of the default display, as opposed to getRealSize in
        // getRealScreenHeight; a null context or missing WindowManager gives 0.
        int heightPixels = 0;
        if (context != null) {
            WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (winManager != null) {
                DisplayMetrics dm = new DisplayMetrics();
                winManager.getDefaultDisplay().getMetrics(dm);
                heightPixels = dm.heightPixels;
            }
        }
        return heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // Same path as getScreenHeight but returns the width in pixels, also 0 when the context or
        // WindowManager is null.
        int widthPixels = 0;
        if (context != null) {
            WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (winManager != null) {
                DisplayMetrics dm = new DisplayMetrics();
                winManager.getDefaultDisplay().getMetrics(dm);
                widthPixels = dm.widthPixels;
            }
        }
        return widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        // context must be non-null here, as the call is unguarded; getRealSize reports the full
        // display height.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    @SuppressLint("PrivateApi")
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework's config_showNavigationBar boolean when its resource id exists
        // (0 means absent), then lets the qemu.hw.mainkeys system property override it: "1" forces
        // false, "0" forces true, and any other value or a reflection failure keeps the resource
        // result.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    // 实际屏幕高度与可用高度不同时认为有导航栏
    public static boolean hasNavigationBarBySize(@NonNull Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared, so a difference in width alone gives false.
        return realSize.y != size.y;
    }

    public static void clearFitsSystemWindows(Activity activity) {
        // Requires the content frame to hold at least one child; that first child stops applying
        // system-window insets as padding.
        ViewGroup contentFrameLayout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        parentView.setFitsSystemWindows(false);
    }

    /**
     * Checks if the device has a notch
     *
     * @return true if device has a notch. false otherwise.
     */
    public static boolean hasNotch(Context context) {
        // Stops at the first true; each manufacturer probe returns false early on other devices,
        // leaving the cutout check to cover the rest.
        return DeviceScreenUtils.hasVivoNotch(context)
                || DeviceScreenUtils.hasHuaweiNotch(context)
                || DeviceScreenUtils.hasMiuiNotch(context)
                || DeviceScreenUtils.hasOppoNotch(context)
                || DeviceScreenUtils.hasDisplayCutout(context);
    }

    /**
     * Notch For Huawei
     *
     * @return 是否有刘海
     */
    public static boolean hasHuaweiNotch(Context context) {
        if (context == null) {
            return false;
        }
        if (!Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            return false;
        }
        // Any failure, such as the vendor class being absent, is read as no notch.
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Notch For Miui
     *
     * @return 是否有刘海
     */
    public static boolean hasMiuiNotch(Context context) {
        if (context == null) {
            return false;
        }
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return false;
        }
        Class SystemProperties = null;
        try {
            // Unlike isMiuiNotchDevice, every model from this manufacturer is probed, with the
            // class loaded through Class.forName.
            SystemProperties = Class.forName("android.os.SystemProperties");
            int notch = (Integer) SystemProperties.getMethod("getInt", String.class, int.class)
                    .invoke(SystemProperties, "ro.miui.notch", 0);
            if (notch == 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Notch For Oppo
     *
     * @return 是否有刘海
     */
    public static boolean hasOppoNotch(Context context) {
        if (context == null) {
            return false;
        }
        if (!Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return false;
        }
        // Read as a system feature flag, so no reflection or exception handling is needed.
        return context.getPackageManager().hasSystemFeature(
                "com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Notch For Vivo
     *
     * @return 是否有刘海
     */
    public static boolean hasVivoNotch(Context context) {
        if (context == null) {
            return false;
        }
        if (!Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return false;
        }
        try {
            // The feature class and its isFeatureSupport(int) method are looked up by reflection;
            // any failure falls through to false.
            Class FtFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);

            // 0x00000020 刘海屏
            boolean isNotch = (boolean) method.invoke(FtFeature, 0x00000020);
            return isNotch;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean hasHuaweiNotchModel(Context context) {
        // Limited to two fixed models; for them it asks the same hasNotchInScreen method as
        // hasHuaweiNotch, and gives false on any failure or for other models.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && ("COL-AL10".equals(Build.MODEL) || "VCE-AL00".equals(Build.MODEL))) {
            Class HwNotchSizeUtil = null;
            try {
                HwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                if (HwNotchSizeUtil != null) {
                    Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                    return (Boolean) get.invoke(HwNotchSizeUtil);
                }
            } catch (Exception e) {
            }
        }
        return false;
    }
}
