/*
 * Turns a code point or one char into a String.
 */
package unnamed;

/**
 * 把 Unicode 码点 / 字符转成表情字符串
 */
public class EmojiCharUtil {

    public static String fromCodePoint(int codePoint) {
        // Supplementary code points give two chars; invalid ones throw.
        return new String(Character.toChars(codePoint));
    }

    public static String fromChar(char ch) {
        return Character.toString(ch);
    }
}
