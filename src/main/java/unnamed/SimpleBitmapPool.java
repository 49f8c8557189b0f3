/*
 * Glide bitmap pool that keeps nothing. put recycles the bitmap right away, get and getDirty
 * always allocate a new one, and the maximum size is zero, so sizing, clearing and trimming have
 * nothing to act on.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled at once, so the caller must not use it after put.
        bitmap.recycle();
    }
    /**
     * 设置大小的乘数
     */
    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        //不做任何事，因为 max=0
    }
    /**
     * 移除所有缓存的bitmaps
     */
    @Override
    public void clearMemory() {
        //不做任何事，因为 max=0
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // A "dirty" request gets a newly created bitmap, the same as get.
        return get(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void trimMemory(int level) {
        //不做任何事，因为 max=0
    }


}
