/*
 * Draws a bitmap into a bounds rectangle. When radius is zero it stretches the bitmap plainly;
 * otherwise it draws a rounded rectangle filled by a clamped BitmapShader. The shader is built on
 * the first rounded draw and then cached, and setBounds or a real radius change clears it so the
 * next draw rebuilds it. Bounds start empty, so setBounds must come before draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedBitmapTransform implements BitmapTransform {


    @FloatRange(from = 0.0)
    public float radius;

    @NonNull
    public final RectF bounds = new RectF();

    @Nullable
    public Shader shader;

    /**
     * Creates a rounded corner transform.
     *
     * @param radius The rounding radius of the corners.
     */
    public RoundedBitmapTransform(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // preScale applies before the translation, so the bitmap is stretched to the bounds
            // size and then moved to the bounds corner. Example: a 100x50 bitmap in 200x100 bounds
            // at (10, 20) scales by 2 on both axes and starts at (10, 20).
            matrix.preScale(bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight());

            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        shader = null;
    }

    public @NonNull
    RectF getBounds() {
        return this.bounds;
    }

    public @FloatRange(from = 0.0)
    float getRadius() {
        return radius;
    }

    public void setRadius(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    public final void updateRadius(@FloatRange(from = 0.0) float radius) {
        // Negative input is clamped to zero, so -3 becomes 0, which selects the plain drawBitmap
        // path. An unchanged value keeps the cached shader.
        radius = Math.max(0, radius);
        if (radius != this.radius) {
            this.radius = radius;
            shader = null;
        }
    }

}
