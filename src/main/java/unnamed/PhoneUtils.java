/*
 * Static checks used around phone login. They cover the mainland country code, phone formats
 * checked after spaces are removed, masking of an 11-digit number, and a device status bitmask
 * built from two independent checks.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号和区号的判断，以及登录前的设备状态检查
 */
public final class PhoneUtils {
    public static final String CHINA_CODE = "+86";

    /** 状态位：发现 Xposed */
    public static final int STATUS_XPOSED = 1;
    /** 状态位：调试器已连接 */
    public static final int STATUS_DEBUGGER = 2;

    public static final Pattern CHINA_PHONE = Pattern.compile("^1[0-9]{10}$");
    public static final Pattern OVERSEAS_PHONE = Pattern.compile("^[0-9]{6,15}$");

    private PhoneUtils() {
    }

    /** "+86" 或 "86" 都算中国大陆区号 */
    public static boolean isChinaCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        String code = countryCode.trim();
        // Trims and compares with and without a leading "+", so both " 86 " and "+86" match, while
        // "086" does not.
        return CHINA_CODE.equals(code) || CHINA_CODE.equals("+" + code);
    }

    public static boolean isMainlandAreaCode(String countryCode) {
        return isChinaCountryCode(countryCode);
    }

    public static boolean isInland(String countryCode) {
        return isChinaCountryCode(countryCode);
    }

    /** 11 位、以 1 开头，空格不算 */
    public static boolean isValidChinaPhone(String phone) {
        // "138 0000 0000" becomes "13800000000" and matches, but "+8613800000000" fails because
        // the "+" and the prefix are kept.
        return phone != null && CHINA_PHONE.matcher(phone.replace(" ", "")).matches();
    }

    public static boolean isValidOverseasPhone(String phone) {
        return phone != null && OVERSEAS_PHONE.matcher(phone.replace(" ", "")).matches();
    }

    /** 11 位手机号中间四位打码：138****0000，其他原样返回 */
    public static String formatMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            // A null input gives "", and any length other than 11 is returned unchanged.
            return mobile == null ? "" : mobile;
        }
        // For example, "13812345678" becomes "138" + "****" + "5678".
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 设备状态：0 正常，大于 0 时按位表示发现的问题（Xposed、调试器）
     */
    public static int checkDeviceStatus(Context context) {
        int status = 0;
        try {
            // The class is looked up without initialising it. Finding it sets bit 1, and any
            // Throwable leaves the bit clear.
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            status |= STATUS_XPOSED;
        } catch (Throwable ignored) {
            // 没有 Xposed
        }
        if (Debug.isDebuggerConnected()) {
            status |= STATUS_DEBUGGER;
        }
        // Both checks can set their bits, so the result ranges from 0 to 3; 3 means both were
        // found.
        return status;
    }
}
