package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * A pool that allows users to reuse {@link Bitmap}s.
 *
 * @see #put(Bitmap)
 */
public interface BitmapPool2 {

  /**
   * Offers the given {@link Bitmap} to the pool.
   *
   * @param bitmap the {@link Bitmap} to offer.
   */
  void put(Bitmap bitmap);

  /**
   * Returns a {@link Bitmap} for the given width, height, and
   * {@link android.graphics.Bitmap.Config}, or {@code null}.
   *
   * @param width  the width of the requested {@link Bitmap}.
   * @param height the height of the requested {@link Bitmap}.
   * @param config the {@link android.graphics.Bitmap.Config} of the requested {@link Bitmap}.
   */
  @Nullable
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * Returns and removes the last {@link Bitmap} in the pool, or {@code null}.
   *
   * @see #put(Bitmap)
   */
  @Nullable
  Bitmap removeLast();

  /**
   * Key for a requested size and config, compared with getBitmapKey to match a request to a pooled
   * bitmap.
   */
  String getKey(int width, int height, Bitmap.Config config);

  /**
   * Key of an existing bitmap, in the same form getKey produces.
   */
  String getBitmapKey(Bitmap bitmap);

  /**
   * Size the pool counts for the bitmap.
   */
  int getSize(Bitmap bitmap);
}
