package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** An {@link com.bumptech.glide.load.Transformation} that rounds the corners of the {@link Bitmap}.*/
public final class GranularRoundedCorners extends BitmapTransformation {
  public static final String ID =
      "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
  /**
   * Fed into every digest so cache keys from this transform differ from other transforms' keys.
   */
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  public final float topLeft;
  public final float topRight;
  public final float bottomRight;
  public final float bottomLeft;

  /**
   * @param topLeft - The radius in pixels of the top left corner.
   * @param topRight - The radius in pixels of the top right corner.
   * @param bottomRight - The radius in pixels of the bottom right corner.
   * @param bottomLeft - The radius in pixels of the bottom left corner.
   */
  public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // 16 bytes hold four 4-byte floats in the order top left, top right, bottom right, bottom
    // left. Reordering changes every cache key.
    byte[] radiusData =
        ByteBuffer.allocate(16)
            .putFloat(topLeft)
            .putFloat(topRight)
            .putFloat(bottomRight)
            .putFloat(bottomLeft)
            .array();
    messageDigest.update(radiusData);
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // outWidth and outHeight are ignored. The radii are applied in pixels to the bitmap as given.
    return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GranularRoundedCorners) {
      GranularRoundedCorners other = (GranularRoundedCorners) o;
      // Compares the same four radii that the digest and hashCode use, so equal transforms share a
      // cache key.
      return (topLeft == other.topLeft &&
              topRight == other.topRight &&
              bottomRight == other.bottomRight &&
              bottomLeft == other.bottomLeft);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the radii in the same order as the digest.
    int result = Util.hashCode(-2013597734, Util.hashCode(topLeft));
    result = Util.hashCode(topRight, result);
    result = Util.hashCode(bottomRight, result);
    return Util.hashCode(bottomLeft, result);
  }
}
