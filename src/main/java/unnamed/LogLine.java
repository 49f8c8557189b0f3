/*
 * Formats seven text fields as one comma-separated line, prefixed with the current local time.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogLine {
    public String action;
    public String category;
    public String label;
    public String detail;
    public String extra1;
    public String extra2;
    public String extra3;

    public LogLine(String action, String category, String label, String detail, String extra1, String extra2, String extra3) {
        this.action = action;
        this.category = category;
        this.label = label;
        this.detail = detail;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final String toString() {
        // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class; the
        // pattern gives 17 digits, from year through milliseconds.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = dateFormat.format(Calendar.getInstance().getTime());
        // action, category, label and detail go in unchanged, so a null prints as "null". An extra
        // that ReportStringUtils.isEmpty flags passes through as is, and any other extra is cut to
        // its first 20 characters, so the 26-letter alphabet keeps "abcdefghijklmnopqrst".
        StringBuffer stringBuilder = new StringBuffer(time).append("," + action).append("," + category)
                .append("," + label).append("," + detail)
                // also check len on extra1, extra2 and extra3
                .append("," + (ReportStringUtils.isEmpty(extra1) ? extra1 : (extra1.length() >= 20 ? extra1.substring(0, 20) : extra1)))
                .append("," + (ReportStringUtils.isEmpty(extra2) ? extra2 : (extra2.length() >= 20 ? extra2.substring(0, 20) : extra2)))
                .append("," + (ReportStringUtils.isEmpty(extra3) ? extra3 : (extra3.length() >= 20 ? extra3.substring(0, 20) : extra3)));
        return stringBuilder.toString();
    }
}
