package unnamed;

import android.text.TextUtils;

/**
 * String helpers for names and input limits. Lengths are counted in code points, so an emoji is
 * one; "char length" counts a non-ASCII code point as 2.
 */
public class AppStringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the first maxLength code points and appends "..." when the text was longer.
     */
    public static String truncate(String str, int maxLength) {
        return ellipsize(str, maxLength, maxLength);
    }

    public static String ellipsize(String str, int maxLength) {
        return ellipsize(str, maxLength, maxLength);
    }

    /**
     * Text longer than maxLength code points keeps keepLength of them followed by "...".
     */
    public static String ellipsize(String str, int maxLength, int keepLength) {
        if (isEmpty(str) || getCodePointCount(str) <= maxLength) {
            return str;
        }
        return subStringByCodePoints(str, keepLength) + "...";
    }

    public static String safeText(String str) {
        return str == null ? "" : str;
    }

    public static int getCodePointCount(String str) {
        return isEmpty(str) ? 0 : str.codePointCount(0, str.length());
    }

    public static String subStringByCodePoints(String str, int count) {
        if (isEmpty(str) || count <= 0) {
            return "";
        }
        if (getCodePointCount(str) <= count) {
            return str;
        }
        return str.substring(0, str.offsetByCodePoints(0, count));
    }

    public static int getCharLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int len = 0;
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            len += cp < 0x80 ? 1 : 2;
            i += Character.charCount(cp);
        }
        return len;
    }

    public static String subStringByCharLength(String str, int maxLength) {
        if (isEmpty(str) || maxLength <= 0) {
            return "";
        }
        int len = 0;
        int end = 0;
        while (end < str.length()) {
            int cp = str.codePointAt(end);
            len += cp < 0x80 ? 1 : 2;
            if (len > maxLength) {
                break;
            }
            end += Character.charCount(cp);
        }
        return str.substring(0, end);
    }

    /**
     * A file name made from name's MD5; an extension after the last dot is kept, e.g.
     * "a_b-c.amr" becomes "<md5 of a_b-c>.amr".
     */
    public static String hashName(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return FileNameResolver.md5String(name);
        }
        return FileNameResolver.md5String(name.substring(0, dot)) + name.substring(dot);
    }

    /**
     * A phone number outside China: digits only, at least 6 of them.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.length() >= 6 && isNumeric(mobile);
    }

    /**
     * True when a name holds only Chinese characters, letters, digits, '-', '_' and spaces, the
     * characters group names may use.
     */
    public static boolean isValidText(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5a-zA-Z0-9_\\-\\s]*");
    }
}
