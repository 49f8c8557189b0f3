package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * String helpers for the data-report upload: empty checks and a throwable's stack trace as text.
 */
public class ReportStringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String throwableToString(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
