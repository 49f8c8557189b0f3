/*
 * Drawable that paints one Bitmap unscaled at the canvas origin, through a shared Paint. width and
 * height mirror the current bitmap and are recomputed in the constructor and setBitmap, with null
 * giving 0x0. They serve as both the intrinsic and the minimum size. Alpha, color filter and
 * anti-alias are applied through the same Paint on each draw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * Draws its bitmap at the canvas origin with no scaling; the intrinsic size comes from the
 * current bitmap.
 */
public class ScalableBitmapDrawable extends Drawable implements BitmapSource {
    /**
     * Public field: assigning it directly skips the width/height update that setBitmap performs.
     */
    public Bitmap bitmap;

    /**
     * Shared by draw, setAlpha, setColorFilter and setAntiAlias, so a change to it affects every
     * later draw.
     */
    public Paint paint;
    public int width;
    public int height;

    public ScalableBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }

        this.paint = new Paint();
        final Paint paint = this.paint;
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    /**
     * BitmapFactory.decodeStream returns null for undecodable data, which yields a 0x0 drawable
     * that draws nothing.
     */
    public ScalableBitmapDrawable(Resources res, InputStream is) {
        this(BitmapFactory.decodeStream(is));
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * invalidateSelf asks the host to redraw so the new anti-alias setting shows.
     */
    public void setAntiAlias(boolean aa) {
        this.paint.setAntiAlias(aa);
        this.invalidateSelf();
    }

    public void setBitmap(Bitmap bitmap) {
        // Width and height follow the new bitmap, as in the constructor.
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A recycled bitmap is skipped, because Canvas throws when asked to draw a recycled
        // bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    /**
     * Always TRANSLUCENT, whatever the bitmap's actual pixels contain.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }
}
