package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Fits a danmaku bubble image (a nine-patch bitmap, made a NinePatchDrawable by the Glide module)
 * to the danmaku's height, keeping its aspect ratio. No filtering, so the one-pixel nine-patch
 * marks stay sharp.
 */
public class BubbleTransformation extends BitmapTransformation {
    public static final String ID = "unnamed.BubbleTransformation";

    public final int height;

    public BubbleTransformation(int height) {
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (height <= 0 || toTransform.getHeight() == height) {
            return toTransform;
        }
        int width = Math.max(1, Math.round(toTransform.getWidth() * (height / (float) toTransform.getHeight())));
        return Bitmap.createScaledBitmap(toTransform, width, height, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BubbleTransformation && ((BubbleTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + height).getBytes(Charset.forName("UTF-8")));
    }
}
