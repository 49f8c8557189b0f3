/*
 * Formats counts as short strings that switch to units of ten thousand, with a "w" or "万" suffix,
 * once a value reaches 10000 (100000 in formatWanTwoDecimals). Most variants truncate through
 * BigDecimal ROUND_DOWN. The "plus" variants instead round values from 100000 up through a shared
 * integer DecimalFormat. Values below the threshold, negatives included, print as plain integers.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {
    public static DecimalFormat oneDecimalFormat;
    public static DecimalFormat integerFormat;

    /**
     * Lazily creates one shared "0.0" format under a class lock. Because the instance is shared, a
     * rounding mode set on it stays for every later caller.
     */
    public static DecimalFormat getOneDecimalFormat() {
        if (oneDecimalFormat == null) {
            synchronized (NumberFormatter.class) {
                if (oneDecimalFormat == null) {
                    oneDecimalFormat = new DecimalFormat("0.0");
                }
            }
        }
        return oneDecimalFormat;
    }

    /**
     * 去小数的常见格式
     */
    public static DecimalFormat getIntegerFormat() {
        if (integerFormat == null) {
            synchronized (NumberFormatter.class) {
                if (integerFormat == null) {
                    integerFormat = new DecimalFormat("#");
                }
            }
        }
        return integerFormat;
    }

    public static String formatWShort(int val) {
        String formatedVal = "";
        if (val >= 10000) {
            // Dividing by 10000 always gives a terminating decimal, so divide without a scale
            // cannot throw. For example, 12345 becomes 1.2345, truncated to 1.2 and printed
            // "1.2w".
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            BigDecimal f1 = b.setScale(1, BigDecimal.ROUND_DOWN);//保留一位小数
            formatedVal = f1 + "w";

        } else {
            formatedVal += val;
        }
        return formatedVal;
    }

    public static String formatWanCn(int val) {
        String formatedVal = "";
        if (val >= 10000) {
            double convertVal = val / (double) 10000;
            DecimalFormat decimalFormat = getOneDecimalFormat();
            // Sets DOWN on the shared format, so 15678 gives 1.5678 and prints "1.5万". The "0.0"
            // pattern always keeps one decimal, so 10000 prints "1.0万".
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            formatedVal = decimalFormat.format(convertVal) + "万";

        } else {
            formatedVal += val;
        }
        return formatedVal;
    }

    public static String formatWanTwoDecimals(int val) {
        String formatedVal = "";
        if (val < 100000) {
            formatedVal += val;
        } else {
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            // For example, 123456 gives 12.3456, which is truncated to "12.34w".
            BigDecimal f1 = b.setScale(2, BigDecimal.ROUND_DOWN);//保留两位小数
            formatedVal = f1 + "w";
        }
        return formatedVal;
    }

    /**
     * 万以下正常显示，万-10w 显示两位小数，10w以上 显示一位小数
     */
    public static String formatWanAdaptive(int val) {

        if (val < 10000) {
            return "" + val;
        } else if (val < 100000) {//一到十万保留两位小数
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            // For example, 23456 prints "2.34w" here, while 123456 falls to the next branch and
            // prints "12.3w".
            return b.setScale(2, BigDecimal.ROUND_DOWN) + "w";
        } else {
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            return b.setScale(1, BigDecimal.ROUND_DOWN) + "w";
        }

    }

    /**
     * 10w时显示带小数点的w+，10w以上整数的W+,万以下正常显示
     */
    public static String formatWPlus(int val) {
        String formatedVal = "";
        if (val >= 10000 && val < 100000) {
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            formatedVal = b.setScale(1, BigDecimal.ROUND_DOWN) + "w+";
        } else if (val >= 100000) {
            DecimalFormat decimalFormat = getIntegerFormat();
            // This band rounds instead of truncating. 156789 becomes 15.6789, and the "#" format,
            // with no rounding mode set in this class, rounds it half-even to "16w+". By contrast,
            // 56789 in the band above truncates to "5.6w+".
            float hundredThousandMoney = (float) (val / (double) 10000);
            formatedVal = decimalFormat.format(hundredThousandMoney) + "w+";
        } else {
            formatedVal = val + "";
        }
        return formatedVal;
    }

    /**
     * 10w时显示带小数点的“万+”，10w以上整数的“万+”,万以下正常显示
     */
    public static String formatWanPlus(int val) {
        String formatedVal = "";
        if (val >= 10000 && val < 100000) {
            BigDecimal b = BigDecimal.valueOf(val).divide(BigDecimal.valueOf(10000));
            formatedVal = b.setScale(1, BigDecimal.ROUND_DOWN) + "万";
        } else if (val >= 100000) {
            DecimalFormat decimalFormat = getIntegerFormat();
            float hundredThousandMoney = (float) (val / (double) 10000);
            formatedVal = decimalFormat.format(hundredThousandMoney) + "万";
        } else {
            formatedVal = val + "";
        }
        return formatedVal;
    }

    public static String truncateText(String msg) {
        return AppStringUtils.truncate(msg, 14);
    }
}
