/*
 * Times decode work and logs each duration with a running average. The count and total are static,
 * so all instances share them. The start value should come from now(), so that both readings use
 * the same millisecond clock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;

public class DecodeTimer {

    public static DecimalFormat timeFormat;
    public static volatile long totalCount;
    public static volatile long totalTime;

    public synchronized void recordDecodeTime(long start, @NonNull String tag, String descr) {
        long nowTime = System.currentTimeMillis();
        long useTime = nowTime - start;
        // Takes the class lock because the counters are static; the instance lock alone would not
        // stop two instances from updating them at once. For example, 3 calls totalling 10 ms log
        // an average of "3.33".
        synchronized (DecodeTimer.class) {
            // restart the statistics before either counter could overflow
            if (Long.MAX_VALUE - totalCount < 1 || Long.MAX_VALUE - totalTime < useTime) {
                totalCount = 0;
                totalTime = 0;
            }
            totalCount++;
            totalTime += useTime;
            if (timeFormat == null) {
                timeFormat = new DecimalFormat("#.##");
            }
            Logger10.d(tag, "decode use time %dms, average %sms. %s",
                    useTime, timeFormat.format((double) totalTime / totalCount), descr);
        }
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
