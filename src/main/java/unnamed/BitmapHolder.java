package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bitmap缓存管理容器基类.
 */

public abstract class BitmapHolder {
    @Nullable
    public Bitmap bitmap;

    @NonNull
    public String key;

    @NonNull
    public String tag;

    @NonNull
    public NamedRange options;

    /**
     * cons.
     *
     * @param bitmap  cached bitmap
     * @param key     key for cached bitmap
     * @param tag     tag for cached bitmap
     * @param options options for cached bitmap
     */
    public BitmapHolder(@NonNull Bitmap bitmap, @NonNull String key, @NonNull String tag, @NonNull NamedRange options) {
        // The constructor rejects recycled bitmaps, so a new holder always starts with a usable
        // bitmap. The field can still be set to null later.
        if (bitmap == null || bitmap.isRecycled()) throw new IllegalArgumentException("bitmap is null or recycled");
        this.bitmap = bitmap;
        this.key = key;
        this.tag = tag;
        this.options = options;
    }

    /**
     * 缓存的bitmap的选项
     *
     * @return 选项
     */
    @NonNull
    public NamedRange getOptions() {
        return options;
    }

    /**
     * cached bitmap.
     *
     * @return cached bitmap
     */
    @Nullable
    public Bitmap getBitmap() {
        if (bitmap != null) return bitmap;
        return null;
    }

    @Nullable
    public Bitmap.Config getBitmapConfig() {
        if (bitmap != null) {
            return bitmap.getConfig();
        } else {
            return null;
        }
    }

    /**
     * 计算大小.
     *
     * @return 缓存位图占用大小
     */
    public int getBitmapSize() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || bitmap.isRecycled()) return 0;
        // This reads through getBitmap, so a subclass that overrides it controls the size that is
        // reported.
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }

    /**
     * 类型.
     *
     * @return 该容器的类型
     */

    @NonNull
    public abstract String getTypeName();

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getTag() {
        return tag;
    }
}
