/*
 * Wraps a bitmap with three reference counts, for display, cache and request users, and once all
 * three are zero passes it to BitmapRecycler.a with its pool and drops the reference. The update
 * methods are synchronized on the instance; a decrement at zero is ignored, and each change that
 * is applied, including an increment, rechecks the counts.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * The bitmap that can recycle itself by {@link #updateDisplayRef}, {@link #updateCacheRef} and {@link #updateRequestRef}
 */
public class RefBitmap extends BitmapHolder {

    public static final String TYPE_NAME = "SketchRefBitmap";

    public int displayCount;

    public int cacheCount;

    public int requestCount;

    @NonNull
    public BitmapPool3 bitmapPool;

    public RefBitmap(@NonNull Bitmap bitmap, @NonNull String key, @NonNull String creationInfo,
                     @NonNull NamedRange options, @NonNull BitmapPool3 bitmapPool) {
        super(bitmap, key, creationInfo, options);
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public String getTypeName() {
        // Once recycled only the key is shown, since the bitmap's details are gone.
        if (isRecycled()) {
            return String.format("%s(Recycled,%s)", TYPE_NAME, getKey());
        }
        final NamedRange options = getOptions();
        return Util.W(TYPE_NAME, options.getStart(), options.getEnd(), options.getName(),
                options.getCount(), bitmap, getBitmapSize(), getKey());
    }

    public synchronized boolean isRecycled() {
        return bitmap == null || bitmap.isRecycled();
    }

    public final void recycleIfUnused(@NonNull final String name) {
        // Only the counts are checked, so a fresh bitmap stays alive until some count goes up and
        // back to zero; e.g. display +1 then -1 recycles it, but not while cache is still 1.
        if (!isRecycled() && displayCount == 0 && cacheCount == 0 && requestCount == 0) {
            BitmapRecycler.a(bitmap, bitmapPool);
            // Nulling the field makes isRecycled true from now on and stops any second recycle.
            bitmap = null;
        }
    }

    public synchronized void updateDisplayRef(@NonNull String tag, boolean plus) {
        if (plus) {
            displayCount++;
            recycleIfUnused(tag);
        } else if (displayCount > 0) {
            displayCount--;
            recycleIfUnused(tag);
        }
    }

    public synchronized void updateCacheRef(@NonNull String tag, boolean plus) {
        if (plus) {
            cacheCount++;
            recycleIfUnused(tag);
        } else if (cacheCount > 0) {
            cacheCount--;
            recycleIfUnused(tag);
        }
    }

    public synchronized void updateRequestRef(@NonNull String tag, boolean plus) {
        if (plus) {
            requestCount++;
            recycleIfUnused(tag);
        } else if (requestCount > 0) {
            requestCount--;
            recycleIfUnused(tag);
        }
    }
}
