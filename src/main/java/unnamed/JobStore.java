/*
 * Tracks Android JobScheduler job ids by string key and saves them by Java serialization to the
 * file at storagePath. putJobId fills jobIds and writeToFile saves it, while cancelJob,
 * cancelAllJobs and clearJobs read the saved map back into scheduledJobIds and cancel through the
 * system JobScheduler. nextJobId hands out ids from a counter, skipping ids already in
 * scheduledJobIds. The maps, counter and path are static and shared by every instance; until
 * setStoragePath is called, reads fail and give null.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class JobStore {
    public static AtomicInteger jobIdCounter;
    public static HashMap<String, Integer> jobIds;
    public static HashMap<String, Integer> scheduledJobIds;
    public static String storagePath;
    public int lastJobId;

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that once
     * even across threads.
     */
    public static class InstanceHolder {
        public static JobStore instance = new JobStore();
    }

    /**
     * Resets the static counter and jobIds, so any new JobStore drops the ids gathered so far;
     * scheduledJobIds is kept.
     */
    public JobStore() {
        jobIdCounter = new AtomicInteger(0);
        jobIds = new HashMap<>();
    }

    public static JobStore getInstance(Context context) {
        return InstanceHolder.instance;
    }

    /**
     * Returns null when the file is empty or anything throws, a null path included; a missing file
     * and its parent folders are first created empty.
     */
    public static Object readFromFile(String path) {
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // ObjectInputStream reads a header in its constructor, so an empty file is handled
            // here instead of ending in an exception.
            if (file.length() == 0L) {
                return null;
            }
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream);
            return objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the app's external files folder when external storage is mounted and that folder
     * exists; otherwise it uses the internal file path for name.
     */
    public static String getStoragePath(Context context, String name) {
        String path;
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return context.getFileStreamPath(name).getAbsolutePath();
        }
        File externalFilesDir = context.getExternalFilesDir(name);
        if (externalFilesDir == null) {
            path = context.getFileStreamPath(name).getAbsolutePath();
        } else {
            path = externalFilesDir.getAbsolutePath();
        }
        return path;
    }

    public static void setStoragePath(String path) {
        storagePath = path;
    }

    /**
     * Example: with the counter at 4 and scheduled ids {5, 6}, the counter steps to 5, 6 and then
     * 7, and 7 is stored in lastJobId and returned.
     */
    public int nextJobId() {
        jobIdCounter.incrementAndGet();
        HashMap<String, Integer> hashMap = scheduledJobIds;
        if (!(hashMap == null || hashMap.size() <= 0)) {
            while (scheduledJobIds.values().contains(new Integer(jobIdCounter.get()))) {
                jobIdCounter.incrementAndGet();
            }
        }
        this.lastJobId = jobIdCounter.get();
        return jobIdCounter.get();
    }

    public void putJobId(String jobKey, int i) {
        jobIds.put(jobKey, Integer.valueOf(i));
    }

    /**
     * Loads the saved map only while scheduledJobIds is null and reuses it after that; a key not
     * in the map cancels nothing.
     */
    public void cancelJob(Context context, String str, String jobKey) {
        if (scheduledJobIds == null) {
            scheduledJobIds = (HashMap) readFromFile(storagePath);
        }
        HashMap<String, Integer> hashMap = scheduledJobIds;
        if (hashMap != null && hashMap.size() != 0) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            if (scheduledJobIds.keySet().contains(jobKey)) {
                jobScheduler.cancel(scheduledJobIds.get(jobKey).intValue());
            }
        }
    }

    /**
     * Always reloads from the file, so ids written since an earlier load are included.
     */
    public void cancelAllJobs(Context context, String str) {
        scheduledJobIds = (HashMap) readFromFile(storagePath);
        HashMap<String, Integer> hashMap = scheduledJobIds;
        if (hashMap != null && hashMap.size() != 0) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            for (Integer num : scheduledJobIds.values()) {
                jobScheduler.cancel(num.intValue());
            }
        }
    }

    /**
     * Overwrites the file with jobIds, which the cancel methods later read back; failures are
     * printed, not thrown.
     */
    public void writeToFile(String path) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(new File(path));
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(jobIds);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream first flushes its buffered bytes into the file stream
            // before that stream closes.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Empties the in-memory ids and refreshes scheduledJobIds from the file.
     */
    public void clearJobs() {
        jobIds.clear();
        scheduledJobIds = (HashMap) readFromFile(storagePath);
    }
}
