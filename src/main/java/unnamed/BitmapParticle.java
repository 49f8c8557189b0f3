package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A particle drawn as one bitmap (the flowers of MusicController), turned by its z value in
 * degrees around its centre.
 */
public class BitmapParticle extends Particle {
  public final Bitmap bitmap;

  public BitmapParticle(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public void onDraw(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float z) {
    matrix.preTranslate(x, y);
    matrix.preRotate(z, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  @Override
  public int getHeight() {
    return bitmap.getHeight();
  }

  @Override
  public int getWidth() {
    return bitmap.getWidth();
  }
}
