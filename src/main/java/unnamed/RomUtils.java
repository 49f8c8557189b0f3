/*
 * Static helpers that detect the device's vendor ROM and open overlay-permission settings screens.
 * isRom probes a fixed sequence of system properties through getprop and caches the first match in
 * the static romType and romVersion. Every isXxx check except isAmigo and isHarmonyOs, plus
 * getRomType and getRomVersion, reads that cache, so detection runs only while romType is still
 * null. For overlays, requestOverlayPermission starts the settings screen for REQUEST_CODE and
 * stores the callback. The host activity must forward its onActivityResult to
 * RomUtils.onActivityResult, which calls onGranted once the permission is held.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * Rom工具类判断当前rom并获取相关信息工具类
 * <p>
 */
public class RomUtils {
    /**
     * One request code is shared by every startActivityForResult call here and is matched in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 272;
    /**
     * romVersion and romType are filled together by isRom. A null romType means detection has not
     * run yet.
     */
    public static String romVersion;
    public static String romType;
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_QIKU = "QIKU";
    public static final String ROM_NUBIA = "NUBIA";
    public static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    public static final String KEY_EMUI_VERSION_NAME = "ro.build.version.emui";
    public static final String KEY_OPPO_VERSION_NAME = "ro.build.version.opporom";
    public static final String KEY_SMARTISAN_VERSION_NAME = "ro.smartisan.version";
    public static final String KEY_VIVO_VERSION_NAME = "ro.vivo.os.version";
    public static final String KEY_NUBIA_VERSION_NAME = "ro.build.nubia.rom.code";

    /**
     * Holds the callback from the most recent requestOverlayPermission call; each call replaces
     * it.
     */
    public static OverlayPermissionCallback overlayCallback;

    public interface OverlayPermissionCallback {
        void onGranted();
    }

    public static boolean isHuawei() {
        // Case-sensitive substring match on Build.MANUFACTURER.
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    /**
     * Takes the text after the first underscore of the property value and parses it; for example
     * "abc_3.1" gives 3.1. With no underscore, indexOf returns -1, so the whole string is parsed.
     * A missing property or a non-numeric value throws, and the method returns 4.0.
     */
    public static double getEmuiVersion() {
        try {
            String emuiVersion = getSystemPropertyQuiet(KEY_EMUI_VERSION_NAME);
            String version = emuiVersion.substring(emuiVersion.indexOf("_") + 1);
            return Double.parseDouble(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4.0;
    }

    public static void requestOverlayPermission(Context context, RomUtils.OverlayPermissionCallback callback) {
        int api = Build.VERSION.SDK_INT;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // No package data URI is set for Amigo, Flyme or API 30 and above. Otherwise "package:"
        // plus the app's own package name is attached.
        if (RomUtils.isAmigo() || RomUtils.isFlyme() || api >= 30) {
            // 这些情况下不指定包名
        } else {
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }

        ((Activity)context).startActivityForResult(intent, REQUEST_CODE);
        overlayCallback = callback;
    }
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * get props
     */
    public static String getSystemPropertyWithDefault(String name, String defaultValue) {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class, String.class);
            return (String) method.invoke(systemPropertiesClass, name, defaultValue);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException
                 | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Runs "getprop <name>" as a subprocess and returns the first line of its output. It returns
     * null on IOException or when there is no output. The process is destroyed in finally whatever
     * the outcome.
     */
    public static String getSystemPropertyQuiet(String propName) {
        Process process = null;
        BufferedReader br = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            br = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = br.readLine();
            br.close();
            return line;
        } catch (IOException e) {
            // 静默处理
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    // 静默处理
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 调用shell命令读取system properties
     */
    public static String getSystemProperty(String name) {
        Process process = null;
        BufferedReader br = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + name);
            br = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = br.readLine();
            br.close();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 判断rom类型
     */
    public static boolean isRom(String romName) {
        // On the first call, the first non-empty property wins in this order: MIUI, EMUI, OPPO,
        // VIVO, SMARTISAN. Each probe runs getprop twice, once to test and once to store. After
        // that, Build.DISPLAY is checked for "FLYME" in any case. If nothing matches, romVersion
        // becomes Build.UNKNOWN and romType becomes the upper-cased manufacturer.
        // KEY_NUBIA_VERSION_NAME is never probed, so ROM_NUBIA and ROM_QIKU can only match through
        // this manufacturer fallback.
        if (romType != null) {
            return romType.equals(romName);
        } else {
            if (!TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))) {
                romVersion = getSystemProperty(KEY_MIUI_VERSION_NAME);
                romType = ROM_MIUI;
            } else if (!TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION_NAME))) {
                romVersion = getSystemProperty(KEY_EMUI_VERSION_NAME);
                romType = ROM_EMUI;
            } else if (!TextUtils.isEmpty(getSystemProperty(KEY_OPPO_VERSION_NAME))) {
                romVersion = getSystemProperty(KEY_OPPO_VERSION_NAME);
                romType = ROM_OPPO;
            } else if (!TextUtils.isEmpty(getSystemProperty(KEY_VIVO_VERSION_NAME))) {
                romVersion = getSystemProperty(KEY_VIVO_VERSION_NAME);
                romType = ROM_VIVO;
            } else if (!TextUtils.isEmpty(getSystemProperty(KEY_SMARTISAN_VERSION_NAME))) {
                romVersion = getSystemProperty(KEY_SMARTISAN_VERSION_NAME);
                romType = ROM_SMARTISAN;
            } else {
                romVersion = Build.DISPLAY;
                if (romVersion.toUpperCase().contains(ROM_FLYME)) {
                    romType = ROM_FLYME;
                } else {
                    romVersion = Build.UNKNOWN;
                    romType = Build.MANUFACTURER.toUpperCase();
                }
            }
            return romType.equals(romName);
        }
    }

    /**
     * 返回当前rom版本名
     */
    public static String getRomVersion() {
        if (romVersion != null) {
            return romVersion;
        } else {
            // The empty name only fills the cache; the boolean result is discarded.
            isRom("");
            return romVersion;
        }
    }

    /**
     * 返回当前rom类型
     */
    public static String getRomType() {
        if (romType != null) {
            return romType;
        } else {
            isRom("");
            return romType;
        }
    }

    public static boolean isMiui() {
        return isRom(ROM_MIUI);
    }

    public static boolean isEmui() {
        return isRom(ROM_EMUI);
    }

    public static boolean isOppo() {
        return isRom(ROM_OPPO);
    }

    public static boolean isVivo() {
        return isRom(ROM_VIVO);
    }

    public static boolean isSmartisan() {
        return isRom(ROM_SMARTISAN);
    }

    /**
     * HarmonyOS reports its brand through Huawei's BuildEx; on other systems the class is absent.
     */
    public static boolean isHarmonyOs() {
        // getOsBrand is invoked with the Class object as receiver, which works for a static
        // method. Any Throwable, such as a missing class, yields false.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isFlyme() {
        return isRom(ROM_FLYME);
    }

    public static boolean isQiku() {
        // A manufacturer of "360" falls through to romType "360" in isRom, so this returns true
        // for it.
        return isRom(ROM_QIKU) || isRom("360");
    }

    public static boolean isAmigo() {
        // Reads ro.build.display.id. The pattern is case-sensitive and found anywhere in the
        // string: "x_amigo3.5.1" matches, while "AMIGO3" does not.
        String display = getSystemPropertyWithDefault("ro.build.display.id", "");
        if (TextUtils.isEmpty(display))
            return false;
        return Pattern.compile("amigo([\\d.]+)[a-zA-Z]*").matcher(display).find();
    }

    public static boolean isNubia() {
        return isRom(ROM_NUBIA);
    }

    public static void openHuaweiPermissionSettings(Context context) {
        // Opens AddViewMonitorActivity only when getEmuiVersion is exactly 3.1, and
        // NotificationManagmentActivity for every other value. A SecurityException falls back to
        // the permission manager's MainActivity, and ActivityNotFoundException falls back to a
        // settings TabItem. Exceptions thrown inside those fallback blocks are not caught by the
        // sibling catches; only failures from the first attempt reach the final toast.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
            if (RomUtils.getEmuiVersion() == 3.1) {
                //emui 3.1 的适配
                ((Activity) context).startActivityForResult(intent,REQUEST_CODE);
            } else {
                //其他emui版本的适配
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
                ((Activity) context).startActivityForResult(intent,REQUEST_CODE);

            }
        } catch (SecurityException e) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager","com.huawei.permissionmanager.ui.MainActivity"));
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e){
            Intent intent=new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.android.settings","com.android.settings.permission.TabItem"));
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtil.showToast("进入设置页面失败，请手动设置");
        }
    }


    public static void onActivityResult(Context context, int requestCode, int resultCode, @androidx.annotation.Nullable Intent intent) {
        // onGranted is called only when the overlay permission is now held. The callback
        // stays stored.
        if (requestCode == REQUEST_CODE && overlayCallback != null && canDrawOverlays(context)) {
            overlayCallback.onGranted();
        }
    }

}
