/*
 * Loads SVGA bytes from assets, local files or HTTP and decodes them into SVGAVideoEntity on
 * background executors, posting each result to the main thread. One shared instance, reached
 * through Companion, holds the context and two pools: decodeExecutor for reading and parsing,
 * ioExecutor for downloads. init must set the context before any asset decode. URL loads check
 * SVGACache first; a download is written to the cache through a temporary file and then handed to
 * decodeExecutor. Each path ends in notifyComplete or notifyError, and both ignore a null
 * callback.
 */
package com.zalvotec.sdk.svga.parser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalvotec.sdk.svga.SVGACache;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * SVGA解析器：从assets、网络（有文件缓存时先查缓存）或本地文件读取并解析，结果回调在主线程。
 */
public class SVGAParser {

    public static final String TAG = "SVGAParser";

    /**
     * The only instance of Companion; getInstance, getSharedParser, shareParser and shared() all
     * return the same parser.
     */
    public static final Companion Companion = new Companion();

    /** The shared parser (for Kotlin callers, where Companion names the nested class). */
    public static SVGAParser shared() {
        return Companion.shared;
    }

    public static class Companion {
        public final SVGAParser shared = new SVGAParser();

        public SVGAParser getInstance() {
            return shared;
        }

        public SVGAParser getSharedParser() {
            return shared;
        }

        public SVGAParser shareParser() {
            return shared;
        }

        /**
         * Only work submitted after this call uses the new pools; tasks already queued run on the
         * old ones.
         */
        public void setExecutors(ThreadPoolExecutor decodeExecutor, ThreadPoolExecutor ioExecutor) {
            shared.decodeExecutor = decodeExecutor;
            shared.ioExecutor = ioExecutor;
        }
    }

    /**
     * 解析结果回调
     */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();

        /**
         * Lets callers implement only onComplete; errors are ignored.
         */
        abstract class Adapter implements ParseCompletion {
            @Override
            public void onError() {
            }
        }
    }

    public interface ParseCallback extends ParseCompletion {
    }

    /**
     * Null until init; only decodeFromAssets needs it.
     */
    public Context context;
    /**
     * Parsing runs on at most two threads and downloads on at most four.
     */
    public ExecutorService decodeExecutor = Executors.newFixedThreadPool(2);
    public ExecutorService ioExecutor = Executors.newFixedThreadPool(4);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void init(Context context) {
        // Only the application context is kept, so the process-wide parser does not hold on to the
        // view or activity that called init.
        this.context = context.getApplicationContext();
    }

    /**
     * 按请求里的url、assetName或filePath解析。
     */
    public void decode(SVGARequestBuilder request) {
        // If several fields are set, url wins, then assetName, then filePath. A request with none
        // of them gets an error.
        if (request.url != null) {
            decodeFromURL(request.url, request.callback);
        } else if (request.assetName != null) {
            decodeFromAssets(request.assetName, request.callback);
        } else if (request.filePath != null) {
            decodeFromFile(new File(request.filePath), request.callback);
        } else {
            notifyError(request.callback);
        }
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (context == null) {
            Log.e(TAG, "SVGAParser not initialized");
            notifyError(callback);
            return;
        }
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the asset stream. Any failure, including an
                // IOException from parse, becomes an error callback.
                try (InputStream in = context.getAssets().open(name)) {
                    notifyComplete(SVGAVideoEntity.parse(in), callback);
                } catch (Exception e) {
                    Log.e(TAG, "decode asset " + name + " failed", e);
                    notifyError(callback);
                }
            }
        });
    }

    public void decodeFromFile(final File file, final ParseCompletion callback) {
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A missing file throws FileNotFoundException and ends as an error callback; no
                // context is needed here.
                try (InputStream in = new FileInputStream(file)) {
                    notifyComplete(SVGAVideoEntity.parse(in), callback);
                } catch (Exception e) {
                    Log.e(TAG, "decode file " + file + " failed", e);
                    notifyError(callback);
                }
            }
        });
    }

    public void decodeFromURL(final String url, final ParseCompletion callback) {
        final SVGACache cache = SVGACache.INSTANCE;
        // A cache hit skips the network and decodes the cached file on decodeExecutor.
        if (cache.isFileCache() && cache.buildCacheFile(url).exists()) {
            decodeFromFile(cache.buildCacheFile(url), callback);
            return;
        }
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each time out after 20000 ms.
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    byte[] bytes;
                    try (InputStream in = connection.getInputStream()) {
                        bytes = SVGAVideoEntity.readAll(in);
                    }
                    if (cache.isFileCache()) {
                        File target = cache.buildCacheFile(url);
                        // A random temp name keeps parallel downloads of the same URL from writing
                        // one file. The rename puts only a fully written file under the cache
                        // name.
                        File tmp = new File(target.getPath() + "." + UUID.randomUUID() + ".tmp");
                        try {
                            try (FileOutputStream out = new FileOutputStream(tmp)) {
                                out.write(bytes);
                            }
                            // If the rename fails, the temp file is removed. The decode below
                            // still uses the bytes in memory, so caching problems never fail the
                            // request.
                            if (!tmp.renameTo(target)) {
                                tmp.delete();
                            }
                        } catch (Exception e) {
                            tmp.delete();
                            Log.w(TAG, "cache " + url + " failed", e);
                        }
                    }
                    final byte[] data = bytes;
                    // Parsing is handed to decodeExecutor, so the download thread finishes without
                    // parsing.
                    decodeExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                notifyComplete(SVGAVideoEntity.parse(data), callback);
                            } catch (Exception e) {
                                Log.e(TAG, "decode " + url + " failed", e);
                                notifyError(callback);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "load " + url + " failed", e);
                    notifyError(callback);
                } finally {
                    // Runs after the bytes are already in memory, so disconnecting does not affect
                    // the queued parse.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    public void notifyComplete(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        // Posting to the main looper means the callback always runs on the main thread, even when
        // this is called from there.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(entity);
            }
        });
    }

    public void notifyError(final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }
}
