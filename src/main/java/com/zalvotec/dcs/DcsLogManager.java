/*
 * Queues log records onto one background thread and writes each there through
 * DcsNativeBridge.writeLog. log and restoreLogFromBundle post entries as MSG_LOG messages, and
 * LogHandler passes each message to processEntry, which writes the entry and then recycles it. At
 * intervals set by counterLevel, processEntry re-measures free space at cachePath and picks a new
 * level; with 3 GB or less, it picks OCounter and sends a warning describing the entry.
 */
package com.zalvotec.dcs;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import unnamed.DcsLogHelper;
import unnamed.DcsNativeBridge;

/**
 * Writes log entries on a dedicated handler thread.
 */
public class DcsLogManager {

    /**
     * Starts at DCounter (limit 1), so the first processed entry triggers a free-space check;
     * processEntry updates it on logThread.
     */
    public DcsLogCounter.CounterLevel counterLevel = DcsLogCounter.CounterLevel.DCounter;
    public int sampleRate = 1;
    public long lastCheckedBytes;

    /**
     * Volatile so that a path set from another thread is seen by getFreeSpace on logThread.
     */
    public volatile String cachePath;
    public final HandlerThread logThread = new HandlerThread(HANDLER_THREAD_NAME);
    public final LogHandler handler;
    public static final int MSG_LOG = 0;
    public static final int MSG_RESERVED = 0;
    public static final String HANDLER_THREAD_NAME = "dcs_log_thread";
    public static final int WRITE_TIMEOUT_MS = 30 * 1000;
    /**
     * In bytes, THREE_GB is 3,221,225,472, THREE_HALF_GB is 3,758,096,384 and FOUR_GB is
     * 4,294,967,296; the products are long because ONE_GB_IN_BYTES is long.
     */
    public static final long FOUR_GB = 4 * DcsLogManager.ONE_GB_IN_BYTES;
    public static final long THREE_GB = 3 * DcsLogManager.ONE_GB_IN_BYTES;
    public static final long THREE_HALF_GB = DcsLogManager.ONE_GB_IN_BYTES * 7 / 2;
    public static final int DEFAULT_LEVEL_VALUE = 1;
    public static final long ONE_GB_IN_BYTES = 1024 * 1024 * 1024; // 1024 * 1024 * 1024
    public static final long ONE_MB_IN_BYTES = 1024 * 1024;

    public static DcsLogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The thread is started first because HandlerThread.getLooper returns null for a thread that
     * is not running. Each instance built through this constructor starts its own thread.
     */
    public DcsLogManager() {
        logThread.start();
        handler = new LogHandler(logThread.getLooper());
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void log(int level, int scene,
                       int event, int subEvent,
                       String tag, String content,
                       String fileName, String page) {
        try {
            DcsLogEntry entry = DcsLogEntry.obtain(
                    level,
                    scene,
                    event,
                    subEvent,
                    tag,
                    content,
                    fileName,
                    page,
                    "Log"
            );
            if (entry != null) {
                handler.sendMessage(handler.obtainMessage(MSG_LOG, entry));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A game process hands its log entries to the main process (message 30010; the keys are the
     * sender's). Every DcsLogEntry the bundle carries is written here like a local log call;
     * anything else in it is skipped.
     */
    public void restoreLogFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The class loader must be set before values are read so that the Bundle can rebuild
        // DcsLogEntry objects from its parcel.
        bundle.setClassLoader(DcsLogEntry.class.getClassLoader());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof DcsLogEntry) {
                // These entries keep the sender's thread id and name; after processing, they join
                // this process's pool.
                handler.sendMessage(handler.obtainMessage(MSG_LOG, value));
            }
        }
    }

    /**
     * Shows a log line the core sends for display (debug builds only): the JSON entry goes to the
     * logcat under the DCS tag.
     */
    public void parseJsonLog(String json) {
        Log.d("PlatformDcs", json);
    }

    public final long getFreeSpace() {
        try {
            // Free bytes are available blocks times block size, so 1,000,000 blocks of 4,096 bytes
            // give 4,096,000,000. An empty path or a StatFs exception yields 0, which maps to
            // OCounter.
            if (!TextUtils.isEmpty(cachePath)) {
                StatFs stat = new StatFs(cachePath);
                return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Up to 3 GB gives OCounter, above that up to 3.5 GB gives DCounter (check every entry), up to
     * 4 GB gives LCounter (every 10th), and beyond gives MCounter (every 20th). So 3,500,000,000
     * bytes gives DCounter.
     */
    public final DcsLogCounter.CounterLevel selectCounterLevel(long freeSpace) {
        if (freeSpace <= THREE_GB) {
            return DcsLogCounter.CounterLevel.OCounter;
        } else if (THREE_GB < freeSpace && freeSpace <= THREE_HALF_GB) {
            return DcsLogCounter.CounterLevel.DCounter;
        } else if (freeSpace > THREE_HALF_GB && freeSpace <= FOUR_GB) {
            return DcsLogCounter.CounterLevel.LCounter;
        } else {
            return DcsLogCounter.CounterLevel.MCounter;
        }
    }

    /**
     * In processEntry this runs only after OCounter was chosen, so currentCheckNum is 0; the entry
     * is still written afterwards.
     */
    public final void reportDroppedEntry(long freeSpace, DcsLogEntry entry) {
        try {
            JSONObject dcsJson = new JSONObject();
            dcsJson.put("avaMem", freeSpace);
            dcsJson.put("currentCheckNum", counterLevel.getLimit());
            dcsJson.put("missLogInFile", entry.toString());
            DcsLogHelper.warn("PlatformDcs", dcsJson.toString(), "DcsLogManager", "DcsLogManager");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void processEntry(DcsLogEntry entry) {
        try {
            boolean counter = DcsLogCounter.shouldReport(counterLevel);
            Log.d("PlatformDcs", "mCounterLevel = " + counterLevel.toString() + " ,counter = " + counter);

            // the counter reached its limit: re-check the free space
            if (counter){
                long freeSpace = getFreeSpace();
                counterLevel = selectCounterLevel(freeSpace);
                // too little free space left
                if (counterLevel == DcsLogCounter.CounterLevel.OCounter) {
                    // shouldReport returns false for OCounter without counting, so this method
                    // does not measure free space again while counterLevel stays OCounter.
                    DcsNativeBridge.setCounterLevel(DcsLogCounter.O_COUNTER_LIMIT);
                    reportDroppedEntry(freeSpace, entry);
                }
            }

            // The entry is written whatever level was chosen; in this method, the level changes
            // only how often free space is checked.
            DcsNativeBridge.writeLog(entry.getLevel(),
                    entry.getScene(),
                    entry.getEvent(),
                    entry.getSubEvent(),

                    entry.getTag(),
                    entry.getContent(),

                    entry.getFileName(),
                    entry.getPage(),

                    entry.getThreadId(),
                    entry.getThreadName(),
                    entry.getStoreKey());
            // Recycled only after writeLog returns, since recycle clears the fields and obtain may
            // reuse the entry at once.
            entry.recycle();

        } catch (Exception ex) {
            ex.printStackTrace();
            // Recycled on failure too, so a failed write still returns the entry to the pool.
            entry.recycle();
        }
    }

    /**
     * INSTANCE and its log thread are created the first time InstanceHolder is used, as by
     * getInstance, and class initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static final DcsLogManager INSTANCE = new DcsLogManager();
    }

    public class LogHandler extends Handler {
        public LogHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages with other what values, or with non-entry objects, are ignored; entries run
            // one at a time in posting order.
            switch (msg.what) {
                case MSG_LOG: {
                    if (msg.obj instanceof DcsLogEntry) {
                        DcsLogEntry entry = (DcsLogEntry) msg.obj;
                        processEntry(entry);
                    }
                }
            }
        }
    }

}
