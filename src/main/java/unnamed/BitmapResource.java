/*
 * Wraps a decoded Bitmap as a Glide Resource, so Glide can size it for its caches and hand it back
 * to a BitmapPool when released instead of dropping it.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource<Bitmap>, Initializable {
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;

  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
  }

  @Nullable
  public static BitmapResource wrap(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
    // wrap turns a null bitmap into a null resource, while the constructor rejects null through
    // Preconditions.
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  @Override
  @NonNull
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @NonNull
  @Override
  public Bitmap get() {
    return this.bitmap;
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(this.bitmap);
  }

  @Override
  public void initialize() {
    // prepareToDraw lets the platform get the bitmap's pixels ready ahead of its first draw.
    this.bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    // The bitmap goes back to the pool for reuse, so nothing may draw or read it after recycle.
    this.bitmapPool.put(this.bitmap);
  }
}
