/*
 * Glide bitmap transformation that rounds image corners with a fixed radius. The radius feeds the
 * disk cache key, equals and hashCode, so two instances with the same radius are interchangeable
 * for caching.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GlideRoundedCorners extends BitmapTransformation {

    public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public final int roundingRadius;

    public GlideRoundedCorners(int roundingRadius) {
        // A zero or negative radius fails here, so every instance holds a positive radius.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ID bytes followed by the radius as four big-endian bytes, e.g. 16 adds 00 00 00 10, so
        // each radius yields a distinct key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundedCorners) {
            GlideRoundedCorners other = (GlideRoundedCorners) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
    }
}
