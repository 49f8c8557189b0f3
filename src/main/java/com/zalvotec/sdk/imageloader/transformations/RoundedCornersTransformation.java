/*
 * Glide bitmap transformation that lets the parent round the corners. When a border width was
 * given, it then strokes a rounded rectangle of the same radius onto the returned bitmap. Border
 * width, colour and the fitCenter mark all feed the disk cache key, equals and hashCode, so images
 * that differ in them are cached and compared apart. The dp constructor converts radius and border
 * to pixels with the system display density.
 */
package com.zalvotec.sdk.imageloader.transformations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounded image corners (glide-transformations does the rounding and CornerType), plus the optional border the
 * image loader draws around custom-corner avatars, and a fitCenter mark for images fitted inside their view.
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {
    private static final String ID = "com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation";

    /**
     * Own copy of the radius in pixels, used as both corner radii when drawing the border.
     */
    private final int radius;
    private final float borderWidth;
    private final int borderColor;
    private boolean fitCenter;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
        this.radius = radius;
        this.borderWidth = 0;
        // A border width of 0 makes transform skip drawing.
        this.borderColor = 0;
    }

    /** Radius and border width in dp; the border is drawn along the rounded edge. */
    public RoundedCornersTransformation(int radiusDp, int margin, float borderWidthDp, int borderColor) {
        this(dp(radiusDp), margin, CornerType.ALL, dp(borderWidthDp), borderColor);
    }

    private RoundedCornersTransformation(int radius, int margin, CornerType cornerType, float borderWidth, int borderColor) {
        super(radius, margin, cornerType);
        this.radius = radius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    private static int dp(float dp) {
        // Rounds to whole pixels: at density 2.0, 1.5dp becomes 3px and 1.25dp also becomes 3px,
        // since 2.5 rounds up.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Marks the transformation as applied after a fit-center, so it is cached apart from the cropped one. */
    public RoundedCornersTransformation setFitCenter(boolean fitCenter) {
        // Only changes the cache key and equality; transform does not read it.
        this.fitCenter = fitCenter;
        return this;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(context, pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // Insets the stroke by half its width so it lies fully inside the bitmap: a 4px border
            // on a 100px wide image runs along x 2 to 98.
            float half = borderWidth / 2f;
            RectF rect = new RectF(half, half, bitmap.getWidth() - half, bitmap.getHeight() - half);
            new Canvas(bitmap).drawRoundRect(rect, radius, radius, paint);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        super.updateDiskCacheKey(messageDigest);
        messageDigest.update(ID.getBytes(CHARSET));
        // Nine bytes: 4 for the float width, 4 for the int colour and 1 for the fitCenter flag.
        messageDigest.update(ByteBuffer.allocate(9).putFloat(borderWidth).putInt(borderColor)
                .put((byte) (fitCenter ? 1 : 0)).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation) || !super.equals(o)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor && other.fitCenter == fitCenter;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal transformations hash equally.
        return super.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor + (fitCenter ? 1 : 0);
    }
}
