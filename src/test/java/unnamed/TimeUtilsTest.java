/*
 * Checks TimeUtils.daysBetween with the default time zone set to America/New_York, across the
 * spring-forward night.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class TimeUtilsTest {

    /** Noon 8 March to noon 10 March 2025 in New York spans the 23-hour spring-forward day: 2 days. */
    @Test
    public void daysBetweenAcrossSpringForward() {
        TimeZone old = TimeZone.getDefault();
        // The default zone is changed only for this test and restored in finally, so later tests
        // see their usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar c = Calendar.getInstance();
            c.set(2025, Calendar.MARCH, 8, 12, 0, 0);
            long from = c.getTimeInMillis();
            c.set(2025, Calendar.MARCH, 10, 12, 0, 0);
            // Only 47 hours elapse, so a plain count of whole 24-hour spans would give 1, not the
            // expected 2.
            assertEquals(2, TimeUtils.daysBetween(from, c.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(old);
        }
    }
}
