/*
 * Contract for a bitmap pool strategy that stores, fetches and evicts bitmaps by size and config
 * keys.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool4 extends PoolStrategy {
  Bitmap get(int width, int height, Bitmap.Config config);
  void put(Bitmap bitmap);
  Bitmap removeLast();
  String createKey(int width, int height, Bitmap.Config config);
  String getKey(Bitmap bitmap);
  int getSizeOf(Bitmap bitmap);
}
