/*
 * Measures average network throughput over a time window for the whole device and for one app uid.
 * The start methods record the current TrafficStats byte counters and wall-clock time, and the end
 * methods take the differences and format them as KB per second. Instances are reused through a
 * linked free list of at most MAX_POOL_SIZE objects guarded by poolLock. The expected sequence is
 * obtain, then startAll, then endAll (or the single end methods), then recycle. Every TrafficStats
 * call sits inside a try block, so a failure leaves fields unchanged or yields an empty string
 * instead of throwing.
 */
package com.zalvotec.sdk.log.util;

import android.net.TrafficStats;

import androidx.annotation.Keep;

@Keep
public class TrafficRate {

    private static Object poolLock = new Object();
    private static TrafficRate pool;
    private static int poolSize;
    private static int MAX_POOL_SIZE = 5;


    /**
     * Links pooled instances into the singly linked free list; it is null while an instance is in
     * use.
     */
    private TrafficRate next;


    long lastTotalRxByte;
    long lastTotalRxTime;

    long lastTotalTxByte;
    long lastTotalTxTime;


    int uid = -1;

    long lastAppRxByte;
    long lastAppRxTime;

    long lastAppTxByte;
    long lastAppTxTime;


    private static String getSizeInKB(long byteSize, long timeInMillioSeconds) {
        if (timeInMillioSeconds == 0) {
            return "";
        }
        try {
            // Converts bytes per millisecond into KB per second. For example, 2048000 bytes over
            // 2000 ms gives 2048000 / 2.0 = 1024000 B/s, and dividing by 1024 gives "1000.00KB". A
            // zero duration returns "" above instead of dividing by zero.
            float sizeInKB = (byteSize / ((float) timeInMillioSeconds / 1000.0f)) / 1024f;
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            return String.format("%.2f", sizeInKB) + "KB";
        } catch (Throwable ignore) {
        }
        return "";
    }

    public static TrafficRate obtain() {
        synchronized (poolLock) {
            // Pops the head of the free list under the lock. When the pool is empty, a new
            // instance is created outside the lock.
            if (pool != null) {
                TrafficRate m = pool;
                pool = m.next;
                m.next = null;
                poolSize--;
                return m;
            }
        }
        return new TrafficRate();
    }

    public String endAll() {
        StringBuffer sb = new StringBuffer("");
        // Produces "allRx-allTx-appRx-appTx". The app parts are empty when uid <= 0, giving
        // results such as "1.00KB-0.50KB--".
        sb.append(endAllRx()).append("-").append(endAllTx()).append("-").append(endAppRx()).append("-").append(endAppTx());
        return sb.toString();
    }

    public String endAllRx() {
        try {
            return getSizeInKB(TrafficStats.getTotalRxBytes() - lastTotalRxByte, System.currentTimeMillis() - lastTotalRxTime);
        } catch (Throwable ignore) {
        }
        return "";
    }

    public String endAllTx() {
        try {
            return getSizeInKB(TrafficStats.getTotalTxBytes() - lastTotalTxByte, System.currentTimeMillis() - lastTotalTxTime);
        } catch (Throwable ignore) {
        }
        return "";
    }

    public String endAppRx() {
        try {
            // uid stays -1 unless a positive uid was given to a start method, so app figures are
            // only reported after one was set.
            if (uid <= 0) {
                return "";
            }
            return getSizeInKB(TrafficStats.getUidRxBytes(uid) - lastAppRxByte, System.currentTimeMillis() - lastAppRxTime);
        } catch (Throwable ignore) {
        }
        return "";
    }

    public String endAppTx() {
        try {
            if (uid <= 0) {
                return "";
            }
            return getSizeInKB(TrafficStats.getUidTxBytes(uid) - lastAppTxByte, System.currentTimeMillis() - lastAppTxTime);
        } catch (Throwable ignore) {
        }
        return "";
    }

    public void recycle() {
        // All measurement fields are reset before pushing, so a reused instance starts clean; the
        // caller must not touch this object after recycling it.
        next = null;
        lastAppRxByte = 0;
        lastAppRxTime = 0;
        lastAppTxByte = 0;
        lastAppTxTime = 0;
        lastTotalRxByte = 0;
        lastTotalRxTime = 0;
        lastTotalTxByte = 0;
        lastTotalTxTime = 0;
        uid = -1;
        synchronized (poolLock) {
            // Once five instances are pooled, further recycled objects are not linked in and are
            // simply left for garbage collection.
            if (poolSize < MAX_POOL_SIZE) {
                next = pool;
                pool = this;
                poolSize++;
            }
        }
    }


    public void startAll(int uid) {
        // uid is stored even when it is not positive; startAppRx and startAppTx then skip the
        // per-app snapshot, and the end methods return "".
        this.uid = uid;
        startAllRx();
        startAllTx();
        startAppRx(uid);
        startAppTx(uid);
    }

    public void startAllRx() {
        try {
            lastTotalRxByte = TrafficStats.getTotalRxBytes();
            lastTotalRxTime = System.currentTimeMillis();
        } catch (Throwable ignore) {
        }
    }

    public void startAllTx() {
        try {
            lastTotalTxByte = TrafficStats.getTotalTxBytes();
            lastTotalTxTime = System.currentTimeMillis();
        } catch (Throwable ignore) {

        }
    }

    public void startAppRx(int uid) {
        try {
            if (uid > 0) {
                this.uid = uid;
                lastAppRxByte = TrafficStats.getUidRxBytes(uid);
                lastAppRxTime = System.currentTimeMillis();
            }
        } catch (Throwable ignore) {

        }
    }

    public void startAppTx(int uid) {
        if (uid <= 0) {
            return;
        }
        try {
            this.uid = uid;
            lastAppTxByte = TrafficStats.getUidTxBytes(uid);
            lastAppTxTime = System.currentTimeMillis();
        } catch (Throwable ignore) {

        }
    }

}
