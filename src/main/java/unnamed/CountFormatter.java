/*
 * Static helpers that shorten counts for display, and that decide from day-of-year values kept in
 * user preferences whether a tip or an action is due. The count formatters cut digits off rather
 * than round and switch units at ten thousand and ten million. The day helpers read a stored
 * day-of-year, compare it with today, and write today back when they return true, so each call can
 * change what the next one returns.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;

public class CountFormatter {
    public static final int TEN_THOUSAND = 10000;
    public static final int TEN_MILLION = 10000000;

    public static String formatCount(long count) {
        try {
            // Values up to and including 10000 are shown unchanged, so 10000 prints "10000" and
            // not "1.0万".
            if (count <= TEN_THOUSAND) {
                return "" + count;
            } else if (count <= TEN_MILLION) {
                // The quotient is computed exactly in decimal; ROUND_DOWN then truncates rather
                // than rounds.
                BigDecimal tenThousand = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(TEN_THOUSAND));
                // Example: 12345 / 10000 = 1.2345 is cut to 1.2 and printed "1.2万"; 19999 gives
                // "1.9万".
                BigDecimal rounded = tenThousand.setScale(1, BigDecimal.ROUND_DOWN);
                return String.format("%.1f万", rounded);
            } else {
                // Above ten million the unit becomes 千万: 123456789 gives 12.3456789, printed
                // "12.3千万".
                BigDecimal tenThousand = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(TEN_MILLION));
                BigDecimal rounded = tenThousand.setScale(1, BigDecimal.ROUND_DOWN);
                return String.format("%.1f千万", rounded);
            }
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        return "0";
    }


    public static String formatCountToView(String idle, TextView view) {
        try {
            // If idle is not a number, NumberFormatException leads to the "0" return and the view
            // is left as it was.
            double number = Double.parseDouble(idle);
            if (number <= TEN_THOUSAND) {
                // Small values hide the unit view and return the input string untouched, so
                // "9999.50" keeps its form.
                view.setVisibility(View.GONE);
                return idle;
            } else if (number <= TEN_MILLION) {
                // Dividing by a power of ten always terminates, so this divide without a
                // MathContext cannot throw.
                BigDecimal tenThousand = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(TEN_THOUSAND));
                view.setVisibility(View.VISIBLE);
                // The unit goes into the separate label view and the returned number carries none:
                // 25000 returns "2.5" with the label "万".
                view.setText("万");
                return String.format("%.1f", tenThousand.setScale(1, BigDecimal.ROUND_DOWN));
            } else {
                BigDecimal tenThousand = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(TEN_MILLION));
                view.setVisibility(View.VISIBLE);
                view.setText("千万");
                return String.format("%.1f", tenThousand.setScale(1, BigDecimal.ROUND_DOWN));
            }
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        return "0";

    }


    public static String formatIntCount(int count) {
        DecimalFormat df;
        // Unlike formatCount, this splits at 1000 and rounds through DecimalFormat, which rounds
        // half-even by default. So 1250 gives 1.25, printed "1.2k", and 9999 gives 9.999, printed
        // "10.0k".
        if (count < 1000) {
            return count + "";
        } else if (count >= 10000) {
            df = new DecimalFormat("0.0");
            return df.format((float) count / 10000) + "w";
        } else if (count >= 1000) {
            df = new DecimalFormat("0.0");
            return df.format((float) count / 1000) + "k";
        }
        return "";
    }

    /**
     * @param milliceonds   1秒 = 1000毫秒
     * @return            返回多少秒
     */
    public static String formatMillisToSeconds(long milliceonds) {
        if (milliceonds < 0) {
            return "0";
        }
        DecimalFormat df;
        // The "#" pattern keeps no decimals and rounds half-even: 1500 ms prints "2" and 2500 ms
        // also prints "2".
        df = new DecimalFormat("#");
        double doubleValue = milliceonds * 1.0;
        return df.format(doubleValue / 1000.0);
    }

    /**
     * 是否为新一天第一次弹出的提示框，默认为true
     */
    public static boolean isNewDayForShowA() {
        // -1 means no day has been stored yet.
        int spDay = UserInfoSPManager.getInstance().getTipShownDay();
        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        // The first call on a new day stores today and sets the shown flag, so later calls on the
        // same day return false.
        if (spDay == -1 || spDay != nowDay) {
            //如果最后一次本地保存的时间和现在不是同一天,那么需要弹出提示框
            UserInfoSPManager.getInstance().setTipShownDay(nowDay);
            UserInfoSPManager.getInstance().setTipShown(true);
            return true;
        } else {
            //如果是同一天的话,由本地保存的标记决定
            return !UserInfoSPManager.getInstance().isTipShown();
        }
    }


    /**
     * 时间间隔是否满足day天
     *
     * @return true:满足 false:不满足
     */
    public static boolean isIntervalPassedA(int day) {
        int spDay = UserInfoSPManager.getInstance().getLastRecordDayA();
        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        // The result stays false while at most day days have passed. With day 3 and a stored day
        // 10, days 11 to 13 return false and day 14 returns true.
        if (spDay != -1 && daysSince(calendar, spDay) <= day) {
            return false;
        }
        // Today is stored only when true is returned, and that restarts the interval.
        UserInfoSPManager.getInstance().setLastRecordDayA(nowDay);
        return true;
    }


    /**
     * 时间间隔是否满足day天
     *
     * @return true:满足 false:不满足
     */
    public static boolean isIntervalPassedB(int day) {
        int spDay = UserInfoSPManager.getInstance().getLastRecordDayB();
        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        if (spDay != -1 && daysSince(calendar, spDay) <= day) {
            return false;
        }
        // Works like isIntervalPassedA but keeps its own stored day, so the two intervals run
        // independently.
        UserInfoSPManager.getInstance().setLastRecordDayB(nowDay);
        return true;
    }

    private static int daysSince(Calendar calendar, int spDay) {
        // A negative difference means the stored day belongs to the previous year.
        int diff = calendar.get(Calendar.DAY_OF_YEAR) - spDay;
        if (diff < 0) {
            Calendar lastYear = (Calendar) calendar.clone();
            lastYear.add(Calendar.YEAR, -1);
            // This adds the previous year's length. With today at day 2 and a stored day 364 in a
            // 365-day year, -362 + 365 = 3.
            diff += lastYear.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return diff;
    }


}
