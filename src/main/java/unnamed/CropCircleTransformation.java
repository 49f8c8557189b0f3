/*
 * Glide transformation that center-crops a bitmap to a square of its shorter side and paints it as
 * an anti-aliased circle into a pooled bitmap. Equality, hash code and disk cache key are fixed
 * per class, so every instance is treated as the same transformation.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CropCircleTransformation extends BitmapTransformation {

    public static final String ID = "com.zalvotec.sdk.psm.common.util.transformations.CropCircleTransformation";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public CropCircleTransformation() {
    }

    /**
     * The context is not needed; kept for callers that pass one.
     */
    public CropCircleTransformation(Context context) {
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * outWidth and outHeight are not used; the result size follows the source. Example: a 300x200
     * source gives size 200, x = 50 and y = 0, so the shader is shifted 50 pixels left and the
     * circle of radius 100 is drawn around (100, 100).
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_4444);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = size / 2f;
        Canvas canvas = new Canvas(result);
        canvas.drawCircle(radius, radius, radius, paint);

        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats all instances as equal.
        return 60435698;
    }

}
