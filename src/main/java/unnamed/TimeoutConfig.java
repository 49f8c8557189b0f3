/*
 * Holds a timeout in milliseconds, 10000 by default, along with label, enabled and retry fields.
 */
package unnamed;

import okhttp3.internal.Util;
import java.util.concurrent.TimeUnit;

/**
 * Timeout configuration.
 */
public class TimeoutConfig {
    public String label;
    public boolean enabled;
    public int retries;

    public int timeoutMillis = 10000;

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(int timeout, TimeUnit unit) {
        // checkDuration converts to milliseconds and rejects negative, too-large, or positive
        // values that round to zero.
        this.timeoutMillis = Util.checkDuration("timeout", timeout, unit);
    }
}
