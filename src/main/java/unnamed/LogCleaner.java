/*
 * Uploads the newest finished log file from a directory and deletes the older ones. File names are
 * sorted as strings, so date-named files run oldest first. The file named with today's yyyyMMdd
 * date counts as still being written and is neither uploaded nor deleted. The chosen file goes to
 * the LogCollector as a small JSON object, and whether that succeeds decides if the file is
 * removed too.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
    public File logDirectory = null;
    public LogCollector uploader = null;

    public LogCleaner(String directoryPath, LogCollector logCollector) {
        this.logDirectory = new File(directoryPath);
        this.uploader = logCollector;
    }


    public final void startCleanupAsync() {
        (new Thread(new ErrorLoggingTask(this))).start();
    }

    public final synchronized void cleanOldLogs() throws JSONException {
        if (logDirectory == null) {
            return;
        }
        if (logDirectory.exists() && logDirectory.isDirectory() && logDirectory.list().length != 0) {
            List list = new ArrayList();
            String logList[] = logDirectory.list();
            for (String name : logList) {
                list.add(name);
            }
            Collections.sort(list);
            // count is how many sorted names, from the start, get deleted. Example with four names
            // whose last is today's log: the third is uploaded and count drops to 3; a failed
            // upload drops it to 2, so the first three or the first two files are deleted.
            String fileName = (String) list.get(list.size() - 1);
            int count = list.size();
            Date date = Calendar.getInstance().getTime();
            if (fileName.equals((new SimpleDateFormat("yyyyMMdd")).format(date) + ".log")) {
                // Only today's log exists, so there is nothing finished to upload or delete.
                if (list.size() < 2) {
                    return;
                }
                fileName = (String) list.get(list.size() - 2);
                count--;
            }
            String logJson = buildErrorJson(FileTextReader.readTextFile(logDirectory.getAbsolutePath(), fileName));
            if (!uploader.logCollect(logJson)) {
                count--;
            }
            for (int i = 0; i < count; i++) {
                String logName = (String) list.get(i);
                File file = new File(logDirectory, logName);
                file.delete();
            }
        }

    }

    public static String buildErrorJson(String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Any exception while filling the object gives an empty string instead of JSON.
            jsonObject.put("type", "id");
            jsonObject.put("error", errorMsg);
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    public static void cleanLogsOf(LogCleaner cleaner) throws JSONException {
        cleaner.cleanOldLogs();
    }
}
