package unnamed;

import java.util.Calendar;

/**
 * One instant of the time picker split into its wheel fields (month one-based).
 */
public class PixelFormat {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public long millis;

    public PixelFormat(long millis) {
        this.millis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
