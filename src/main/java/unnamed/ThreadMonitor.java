/*
 * Samples the process thread count about every four seconds on its own thread and sends a
 * condensed history through the remote logger once a sample reaches 400 threads. start launches
 * one ThreadNumberMonitorTask. Each sample reads the Threads line of /proc/<pid>/status, falls
 * back to Thread.getAllStackTraces, and is tagged with the top activity class name. Samples go
 * into the static 900-slot ring monitorRecords at recordIndex. reportData walks the ring from
 * oldest to newest, folds runs on the same page, logs at most the last 30 entries and then calls
 * cancel(). The ring and its index are static and are exposed through getRecords, getRecordIndex
 * and setRecordIndex.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线程管理监控
 */
public class ThreadMonitor {

    public static final String TAG = "YP2";

    /**
     * One sample: its ring slot, the thread count, and the top activity class name, or "" if the
     * lookup failed. The object in a slot is reused when the slot is written again.
     */
    public static final class MonitorData {
        public int index;

        public String getActivityName() {
            return activityName;
        }

        public String activityName;

        public int getIndex() {
            return index;
        }

        public int getThreadNum() {
            return threadNum;
        }

        public int threadNum;

        public MonitorData(){}

        public MonitorData(int threadNum, String activityName) {
            this.threadNum = threadNum;
            this.activityName = activityName;

        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setThreadNum(int threadNum) {
            this.threadNum = threadNum;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        @Override
        public String toString() {
            return "MonitorData{" +
                    "threadNum=" + threadNum +
                    ", activityName='" + activityName + '\'' +
                    '}';
        }
    }
    /**
     * Slot the next sample is written to; volatile so that values written by the monitor thread
     * are visible to callers of getRecordIndex.
     */
    public static volatile int recordIndex = 0;

    /**
     * Each loop pass sleeps 4 s whether or not it records, so a full wrap of 900 slots covers at
     * least 900 × 4 = 3600 s, which is one hour.
     */
    public static final MonitorData[] monitorRecords = new MonitorData[900];

    public static final class ThreadNumberMonitorTask extends BackgroundTask<Void> {
        public String procStatusPath;
        public File procStatusFile;
        public Context context;
        /**
         * Stays -1 until the first sample is recorded, so the change filter below cannot skip that
         * sample.
         */
        public int lastThreadCount = -1;
        public ActivityManager activityManager;
        public ThreadNumberMonitorTask(Context context) {
            this.context = context;
            // Built from this process's own pid, for example pid 1234 gives /proc/1234/status.
            procStatusPath = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
            procStatusFile = new File(procStatusPath);
        }
        @Override
        public Void doInBackground() throws Throwable {
            // The loop has no exit; only an exception thrown from its body, such as an interrupt
            // during sleep, ends doInBackground.
            while (true) {
                String activityName = getTopActivityName(context);
                // An empty name from a failed lookup skips this check, so that sample is still
                // recorded.
                if (!TextUtils.isEmpty(activityName)) {
                    if (!activityName.contains(context.getPackageName())) {
                        // 如果不是当前包名下的页面则不处理
                        TimeUnit.SECONDS.sleep(4);
                        continue;
                    }
                }
                // Wraps before the slot is used, which keeps writes inside 0..899 even after
                // setRecordIndex stores 900 or more.
                if (recordIndex  >= 900) {
                    recordIndex = 0;
                }
                int number = getNumber();
                // Skips small changes, except at slot 0, where every sample is recorded. Example:
                // last recorded 150, now 152 gives a diff of 2 and the sample is skipped; 153 is
                // recorded.
                if (recordIndex > 0 && lastThreadCount > 0) {
                    int diff = Math.abs(number - lastThreadCount);
                    if (diff <= 2) {
                        TimeUnit.SECONDS.sleep(4);
                        continue; //变化不超过两个则跳过
                    }
                }
                // Updated only on recorded samples, so slow drift still shows up: after 150, the
                // readings 152 and then 154 give a diff of 4 against 150 and are recorded.
                lastThreadCount = number;
                MonitorData md = monitorRecords[recordIndex];
                if (md == null) {
                    md = new MonitorData();
                }
                md.setIndex(recordIndex);
                md.setThreadNum(number);
                md.setActivityName(activityName);
                monitorRecords[recordIndex] = md;
                // Runs before the increment, so reportData sees recordIndex pointing at this
                // newest sample.
                if (md.getThreadNum() >= 400) {
                    reportData();
                }
                recordIndex++;
                TimeUnit.SECONDS.sleep(4);
            }
        }

        /**
         * Caches the ActivityManager and asks for the single top task. Any RuntimeException,
         * including an empty task list, yields "".
         */
        public final String getTopActivityName(Context context) {
            try {
                if (activityManager == null) {
                    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                }
                return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * readThreadCount returns 0 on failure, so any value below 1 falls through to counting the
         * live Java threads.
         */
        public final int getNumber() {
            int threadCount = readThreadCount();
            // 读取失败时用所有线程的数量作为备选
            if (threadCount < 1) {
                Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
                return map.size();
            }
            return threadCount;
        }

        /**
         * For a line such as "Threads:\t42", splitting on ':' gives two parts and trimming the
         * second yields 42. A read or parse error, or a missing line, returns 0.
         */
        public final synchronized int readThreadCount() {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(procStatusFile))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.contains("Threads")) {
                        String[] lines = line.split(":");
                        if (lines.length == 2) {
                            return Integer.parseInt(lines[1].trim());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Order is: slots after recordIndex (written before the last wrap), then slots
         * 0..recordIndex-1, then the newest slot. Middle entries of a same-page run are set to
         * null in the ring itself. Example: slots A,A,A,B with recordIndex 4 keeps slots 0, 2 and
         * 3, then adds slot 4.
         */
        public final synchronized void reportData() {
            // 按时间顺序收集记录，连续相同页面只保留边界记录，最多上报最近30条
            List<MonitorData> result = new ArrayList<>();
            // The older segment exists only after at least one wrap, which leaves the next slot
            // filled, and only when recordIndex is below 899.
            if (recordIndex < (monitorRecords.length - 1) && monitorRecords[recordIndex + 1] != null) {
                String lastActivity = monitorRecords[recordIndex + 1].getActivityName();
                result.add(monitorRecords[recordIndex + 1]);
                for (int i = recordIndex + 2; i < monitorRecords.length; i++) {
                    if (monitorRecords[i] == null) {
                        break;
                    }
                    if (lastActivity.equals(monitorRecords[i].getActivityName())
                            && lastActivity.equals(monitorRecords[(i + 1) % monitorRecords.length].getActivityName())) {
                        monitorRecords[i] = null;
                    } else if (lastActivity.equals(monitorRecords[i].getActivityName())
                            && !lastActivity.equals(monitorRecords[(i + 1) % monitorRecords.length].getActivityName())) {
                        lastActivity = monitorRecords[i].getActivityName();
                        result.add(monitorRecords[i]);
                    } else if (!lastActivity.equals(monitorRecords[i].getActivityName())) {
                        lastActivity = monitorRecords[i].getActivityName();
                        result.add(monitorRecords[i]);
                    }
                }
            }

            // Slot 0 is the baseline page. It is added here only when recordIndex > 0, because at
            // 0 it is the newest sample and is added below.
            String lastActivity = monitorRecords[0].getActivityName();
            if (recordIndex > 0) {
                result.add(monitorRecords[0]);
            }
            for (int i = 1; i < recordIndex; i++) {
                if (monitorRecords[i] == null) {
                    break;
                }
                if (lastActivity.equals(monitorRecords[i].getActivityName())
                        && lastActivity.equals(monitorRecords[i + 1].getActivityName())) {
                    monitorRecords[i] = null;
                } else if (lastActivity.equals(monitorRecords[i].getActivityName())
                        && !lastActivity.equals(monitorRecords[i + 1].getActivityName())) {
                    lastActivity = monitorRecords[i].getActivityName();
                    result.add(monitorRecords[i]);
                } else if (!lastActivity.equals(monitorRecords[i].getActivityName())) {
                    lastActivity = monitorRecords[i].getActivityName();
                    result.add(monitorRecords[i]);
                }
            }

            // The newest sample always ends the list.
            result.add(monitorRecords[recordIndex]);
            // Keeps the newest 30; for example 45 entries keep indices 15..44.
            if (result.size() > 30) {
                result = result.subList(result.size() - 30, result.size());
            }

            try {
                JSONObject jsonObject = new JSONObject();
                // The list is serialized to a JSON string and stored as the "data" value.
                jsonObject.put("data", JSON.toJSONString(result));
                WBLogger.Remote.logCustom(2, "WbSdkThreadPool", "ThreadNumMonitor", jsonObject.toString(), Policy.POLICY_FULL);
                // Reached only when building the JSON object did not throw.
                this.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prevents start from launching a second monitor thread.
     */
    public boolean started = false;

    public static int getRecordIndex() {
        return recordIndex;
    }

    public static MonitorData[] getRecords() {
        return monitorRecords;
    }

    public static ThreadMonitor getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A null context, or a second call, does nothing.
     */
    public void start(Context context) {
        if (null == context || started) {
            return;
        }
        started = true;
        // The task lives as long as its thread, so it keeps the application context rather than
        // the context passed in.
        context = context.getApplicationContext();
        ThreadNumberMonitorTask threadNumberMonitorTask = new ThreadNumberMonitorTask(context);
        Thread thread = new Thread(threadNumberMonitorTask);
        thread.setName("monitor_thread_num");
        thread.start();
    }

    /**
     * Values of 900 or more are reset to 0 at the next sample.
     */
    public static void setRecordIndex(int currentIndex) {
        recordIndex = currentIndex;
    }

    /**
     * Holds the single ThreadMonitor, created when this holder class is initialized.
     */
    public static class SingletonHolder {
        public static ThreadMonitor instance = new ThreadMonitor();

        public static ThreadMonitor getInstance() {
            return instance;
        }
    }
}
