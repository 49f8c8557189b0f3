/*
 * Throttles free-space checks with one process-wide counter that is shared by all levels.
 * consumeInitialFlag returns true on its first call and false after, unless initialFlag is set
 * again.
 */
package com.zalvotec.dcs;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DcsLogCounter {

    public static AtomicInteger counter = new AtomicInteger(0);
    public static AtomicBoolean initialFlag = new AtomicBoolean(true);

    /**
     * These constants repeat the CounterLevel limits as plain ints; DcsLogManager passes
     * O_COUNTER_LIMIT to DcsNativeBridge.setCounterLevel.
     */
    public static final int O_COUNTER_LIMIT = 0, D_COUNTER_LIMIT = 1, L_COUNTER_LIMIT = 10, M_COUNTER_LIMIT = 20;

    public enum CounterLevel{
        MCounter(20),
        LCounter(10),
        DCounter(1),
        OCounter(0);

        private int limit;

        CounterLevel(int limit){
            this.limit = limit;
        }

        public int getLimit(){
            return limit;
        }
    }

    // counts one entry; returns true and resets the counter once the level's limit is reached
    public static boolean shouldReport(CounterLevel levelToCompare) {
        if (levelToCompare == DcsLogCounter.CounterLevel.OCounter){
            return false;
        }
        int current;
        int next;
        do {
            current = counter.get();
            // With LCounter (limit 10), the counter climbs 1..9; on the tenth call 9+1 reaches 10,
            // so it resets to 0 and returns true. With DCounter (limit 1), every call returns
            // true. A failed compareAndSet retries with the fresh value.
            next = (current + 1 >= levelToCompare.getLimit()) ? 0 : current + 1;
        } while (!counter.compareAndSet(current, next));
        return next == 0;
    }

    public static boolean consumeInitialFlag(){
        return initialFlag.getAndSet(false);
    }

}
