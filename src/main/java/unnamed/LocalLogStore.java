package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local log store: lines are appended to one file per day, named by the day's start in
 * milliseconds, in the namespace directory of the config (the process's folder under the log
 * path), where WBLogger.Local collects them for upload. Nothing is written before init.
 */
public final class LocalLogStore {

    private static volatile CacheConfig2 config;

    private LocalLogStore() {
    }

    public static void init(CacheConfig2 cacheConfig) {
        config = cacheConfig;
    }

    public static void printMessage(String message, int priority) {
        log(message, priority);
    }

    public static synchronized void log(String message, int priority) {
        CacheConfig2 c = config;
        if (c == null || c.namespace == null) {
            return;
        }
        File dir = new File(c.namespace);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, String.valueOf(DateTimeUtils.getTodayStartMillis()));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(time + " " + priority + " " + message + "\n");
        } catch (IOException e) {
            Log.w("LocalLogStore", "write failed: " + e.getMessage());
        }
    }
}
