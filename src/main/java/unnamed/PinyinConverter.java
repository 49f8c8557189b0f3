package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to pinyin, over pinyin4j (com.belerweb:pinyin4j). Syllables are upper case without
 * tone, ü written as V; a polyphonic character takes its first reading. Anything that is not a
 * Chinese character is kept as it is.
 */
public final class PinyinConverter {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PinyinConverter() {
    }

    private static String[] readings(char c) {
        if (c < 0x3007 || c > 0x9FFF) {
            return null;
        }
        if (c == 0x3007) {
            return new String[]{"LING"};
        }
        try {
            String[] result = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return result == null || result.length == 0 ? null : result;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    public static boolean isChineseChar(char c) {
        return readings(c) != null;
    }

    /** Pinyin of a Chinese character, else the character itself. */
    public static String charToPinyin(char c) {
        String[] result = readings(c);
        return result != null ? result[0] : String.valueOf(c);
    }

    /** Each character converted on its own; parts joined with separator, none after the last. Null or empty text is returned as is. */
    public static String toPinyin(String text, String separator) {
        if (text == null || text.length() == 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(charToPinyin(text.charAt(i)));
        }
        return sb.toString();
    }

    public static String getPinyin(String text, String separator) {
        return toPinyin(text, separator);
    }
}
