/*
 * Image disk cache that defaults to 250 MiB in a subfolder named image_manager_disk_cache. Its
 * directory provider uses the internal cache subfolder if it already exists, otherwise a writable
 * external cache subfolder, and otherwise falls back to the internal path.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Disk cache for Image
 */
public final class ImageManagerDiskCache extends DiskCacheBase {

    public ImageManagerDiskCache(final Context ctx) {
        // 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int before it widens to long.
        this(ctx, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public ImageManagerDiskCache(final Context ctx, long maxSize) {
        this(ctx, "image_manager_disk_cache", maxSize);
    }

    public ImageManagerDiskCache(final Context ctx, final String subdirName, long maxSize) {
        super(new DirectoryProvider() {

            @Override
            public File getDirectory() {
                File dir = getAppCacheDirectory();
                if (dir != null && dir.exists()) {
                    return dir;
                }

                File externalDir = ctx.getExternalCacheDir();
                if (externalDir != null && externalDir.canWrite()) {
                    return subdirName != null ? new File(externalDir, subdirName) : externalDir;
                }

                // Null if getCacheDir returned null; otherwise this is the internal path, even
                // though it does not exist yet.
                return dir;
            }

            @Nullable
            public final File getAppCacheDirectory() {
                File cacheDir = ctx.getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                // A null subdirName uses the cache root itself.
                return subdirName != null ? new File(cacheDir, subdirName) : cacheDir;
            }
        }, maxSize);
    }
}
