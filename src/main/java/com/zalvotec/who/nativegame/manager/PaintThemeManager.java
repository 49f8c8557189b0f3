/*
 * Keeps an in-memory map of paint themes keyed by id, filled from themes already unpacked on
 * external storage and from downloaded zip archives. init scans the themes directory on an IO
 * thread, loads each numerically named folder that has a valid config, deletes the other entries
 * and the download folder, and adds the loaded themes on the main thread. downloadTheme fetches a
 * zip, saves it to the download folder, extracts it into the themes directory and validates the
 * folder named after the id before adding it. getTheme falls back to a default theme for unknown
 * ids, so callers can ask for any id before loading finishes.
 */
package com.zalvotec.who.nativegame.manager;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.PaintTheme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import okhttp3.Response;

import rx.Observable;

import rx.functions.Action0;
import unnamed.GsonHolder;
import okhttp3.ResponseBody;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.ServiceContainer;
import rx.Subscriber;

public class PaintThemeManager {

    /**
     * This is the name of the JSON file inside each theme folder; it is parsed into a PaintTheme.
     */
    private static final String PAINT_THEMES_CONFIG_FILE = "config";
    /**
     * The resulting layout is paint/theme/download for temporary zips and
     * paint/theme/themes/<id>/config for unpacked themes.
     */
    private static final String PAINT_THEME_DIR = WBFileStore.getExternalFileDir
            (WBDirType.DOWNLOAD, "paint").getAbsolutePath() + File.separator + "theme";
    private static final String PAINT_THEMES_DOWNLOAD_PATH = PAINT_THEME_DIR + File.separator
            + "download";
    private static final String PAINT_THEMES_PATH = PAINT_THEME_DIR + File.separator + "themes";

    private static final PaintTheme DEFAULT_THEME = new PaintTheme(true);
    private static final Map<Integer, PaintTheme> THEME_MAP = new HashMap<>();

    /**
     * Holds ids whose fetch is in flight. An id is removed on success or error, so a later call
     * can try again.
     */
    private static final Set<Integer> DOWNLOADING_THEME_ID = new HashSet<>();

    private PaintThemeManager() {
    }

    @MainThread
    private static void addTheme(@NonNull PaintTheme theme) {
        // A theme with an id already in the map replaces the earlier entry.
        THEME_MAP.put(theme.getId(), theme);
    }

    @MainThread
    public static void downloadTheme(final int id, @NonNull final String url, final Action0
            listener) {
        // The call returns early when the theme is already loaded, already downloading, or has an
        // empty URL. In those cases the listener is never called.
        if (THEME_MAP.containsKey(id) || DOWNLOADING_THEME_ID.contains(id) || TextUtils.isEmpty
                (url)) {
            return;
        }
        // The id is marked before the async work starts, so a second call made before the fetch
        // finishes returns early.
        DOWNLOADING_THEME_ID.add(id);

        Observable.create(new Observable.OnSubscribe<PaintTheme>() {
            @Override
            public void call(Subscriber<? super PaintTheme> subscriber) {
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(url)
                        .get()
                        .build();

                okhttp3.Call call = ServiceContainer.getInstance().getHttpClient().newCall(request);
                try {
                    // execute blocks, which is fine here because this runs on the IO scheduler.
                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            final File downloadFile = writeResponseBodyToDisk(response.body());
                            if (downloadFile != null) {
                                // The returned folder is themes/<id>, so the archive is expected
                                // to hold a top-level folder named after the id.
                                final File destFile = unZip(String.valueOf(id), downloadFile);
                                if (destFile != null) {
                                    final PaintTheme theme = checkTheme(destFile);
                                    if (theme != null) {
                                        // The requested id overrides any id parsed from the
                                        // config.
                                        theme.setId(id);
                                        subscriber.onNext(theme);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(new Exception("PaintTheme check null"));
                                    }
                                } else {
                                    subscriber.onError(new Exception("UnZip fail, downloadFile = "
                                            + downloadFile.getAbsolutePath() + " url = " + url));
                                }
                            } else {
                                subscriber.onError(new Exception("DownloadFile body null, url = " +
                                        url));
                            }
                        } else {
                            subscriber.onError(new Exception("Response body is null, url = " +
                                    url));
                        }
                    } else {
                        // On failure, the body is closed here; on success, it is consumed while
                        // being written to disk.
                        if (response.body() != null) {
                            response.body().close();
                        }
                        subscriber.onError(new Exception("Response is not successful, url = " +
                                url));
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                    return;
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<PaintTheme>() {
            @Override
            public void onNext(PaintTheme theme) {
                DOWNLOADING_THEME_ID.remove(id);
                addTheme(theme);
                if (listener != null) {
                    // The listener runs only after a successful download and add.
                    listener.call();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the in-flight mark is cleared, and nothing else is logged or retried.
                DOWNLOADING_THEME_ID.remove(id);
            }
        });
    }

    @MainThread
    @NonNull
    public static PaintTheme getDefaultTheme() {
        return DEFAULT_THEME;
    }

    @MainThread
    @NonNull
    public static PaintTheme getTheme(Integer id) {
        PaintTheme theme = THEME_MAP.get(id);
        // An unknown or null id returns the shared default theme, never null.
        return theme == null ? DEFAULT_THEME : theme;
    }

    /**
     * 初始化方法，在主线程中添加所有的画笔主题
     */
    @MainThread
    public static void init() {
        Observable.create(new Observable.OnSubscribe<PaintTheme>() {
            @Override
            public void call(Subscriber<? super PaintTheme> subscriber) {
                File dir = new File(PAINT_THEMES_PATH);
                // The directory is created if missing so that listFiles has a directory to list.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            String themeDirName = file.getName();
                            try {
                                // A folder named "12" loads as id 12. A name such as "abc" throws
                                // and the entry is deleted.
                                int themeId = Integer.parseInt(themeDirName);
                                PaintTheme theme = checkTheme(file);
                                // A folder with a missing or unparsable config is skipped and left
                                // in place.
                                if (theme != null) {
                                    theme.setId(themeId);
                                    subscriber.onNext(theme);
                                }
                            } catch (NumberFormatException e) {
                                file.delete();
                            }
                        } else {
                            file.delete();
                        }
                    }
                }
                // Leftover zips from interrupted downloads are removed on each init.
                FileUtils.deleteDirRecursive(new File(PAINT_THEMES_DOWNLOAD_PATH));
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<PaintTheme>() {
            @Override
            public void onNext(PaintTheme theme) {
                addTheme(theme);
            }

            @Override
            public void onCompleted() {

            }

            // Scan errors are ignored; themes already delivered stay in the map.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 检查画笔主题文件完整性
     *
     * @return 合法则返回画笔信息对象，否则返回空
     */
    @Nullable
    @WorkerThread
    private static PaintTheme checkTheme(@NonNull File dir) {
        PaintTheme theme = null;
        // Returns null when the folder or its config is missing or the parse fails.
        if (dir.exists() && dir.isDirectory()) {
            File config = new File(dir, PAINT_THEMES_CONFIG_FILE);
            if (config.exists()) {
                try {
                    String configStr = readStringFromFile(config);
                    theme = GsonHolder.getGson().fromJson(configStr, PaintTheme.class);
                    if (theme != null) {
                        // The theme records its folder's absolute path.
                        theme.setDir(dir.getAbsolutePath());
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }
        return theme;
    }


    @Nullable
    @WorkerThread
    private static String readStringFromFile(@NonNull File file) {
        return FileUtils.readFile(file);
    }

    @Nullable
    @WorkerThread
    private static File unZip(String themeId, @NonNull File themeFile) {
        try {
            ZipFile zipFile = new ZipFile(themeFile);
            String themeDest = PAINT_THEMES_PATH;
            // The whole archive is extracted into the themes root, not into an id folder. The
            // returned File is only a path, and checkTheme returns null if that folder does not
            // exist.
            zipFile.extractAll(themeDest);
            return new File(themeDest, themeId);
        } catch (ZipException e) {
            WBLogger.Remote.logError("PaintThemeManager", e.toString());
        } finally {
            // The downloaded zip is deleted whether extraction succeeds or fails.
            themeFile.delete();
        }
        return null;
    }

    @WorkerThread
    private static File writeResponseBodyToDisk(@NonNull ResponseBody body) {
        File dir = new File(PAINT_THEMES_DOWNLOAD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The temporary file is named after the current time in milliseconds.
        final File destFile = new File(dir, String.valueOf(System.currentTimeMillis()));

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // The body is copied in 4096-byte chunks until read returns -1.
            byte[] fileReader = new byte[4096];

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(destFile);

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

            return destFile;
        } catch (IOException e) {
            // On an IO failure the method returns null. A partial file stays in the download
            // folder until the next init clears it.
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
