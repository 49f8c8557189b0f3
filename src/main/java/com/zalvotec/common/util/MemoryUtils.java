/*
 * Flags low memory when this process's Java heap use exceeds 80% of the heap's maximum size.
 * Example: a 256 MB limit gives a threshold of about 204.8 MB, and used memory is the allocated
 * heap minus its free part.
 */
package com.zalvotec.common.util;

public class MemoryUtils {
    public static final float THRESHOLD_RATIO = 0.8f;

    public static long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    public static long getThresholdMemory() {
        return (long) (getMaxMemory() * THRESHOLD_RATIO);
    }

    public static long getUsedMemory() {
        long totalRuntimeMemory = Runtime.getRuntime().totalMemory();
        long freeRuntimeMemory = Runtime.getRuntime().freeMemory();
        return totalRuntimeMemory - freeRuntimeMemory;
    }

    public static boolean isMemoryLow() {
        return getUsedMemory() > getThresholdMemory();
    }


}
