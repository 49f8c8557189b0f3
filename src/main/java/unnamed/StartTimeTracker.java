/*
 * Records named start timestamps in a static map and reports elapsed wall-clock milliseconds on
 * request. markStart stores a timestamp, clearStart discards one, and elapsedSince consumes one,
 * each under the class lock. The static long fields and key constants are plain holders for
 * callers.
 */
package unnamed;

import androidx.collection.ArrayMap;

public class StartTimeTracker {
    public static ArrayMap<String, Long> startTimes = new ArrayMap<>();

    public static final String TIME_SHANYAN_PHONE_INFO_KEY = "time_shanyan_phone_info";
    public static final String TIME_TO_FIRST_PAGE_KEY = "time_to_first_page";

    public static long coldStartMillis = 0;
    public static long hotStartMillis = 0;
    public static long splashStayMillis = 0;
    public static long firstPageMillis = 0;

    public static final String COLD_START_KEY = "cold_start";
    public static final String HOT_START_KEY = "hot_start";
    public static final String SPLASH_STAY_TIME_KEY = "splash_stay_time";

    public static final String TIME_SHANYAN_INIT_KEY = "time_shanyan_init";


    public synchronized static void markStart(String key) {
        long currentMillis = System.currentTimeMillis();
        startTimes.put(key, currentMillis);
    }

    public synchronized static void clearStart(String key) {
        startTimes.remove(key);
    }

    //返回值是毫秒数，若未找到对应key 返回 -1 , 单位是ms
    public static long elapsedSince(String key) {
        // The entry is removed when read, so a mark at 1000 read at 1250 returns 250, and a second
        // read returns -1. A system clock change between calls shifts the result.
        synchronized (StartTimeTracker.class) {
            long currentMillis = System.currentTimeMillis();
            Long startTime = startTimes.remove(key);
            if (startTime != null) {
                return currentMillis - startTime;
            }
        }
        return -1;
    }


}
