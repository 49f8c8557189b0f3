package unnamed;

import java.util.Calendar;
import java.util.Locale;

/**
 * Current time in milliseconds or seconds, and seconds formatted for display.
 */
public final class TimeFormatUtil {

    private TimeFormatUtil() {
    }

    // ===================== now =====================

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long currentTimeSeconds() {
        return currentSeconds();
    }

    public static long getCurrentTimeSeconds() {
        return currentSeconds();
    }

    // ===================== formatting =====================

    /** The whole seconds as plain digits, e.g. 15 gives "15". */
    public static String formatSeconds(long seconds) {
        return String.valueOf(seconds);
    }

    /** "mm:ss", minutes growing past 59: 75 gives "01:15". */
    public static String formatTime(long seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String format(long seconds) {
        return formatTime(seconds);
    }

    public static String formatDuration(long seconds) {
        return formatTime(seconds);
    }

    /** "HH:mm:ss" from an hour up, else "mm:ss". */
    public static String formatCountdown(long seconds) {
        if (seconds < 0) seconds = 0;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return formatTime(seconds);
    }

    // ===================== days =====================

    /** Whether the time in milliseconds falls on today's date. */
    public static boolean isToday(long timeMillis) {
        if (timeMillis <= 0) return false;
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar today = Calendar.getInstance();
        return then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** A per-day record is still valid while its date in milliseconds is today. */
    public static boolean isValidTime(long dateMillis) {
        return isToday(dateMillis);
    }
}
