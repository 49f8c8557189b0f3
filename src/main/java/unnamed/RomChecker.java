package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断当前设备厂商/系统，BinderOaidFetcher 按厂商选择获取 OAID 的方式。
 * Each check reads Build.MANUFACTURER / Build.BRAND (lower-cased) or a ROM system property.
 */
public final class RomChecker {

    private RomChecker() {
    }

    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, defaultValue);
            return value != null ? value : defaultValue;
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    private static boolean is(String... names) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        for (String name : names) {
            if (manufacturer.equals(name) || brand.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasProperty(String key) {
        return !TextUtils.isEmpty(getSystemProperty(key, ""));
    }

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi") || hasProperty("ro.miui.ui.version.name");
    }

    /**
     * The device's own push service: the vendor channel a push SDK asks the server config for.
     */
    public static String getDefaultChannel() {
        if (isXiaomi()) return "xiaomi";
        if (isHuawei()) return "huawei";
        if (isHonor()) return "honor";
        if (isOppo()) return "oppo";
        if (isVivo()) return "vivo";
        if (isMeizu()) return "meizu";
        return "";
    }

    public static boolean isVivo() {
        return is("vivo") || hasProperty("ro.vivo.os.version");
    }

    public static boolean isOppo() {
        return is("oppo") || hasProperty("ro.build.version.opporom");
    }

    public static boolean isRealme() {
        return is("realme");
    }

    public static boolean isSmartisan() {
        return is("smartisan") || hasProperty("ro.smartisan.version");
    }

    public static boolean isEssential() {
        return is("essential");
    }

    /**
     * Honor devices whose OAID comes from the platform id provider (the branch shared with
     * Smartisan/Essential), i.e. before the HMS service existed (below Android 10).
     */
    public static boolean isHonorLegacy() {
        return is("honor") && Build.VERSION.SDK_INT < 29;
    }

    public static boolean isHuawei() {
        return is("huawei") || hasProperty("ro.build.version.emui");
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }

    public static boolean isAsus() {
        return is("asus");
    }

    /**
     * Freeme OS devices: the fetcher checks the "com.android.creator" package.
     */
    public static boolean isCreator() {
        return hasProperty("ro.build.freeme.label");
    }

    public static boolean isZui() {
        return is("lenovo", "zuk") || hasProperty("ro.com.zui.version");
    }

    public static boolean isZuiLegacy() {
        return is("motorola");
    }

    public static boolean isMeizu() {
        return is("meizu") || hasProperty("ro.build.flyme.version") || Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * The devices whose fetcher branch needs Android 10 and reads the nubia identity provider.
     */
    public static boolean isAndroid10() {
        return is("nubia");
    }

    public static boolean isCoolpad(Context context) {
        if (is("coolpad")) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * MIUI devices (the branch reads the id through KeyguardManager).
     */
    public static boolean isMiuiKeyguard() {
        return hasProperty("ro.miui.ui.version.name");
    }
}
