/*
 * Reads and writes the processed version of a request's image in the disk cache taken from the
 * request's Sketch, under the key returned by getProcessedDiskCacheKey. Each disk operation takes
 * that key's edit lock from the cache and releases it in a finally block, so lookups and writes
 * for the same key run one at a time. When the processed key equals the request's plain disk cache
 * key, all three disk methods leave the cache alone. isCacheable and isAtLeastMinimumSize are
 * separate checks on options and byte counts, and the class keeps no fields.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.LoadRequest;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.util.DiskLruCache;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 已处理图片缓存器，用于缓存处理后的图片
 */
public class ProcessedImageCache {
    /**
     * Returns false for matching keys without locking. Otherwise it reports, while holding the
     * edit lock, whether an entry exists under the processed key.
     */
    public boolean containsDiskEntry(@NonNull LoadRequest request) {
        DiskCache diskCache = request.getSketch().getDiskCache();
        String diskCacheKey = request.getProcessedDiskCacheKey();
        if (request.getDiskCacheKey().equals(diskCacheKey)) {
            return false;
        } else {
            ReentrantLock diskCacheEditLock = diskCache.getEditLock(diskCacheKey);
            diskCacheEditLock.lock();
            try {
                return diskCache.exist(diskCacheKey);
            } finally {
                diskCacheEditLock.unlock();
            }
        }
    }


    /**
     * 从磁盘缓存中拿处理后的图片
     *
     * @param request {@link LoadRequest}
     * @return {@link FileImageSource}
     */
    @Nullable
    public FileImageSource getFromDiskCache(@NonNull LoadRequest request) {
        DiskCache diskCache = request.getSketch().getDiskCache();
        String diskCacheKey = request.getProcessedDiskCacheKey();
        if (request.getDiskCacheKey().equals(diskCacheKey)) {
            return null;
        } else {
            ReentrantLock diskCacheEditLock = diskCache.getEditLock(diskCacheKey);
            diskCacheEditLock.lock();
            DiskCache.Entry diskCacheEntry;
            try {
                diskCacheEntry = diskCache.get(diskCacheKey);
            } finally {
                diskCacheEditLock.unlock();
            }
            // The lock is already released before the entry is wrapped. A null entry means nothing
            // is stored under the key, and the method returns null.
            if (diskCacheEntry == null) {
                return null;
            } else {
                // Marks the source as coming from the disk cache and flags it as cached.
                return new FileImageSource(diskCacheEntry, ImageFrom.DISK_CACHE).setCached(true);
            }
        }
    }

    /**
     * 将处理后的图片保存到磁盘缓存
     *
     * @param request {@link LoadRequest}
     * @param bitmap  处理后的图片
     */
    public void putToDiskCache(@NonNull LoadRequest request, @NonNull Bitmap bitmap) {
        DiskCache diskCache = request.getSketch().getDiskCache();
        String diskCacheKey = request.getProcessedDiskCacheKey();
        // Matching keys make the whole method do nothing, so neither the lock nor the cache is
        // touched.
        if (request.getDiskCacheKey().equals(diskCacheKey)) {
        } else {
            ReentrantLock diskCacheEditLock = diskCache.getEditLock(diskCacheKey);
            // The lock stays held from deleting the old entry through the commit or abort, so
            // other methods using the same lock wait until the replacement is finished.
            diskCacheEditLock.lock();
            try {
                // 移除磁盘缓存
                DiskCache.Entry diskCacheEntry = diskCache.get(diskCacheKey);
                if (diskCacheEntry != null) {
                    diskCacheEntry.delete();
                }
                // 添加磁盘缓存
                DiskCache.Editor diskCacheEditor = diskCache.edit(diskCacheKey);
                // A null editor means nothing is written; any old entry was already deleted above,
                // so the key is left empty.
                if (diskCacheEditor != null) {
                    BufferedOutputStream os = null;
                    try {
                        os = new BufferedOutputStream(diskCacheEditor.newOutputStream(), 8 * 1024);
                        Bitmap.CompressFormat format = DrawableUtils.getCompressFormat(bitmap.getConfig());
                        // Compresses at quality 100 into the 8 KiB buffered editor stream. The
                        // boolean result of compress is not checked before commit.
                        bitmap.compress(format, 100, os);

                        // Commit runs only after compress returns. On any of the four caught
                        // exceptions, the stack trace is printed and the editor is aborted
                        // instead, and the finally block closes the stream in every case.
                        diskCacheEditor.commit();
                    } catch (DiskLruCache.EditorChangedException e) {
                        e.printStackTrace();
                        diskCacheEditor.abort();
                    } catch (IOException e) {
                        e.printStackTrace();
                        diskCacheEditor.abort();
                    } catch (DiskLruCache.ClosedException e) {
                        e.printStackTrace();
                        diskCacheEditor.abort();
                    } catch (DiskLruCache.FileNotExistException e) {
                        e.printStackTrace();
                        diskCacheEditor.abort();
                    } finally {
                        DrawableUtils.close(os);
                    }
                }
            } finally {
                diskCacheEditLock.unlock();
            }
        }
    }

    /**
     * 是否可以缓存
     *
     * @param request    {@link ProcessOptions}
     */
    public boolean isCacheable(@NonNull ProcessOptions request) {
        // Disk caching must be enabled, otherwise the result is false. After that, a max size, a
        // resize, a processor or low-quality mode each make the result true; with none of these
        // four set, the result is false.
        if (!request.isCacheInDisk()) {
            return false;
        }
        if (request.getMaxSize() != null) {
            return true;
        }
        if (request.getResize() != null) {
            return true;
        }
        if (request.getProcessor() != null) {
            return true;
        }
        if (request.isThumbnailMode() && request.getResize() != null) {
            return true;
        } else {
            if (request.isLowQuality()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isAtLeastMinimumSize(int byteCount) {
        // Accepts 2 * 4 = 8 bytes or more: 7 gives false and 8 gives true.
        return byteCount >= 2 * 4;
    }

    @Override
    @NonNull
    public String toString() {
        return "ProcessedImageCache";
    }
}
