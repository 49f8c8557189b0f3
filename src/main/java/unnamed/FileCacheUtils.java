/*
 * Lazily creates one process-wide VideoCacheServer in the static cache field and answers two
 * questions with it: whether the cache root directory is usable, and whether a URL's final cache
 * file exists. FileCleaner answers both checks. Both queries go through getOrCreateCache, so the
 * first call builds the server and later calls reuse it, whatever Context they pass.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;

public class FileCacheUtils {
    /**
     * Public and static, so code elsewhere can replace it or set it to null; after a null, the
     * next query builds a new server.
     */
    public static VideoCacheServer cache;

    public static boolean isSpaceAvailable(Context ctx) {
        VideoCacheServer cacheServer = getOrCreateCache(ctx);
        File cacheSizePath = cacheServer.getCacheRoot();
        return FileCleaner.isDirAvailable(cacheSizePath);
    }

    public static boolean isCached(Context ctx, String url) {
        VideoCacheServer cacheServer = getOrCreateCache(ctx);
        File videoFile = cacheServer.getCacheFile(url);
        File pendding = cache.getTempFile(url);
        // Cached once the final file is present; the temp file is renamed to it when the download completes.
        return FileCleaner.isFileAvailable(videoFile.getAbsolutePath());
    }

    public static VideoCacheServer getOrCreateCache(Context ctx) {
        VideoCacheServer server;
        if (cache != null) {
            server = cache;
        } else {
            cache = createCache(ctx);
            server = cache;
        }
        return server;
    }

    public static VideoCacheServer createCache(Context ctx) {
        // The cap 268435456 is 2^28, that is 256 × 1024 × 1024. Files go in WBFileStore's external
        // VIDEO directory.
        return new VideoCacheServer.Builder(ctx).maxCacheSize(268435456L).cacheDirectory(WBFileStore.getExternalFileDir(WBDirType.VIDEO)).build();
    }
}
