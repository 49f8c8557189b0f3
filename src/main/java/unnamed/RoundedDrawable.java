/*
 * Wraps a bitmap in a clamped BitmapShader and fills a rounded rectangle or oval with it, then
 * strokes an optional border whose color follows the drawable state. updateShaderMatrix places the
 * bitmap: it runs on every bounds change, on a real scale type change and on a border width
 * change, and it fills shaderMatrix, drawableRect and borderRect, which draw then reads.
 * setCornerRadius and setOval only store values, which draw picks up the next time it runs.
 * fromDrawable turns other drawables into this type, going into layer lists layer by layer.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView.ScaleType;

/**
 * Draws a bitmap with rounded corners (or as an oval) and an optional border, placed in its bounds
 * by an ImageView scale type.
 */
public class RoundedDrawable extends Drawable {
    public final Bitmap bitmap;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final Paint bitmapPaint;
    public final Paint borderPaint;
    public final BitmapShader shader;
    /**
     * Maps bitmap pixels to drawable coordinates; it becomes the shader's local matrix, so the
     * fill paint samples the bitmap where the scale type puts it.
     */
    public final Matrix shaderMatrix = new Matrix();
    public final RectF bitmapRect = new RectF();
    /**
     * Area the bitmap fill covers; borderRect holds the centerline of the border stroke.
     */
    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public float cornerRadius;
    public float borderWidth;
    public ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    public boolean oval;
    public ScaleType scaleType = ScaleType.FIT_CENTER;

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        bitmapRect.set(0, 0, bitmapWidth, bitmapHeight);
        // CLAMP repeats edge pixels outside the bitmap, so with CENTER and a bitmap smaller than
        // the bounds, the margin shows stretched edge colors.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setShader(shader);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor.getColorForState(getState(), Color.BLACK));
    }

    public static RoundedDrawable fromBitmap(Bitmap bitmap) {
        // A null bitmap gives null instead of throwing in the constructor.
        return bitmap == null ? null : new RoundedDrawable(bitmap);
    }

    /**
     * Rounded drawables and colors are returned as they are, layer lists get each layer converted,
     * other drawables are drawn into a bitmap; one without a size stays unchanged.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof RoundedDrawable || drawable instanceof ColorDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) drawable;
            for (int i = 0; i < ld.getNumberOfLayers(); i++) {
                // Layers are replaced in place, so the caller's LayerDrawable itself is changed
                // and returned.
                ld.setDrawable(i, fromDrawable(ld.getDrawable(i)));
            }
            return ld;
        }
        Bitmap bm = drawableToBitmap(drawable);
        // Drawables with no intrinsic size, or whose rendering failed, come back unchanged.
        return bm != null ? new RoundedDrawable(bm) : drawable;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used directly; nothing is rendered.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size reports a value of 0 or less, and so can't be sized
        // into a bitmap.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Throwable also catches OutOfMemoryError from a large createBitmap.
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This moves the source drawable's own bounds as a side effect.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoundedDrawable setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        // The matrix is rebuilt only when the type really changes; null means FIT_CENTER.
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateShaderMatrix();
        }
        return this;
    }

    public RoundedDrawable setCornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public RoundedDrawable setBorderWidth(float width) {
        this.borderWidth = width;
        // The width also insets the content area, so placement must be recomputed.
        borderPaint.setStrokeWidth(width);
        updateShaderMatrix();
        return this;
    }

    public RoundedDrawable setBorderColor(ColorStateList colors) {
        // Null gives a transparent border; black is only the fallback when no state matches.
        this.borderColor = colors != null ? colors : ColorStateList.valueOf(Color.TRANSPARENT);
        borderPaint.setColor(borderColor.getColorForState(getState(), Color.BLACK));
        return this;
    }

    public RoundedDrawable setOval(boolean oval) {
        this.oval = oval;
        return this;
    }

    @Override
    public boolean isStateful() {
        return borderColor.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Here an unmatched state falls back to 0 (transparent), not black.
        int newColor = borderColor.getColorForState(state, 0);
        if (borderPaint.getColor() != newColor) {
            borderPaint.setColor(newColor);
            // Returning true tells the framework the drawable must be redrawn.
            return true;
        }
        return super.onStateChange(state);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShaderMatrix();
    }

    /**
     * Places the bitmap in the bounds, inset by the border, the way the scale type asks.
     */
    public void updateShaderMatrix() {
        Rect bounds = getBounds();
        // A stroke is centered on its path. borderRect is inset by half the width to keep the
        // stroke inside the bounds, and the content by another half to start at its inner edge.
        // With bounds 0..100 and width 4, borderRect is 2..98 and the content is 4..96.
        float half = borderWidth / 2f;
        borderRect.set(bounds);
        borderRect.inset(half, half);
        RectF content = new RectF(borderRect);
        content.inset(half, half);
        shaderMatrix.reset();
        switch (scaleType) {
            case CENTER:
                // No scaling; the offset is rounded to whole pixels. With content 100 wide and a
                // bitmap 60 wide, (40*0.5+0.5) = 20.5 truncates to 20.
                shaderMatrix.setTranslate((int) ((content.width() - bitmapWidth) * 0.5f + 0.5f) + content.left,
                        (int) ((content.height() - bitmapHeight) * 0.5f + 0.5f) + content.top);
                drawableRect.set(content);
                break;
            case CENTER_CROP: {
                // The larger ratio makes the bitmap cover the content. For 100x100 content and a
                // 200x100 bitmap, the scale is max(0.5, 1) = 1 and dx = -50, and (int)(-49.5)
                // gives a shift of -49.
                float scale = Math.max(content.width() / bitmapWidth, content.height() / bitmapHeight);
                float dx = (content.width() - bitmapWidth * scale) * 0.5f;
                float dy = (content.height() - bitmapHeight * scale) * 0.5f;
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate((int) (dx + 0.5f) + content.left, (int) (dy + 0.5f) + content.top);
                drawableRect.set(content);
                break;
            }
            case CENTER_INSIDE: {
                // The outer min caps the scale at 1, so small bitmaps are never enlarged;
                // drawableRect shrinks to the scaled bitmap.
                float scale = Math.min(1f, Math.min(content.width() / bitmapWidth, content.height() / bitmapHeight));
                float dx = (int) ((content.width() - bitmapWidth * scale) * 0.5f + 0.5f);
                float dy = (int) ((content.height() - bitmapHeight * scale) * 0.5f + 0.5f);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(dx + content.left, dy + content.top);
                drawableRect.set(content.left + dx, content.top + dy,
                        content.left + dx + bitmapWidth * scale, content.top + dy + bitmapHeight * scale);
                break;
            }
            case FIT_XY:
                // Stretches to the content on both axes, without keeping the aspect ratio.
                shaderMatrix.setRectToRect(bitmapRect, content, Matrix.ScaleToFit.FILL);
                drawableRect.set(content);
                break;
            default: {
                // FIT_START and FIT_END map to their fits; FIT_CENTER and MATRIX both fall to
                // CENTER.
                Matrix.ScaleToFit fit = scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                shaderMatrix.setRectToRect(bitmapRect, content, fit);
                // The fill area is the bitmap rectangle as the matrix maps it.
                drawableRect.set(bitmapRect);
                shaderMatrix.mapRect(drawableRect);
                break;
            }
        }
        // For these types the fill can be smaller than the content, so the border is moved to hug
        // the fitted image, half a stroke outside drawableRect.
        if (scaleType != ScaleType.CENTER && scaleType != ScaleType.CENTER_CROP && scaleType != ScaleType.FIT_XY) {
            borderRect.set(drawableRect.left - half, drawableRect.top - half, drawableRect.right + half, drawableRect.bottom + half);
        }
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void draw(Canvas canvas) {
        if (oval) {
            canvas.drawOval(drawableRect, bitmapPaint);
            if (borderWidth > 0) {
                canvas.drawOval(borderRect, borderPaint);
            }
        } else {
            // A negative radius is clamped to 0, which gives square corners.
            canvas.drawRoundRect(drawableRect, Math.max(cornerRadius, 0), Math.max(cornerRadius, 0), bitmapPaint);
            if (borderWidth > 0) {
                canvas.drawRoundRect(borderRect, Math.max(cornerRadius, 0), Math.max(cornerRadius, 0), borderPaint);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return bitmapPaint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the bitmap fill takes alpha; the border paint keeps its own color.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        bitmapPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the bitmap's pixel size, whatever the border.
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }
}
