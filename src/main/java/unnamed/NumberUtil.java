package unnamed;

import android.text.TextUtils;

/**
 * 数字字符串判断
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * True for a non-empty string of ASCII digits only (no sign, no decimal point).
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
