/*
 * Glide bitmap transformation that center-crops an image into a circle on a square bitmap and
 * strokes a colored ring around it. The constructor turns the dp border width into pixels and
 * builds the stroke paint, and transform draws the inset image and then the ring. The disk cache
 * key, equals and hashCode are all built from the pixel width and the color.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundBorderTransform extends BitmapTransformation {
    public static final String ID = "com.zalvotec.sdk.psm.common.util.transformations.RoundBorderTransform";
    /**
     * Written first into each disk cache key.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public float borderWidth;
    public int borderColor;
    public Paint borderPaint;

    public RoundBorderTransform(float borderWidth, int borderColor) {
        // Scaled from dp by the system density, e.g. 2 at density 3 gives 6 px.
        this.borderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        this.borderColor = borderColor;

        this.borderPaint = new Paint();
        this.borderPaint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the 4-byte float width then the 4-byte int color magnitude.
        byte[] radiusData = ByteBuffer.allocate(8).putFloat(borderWidth).putInt(Math.abs(borderColor)).array();
        messageDigest.update(radiusData);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int sideLength = Math.min(outWidth, outHeight);
        Bitmap bitmap = pool.get(sideLength, sideLength, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Center-crop: the larger ratio makes the source cover the square, e.g. a 200x100 source
        // into side 100 gives scale 1.0 and an x offset of -50.
        float scale = Math.max((float) sideLength / source.getWidth(), (float) sideLength / source.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((sideLength - source.getWidth() * scale) / 2f, (sideLength - source.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = sideLength / 2f;
        // With side 100 and width 6 the image fills radius 44, and the ring centred at 47 covers
        // 44 to 50.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);

        // borderPaint is public; if it is set to null, only the inset image is drawn.
        if (this.borderPaint != null) {
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundBorderTransform) {
            RoundBorderTransform other = (RoundBorderTransform) o;
            return borderWidth == other.borderWidth && borderColor == other.borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed, the width and the color magnitude, so objects that are equal by
        // equals hash alike.
        int hash = com.bumptech.glide.util.Util.hashCode(-1809398789, com.bumptech.glide.util.Util.hashCode(borderWidth));
        hash = com.bumptech.glide.util.Util.hashCode(hash, Math.abs(borderColor));
        return hash;
    }
}
