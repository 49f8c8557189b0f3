/*
 * Groups the callback interfaces that download code plugs in: creating an HTTP task for a tag,
 * storing a file in a cache with an on/off check, supplying an OkHttpClient, and three deprecated
 * config, check and result hooks. It also holds one process-wide Context in a static field, namely
 * whatever setAppContext last stored, read back through getAppContext or the public field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

public class DownloadContextHolder {

    public interface FileTaskFactory {
        HttpConnectionWrapper createTask(String tag) throws IOException;
    }

    public interface FileCacheStore {
        boolean isEnabled();

        UploadResult store(File file) throws IOException;
    }

    public interface HttpClientProvider {
        OkHttpClient getHttpClient();
    }

    @Deprecated
    public interface ConfigProvider {
        ChatMessageStore getConfig();
    }
    @Deprecated
    public interface CheckHandler {
        int check(String tag, String key, boolean value);

        int checkWithId(int id, String tag, String key, boolean value);
    }
    @Deprecated
    public interface ResultHandler {
        int handle(int id, String tag, String key, long value);
    }



    /**
     * Holds whatever Context is passed for the life of the process. Passing an Activity would keep
     * it alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Returns null until setAppContext has been called.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * There is no null check: passing null clears the field again.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }
}
