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
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
