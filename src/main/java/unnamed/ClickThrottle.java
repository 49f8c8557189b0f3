/*
 * Allows a call at most once per three seconds of boot-clock time, under a class-wide lock.
 */
package unnamed;

import android.os.SystemClock;

public class ClickThrottle {

    public static final long THROTTLE_INTERVAL_MS = 3 * 1000L;
    public static long lastTriggerTime = -1;

    public static boolean isThrottled() {
        synchronized (ClickThrottle.class) {
            long nowTime = SystemClock.elapsedRealtime();
            if (nowTime - lastTriggerTime < THROTTLE_INTERVAL_MS) {
                return true;
            }
            // Only accepted calls move the window: if 10000 ms is accepted, 11500 is throttled and
            // 13000 is accepted.
            lastTriggerTime = nowTime;
            return false;
        }

    }
}
