/*
 * Glide bitmap transformation that paints one color over the whole image. Equality, hash and disk
 * cache key are all derived from that color, so requests with the same color share cached results.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A transformation that draws a foreground color over a bitmap.
 */
public class ForegroundColorTransformation extends BitmapTransformation {
    public static final String TRANSFORM_ID = "com.zalvotec.util.transformations.ForegroundColorTransform";
    public static final byte[] TRANSFORM_ID_BYTES = "com.zalvotec.util.transformations.ForegroundColorTransform".getBytes(Key.CHARSET);

    public int color;

    public ForegroundColorTransformation(int color) {
        this.color = color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(TRANSFORM_ID_BYTES);
        // The color is added as its 4 big-endian bytes after the ID, so for example 0x80000000 and
        // 0x80FFFFFF give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Draws onto the input bitmap itself and returns it; the pool and the requested size are
        // not used.
        Canvas canvas = new Canvas(toTransform);
        // drawColor composites with source-over, so the color's alpha sets how much of the image
        // shows through; an opaque color hides the image completely.
        canvas.drawColor(color);
        canvas.setBitmap(null);

        return toTransform;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ForegroundColorTransformation) {
            ForegroundColorTransformation other = (ForegroundColorTransformation) o;
            return color == other.color;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed seed combined with the color's hash keeps the hash consistent with equals, which
        // compares only color.
        return Util.hashCode(620236184, Util.hashCode(color));
    }

}
