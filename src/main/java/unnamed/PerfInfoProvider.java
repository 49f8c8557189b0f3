/*
 * Samples the process's frame rate, CPU share and PSS memory and passes them to listeners about
 * once a second. Adding the first listener posts FrameSampler to the main thread's Choreographer
 * and removing the last removes it, with listener set changes run as worker-thread tasks. When a
 * second of frames has passed, FrameSampler posts a worker task that reads CPU and memory and
 * calls every listener's onSample.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Choreographer;

import androidx.annotation.WorkerThread;

import com.zalvotec.core.base.WBContext;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

public class PerfInfoProvider {

    public static RandomAccessFile systemStatFile;
    public static RandomAccessFile processStatFile;
    /**
     * Totals from the previous readProcCpuUsage call, in clock ticks; null until the first call,
     * which only records them.
     */
    public static Long prevTotalCpuTime;
    public static Long prevProcessCpuTime;

    public static final int pid = android.os.Process.myPid();
    public static final String pidString = String.valueOf(pid);

    public static final int NANOS_PER_SECOND = 1000000000;

    public static final FrameSampler frameSampler = new FrameSampler();

    public static final Set<PerfSampleListener> listeners = new HashSet<>();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler workerHandler;
    static {
        HandlerThread handlerThread = new HandlerThread("apm_info_provider");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    public static Set<PerfSampleListener> getListeners() {
        return listeners;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static FrameSampler getFrameSampler() {
        return frameSampler;
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }

    public static int getCpuUsage() {

        return readProcCpuUsage();
    }

    public static int getTopCpuUsage(){
       return readTopCpuUsage();
    }

    // Process CPU share in percent, computed from the deltas of /proc/stat and /proc/<pid>/stat since the last call
    public static int readProcCpuUsage() {
        float cpuUsage = 0F;
        try {
            if (systemStatFile != null && processStatFile != null) {
                systemStatFile.seek(0L);
                processStatFile.seek(0L);
            } else {
                systemStatFile = new RandomAccessFile("/proc/stat", "r");
                processStatFile = new RandomAccessFile(("/proc/" + pid + "/stat"), "r");
            }

            String cpuInfoLine = systemStatFile.readLine();
            String processCpuInfoLine = processStatFile.readLine();
            // The first /proc/stat line is "cpu" followed by two spaces, so splitting on one space
            // leaves index 1 empty and the counters start at index 2.
            String[] cpuInfos = cpuInfoLine.split(" ");
            String[] processCpuInfos = processCpuInfoLine.split(" ");

            // Sums user, nice, system, idle, iowait, irq and softirq (indices 2 to 8) into the
            // total time of all cores.
            long totalCpuTime = Long.parseLong(cpuInfos[2])
                    + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                    + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[6])
                    + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);

            // Zero-based fields 13 and 14 of /proc/<pid>/stat are utime and stime, this process's
            // user and kernel time in the same ticks.
            long processCpuTime = Long.parseLong(processCpuInfos[13]) + Long.parseLong(processCpuInfos[14]);

            // first sample only records the baseline
            if (prevTotalCpuTime == null && prevProcessCpuTime == null) {
                prevTotalCpuTime = totalCpuTime;
                prevProcessCpuTime = processCpuTime;
                return (int) cpuUsage;
            }
            // Example: if process time rose by 30 ticks while the total rose by 400, usage is 100
            // * 30 / 400 = 7.5, returned as 7 by the cast.
            cpuUsage = 100F * (processCpuTime - prevProcessCpuTime) / (totalCpuTime - prevTotalCpuTime);
            prevTotalCpuTime = totalCpuTime;
            prevProcessCpuTime = processCpuTime;

        }  catch (Exception e) {
            e.printStackTrace();
        }
        return (int) cpuUsage;
    }

    /**
     * Returns the index of the first whitespace-separated column containing "CPU",
     * case-sensitively; "PID USER PR NI VIRT RES SHR S %CPU %MEM" gives 8, a line without it gives
     * -1.
     */
    public static int findCpuColumnIndex(String firstLine){
        if(firstLine.contains("CPU")){
            String[] columns = firstLine.split("\\s+");
            for (int i = 0; i < columns.length; i++) {
                if (columns[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Reads this process's CPU column from the output of "top", averaged over all cores
    public static int readTopCpuUsage(){
        Process process = null;
        int columnIndex = -1;
        boolean getThread=false;
        float cpuUsage=-1;

        try{
            // Runs top for one iteration; header lines set columnIndex and the first row whose
            // first column is this pid gives the result.
            process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while((line = bufferedReader.readLine())!= null){
                line = line.trim();

                if(TextUtils.isEmpty(line)) continue;

                int indext = findCpuColumnIndex(line);
                if(indext!=-1){
                    columnIndex = indext;
                    continue;
                }

                String[] split = line.split("\\s+");
                // The first column must equal the pid exactly, so a process whose pid begins with
                // the same digits does not match.
                if(split[0].equals(pidString)){
                    if(columnIndex==-1) continue;
                    if(split.length<=columnIndex){
                        continue;
                    }

                    String cpuTimeStr = split[columnIndex];
                    if(cpuTimeStr.endsWith("%")){
                        cpuTimeStr = cpuTimeStr.substring(0, cpuTimeStr.lastIndexOf("%"));
                    }
                    float cpuTime = Float.parseFloat(cpuTimeStr);

                    int numCpus = Runtime.getRuntime().availableProcessors();

                    // Adding 0.5 before the cast rounds to nearest: a column value of 150 on 8
                    // cores gives 150 / 8 + 0.5 = 19.25, returned as 19.
                    return (int) (cpuTime/numCpus + 0.5f);
                } else if(line.startsWith("[")&&line.contains(String.valueOf(pid))){
                    getThread=true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if(process!=null){
                process.destroy();
            }
        }
        // With no matching pid row the result is -1 if a line starting with "[" contained the pid,
        // since cpuUsage is never changed, and 0 otherwise.
        return getThread?(int)cpuUsage:0;
    }

    /**
     * Returns PSS in megabytes, or -1 when activityManager is null, no figure is available, the
     * figure is negative, or a call throws.
     */
    public static int getProcessPssMb(android.app.ActivityManager activityManager) {

        if (activityManager == null) {
            return -1;
        }
        try {
            // Above Android 9 the kilobyte value from Debug.getPss() is used directly, e.g. 153600
            // kB / 1024 = 150 MB, remainder dropped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                long pssKb = android.os.Debug.getPss();

                return (int) (pssKb / 1024);
            }

            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{pid});

            Debug.MemoryInfo memInfo = memoryInfos != null && memoryInfos.length > 0 ? memoryInfos[0] : null;

            if (memInfo != null) {
                int memPssKb = memInfo.getTotalPss();

                if (memPssKb >= 0) {
                    return memPssKb / 1024;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static Handler getWorkerThreadHandler() {
        return workerHandler;
    }

    // the frame callback is only registered while at least one listener exists
    public static void addListener(PerfSampleListener listener) {

        // The emptiness check and the add run in order on the worker thread, so the callback is
        // posted only when the set was empty and a repeated add posts nothing;
        // Choreographer.getInstance() returns the calling thread's instance, hence the main-thread
        // post.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getListeners().isEmpty()) {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Choreographer.getInstance().postFrameCallback(getFrameSampler());
                        }
                    });
                }

                getListeners().add(listener);
            }
        });
    }

    public static void removeListener(final PerfSampleListener listener) {

        workerHandler.post(new Runnable() {
            @Override
            public void run() {

                getListeners().remove(listener);

                if (getListeners().isEmpty()) {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Choreographer.getInstance().removeFrameCallback(getFrameSampler());
                        }
                    });
                }
            }
        });

    }

    public interface PerfSampleListener {
        /**
         * Called on the worker thread with the frame count of the last interval of at least one
         * second, the CPU percentage, and PSS megabytes or -1.
         */
        @WorkerThread
        void onSample(int fps, int cpu, int memory);
    }

    // counts frames per second and reports fps, cpu and memory once a second on the worker thread
    public static class FrameSampler implements Choreographer.FrameCallback {

        /**
         * Start of the current interval in frame-time nanoseconds; 0 means no frame has been seen
         * yet.
         */
        public long lastFrameTimeNs;
        public int frameCount;

        /**
         * Fixed at true, so the sampling task always takes getTopCpuUsage.
         */
        public final boolean enabled = true;
        public final ActivityManager activityManager = (ActivityManager) WBContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);

        @Override
        public void doFrame(long frameTimeNanos) {
            if (lastFrameTimeNs == 0) {
                lastFrameTimeNs = frameTimeNanos;
                frameCount++;
            } else if (frameTimeNanos >= lastFrameTimeNs + NANOS_PER_SECOND) {
                // With frames every 16.7 ms from t, the first frame at or after t + 1,000,000,000
                // ns reports the roughly 60 frames before it and restarts counting at 1.
                final int frames = frameCount;
                frameCount = 1;

                getWorkerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        int cpu;
                        if (enabled) {
                            cpu = getTopCpuUsage();
                        } else {
                            cpu = getCpuUsage();
                        }

                        // A -1 CPU reading drops the whole sample, while a -1 memory reading is
                        // still passed on.
                        if (cpu != -1) {
                            final int mem = getProcessPssMb(activityManager);
                            for (PerfSampleListener listener : getListeners()) {
                                listener.onSample(frames, cpu, mem);
                            }
                        }
                    }
                });

                lastFrameTimeNs = frameTimeNanos;
            } else {
                frameCount++;
            }

            // A frame callback fires once per posting, so the sampler re-posts itself every frame
            // until removeListener removes it.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
