package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {
    /**
     * SimpleDateFormat is not thread-safe, so this class's methods lock on this shared instance; it
     * uses the default time zone.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns local midnight of today, by formatting to "yyyy-MM-dd" and parsing back; returns 0
     * if parsing fails.
     */
    public static long getTodayStartMillis() {
        long now = System.currentTimeMillis();
        try {
            Date date;
            synchronized (DATE_FORMAT) {
                date = DATE_FORMAT.parse(DATE_FORMAT.format(new Date(now)));
            }
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String formatDate(long millis) {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(new Date(millis));
        }
    }
}
