/*
 * Sizes a memory cache and a bitmap pool once, in the constructor, from the screen's pixel count
 * and a budget drawn from the device memory class. calculateMaxSize sets the budget, with
 * isLowMemoryDevice choosing the smaller fraction, and formatSize serves only the diagnostic log.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MemorySizeCalculator2 {
    public static final int BYTES_PER_PIXEL = 4;
    public static final int MEMORY_CACHE_SCREENS = 3;
    public static final int BITMAP_POOL_SCREENS = 3;
    public static final float MAX_SIZE_MULTIPLIER = 0.4F;
    public static final float LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.33F;
    public static final String TAG = "MemorySizeCalculator";

    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        ActivityManager activityManager =
                (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();

        int maxSize = calculateMaxSize(activityManager);

        // Three screens at four bytes per pixel; 1080×1920 gives 2,073,600 × 12 = 24,883,200.
        int screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 3 * 4;
        int targetPoolSize = screenSize + screenSize;
        // When twice that fits the budget, each part gets one screenSize; otherwise the two split
        // the budget evenly.
        if (targetPoolSize <= maxSize) {
            memoryCacheSize = screenSize;
            bitmapPoolSize = screenSize;
        } else {
            // Share the available size evenly between the memory cache and the bitmap pool
            int part = Math.round(maxSize / 6.0F);
            // Each part is three rounded sixths of maxSize: 60,000,000 gives part 10,000,000 and
            // 30,000,000 each.
            memoryCacheSize = 3 * part;
            bitmapPoolSize = 3 * part;
        }

        // The log arguments, formatSize calls included, are built only when Logger10.n returns
        // true for this value.
        if (Logger10.n(131074)) {
            Logger10.d(
                    TAG,
                    "Calculated memory cache size: %s pool size: %s memory class limited? %s max size:"
                            + " %s memoryClass: %d isLowMemoryDevice: %s",
                    formatSize(applicationContext, memoryCacheSize),
                    formatSize(applicationContext, bitmapPoolSize),
                    targetPoolSize > maxSize,
                    formatSize(applicationContext, maxSize),
                    activityManager != null ? activityManager.getMemoryClass() : -1,
                    isLowMemoryDevice(activityManager));
        }
    }

    public static int calculateMaxSize(@Nullable ActivityManager activityManager) {
        // Without an ActivityManager the base is 100 and the low-memory multiplier applies, so the
        // result is round(100 × 0.33) = 33.
        final int memoryClassBytes = activityManager != null
                ? activityManager.getMemoryClass() * 1024 * 1024
                : 100;
        final boolean isLowMem = isLowMemoryDevice(activityManager);
        // A normal device keeps 40% of its memory class and a low-RAM one 33%.
        final float size = memoryClassBytes * (isLowMem ? LOW_MEMORY_MAX_SIZE_MULTIPLIER : MAX_SIZE_MULTIPLIER);
        return Math.round(size);
    }

    @TargetApi(19)
    public static boolean isLowMemoryDevice(@Nullable ActivityManager activityManager) {
        // A null manager counts as low memory.
        return activityManager == null || activityManager.isLowRamDevice();
    }

    public static String formatSize(@NonNull Context context, int size) {
        return Formatter.formatFileSize(context, size);
    }

    public int getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }
}
