/*
 * Shapes an image as a rounded rectangle with per-corner radii and an optional border. setBorder
 * stores the stroke color and width and, when they make a border, creates the border paint and the
 * inner, outer and clip paths. When the given bounds differ from the bounds field, draw rebuilds
 * the fill path and those border paths. It then fills with the caller's paint and strokes both
 * border paths inside the clip. getRoundRectPath keeps its own cached path keyed by bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ShapeSize;

public class RoundRectBorder implements ImageShaper {

    public int strokeColor;
    /**
     * Width in pixels; the inner border path is inset by half of it.
     */
    public int strokeWidth;


    @Nullable
    public Paint borderPaint;
    @Nullable
    public Path innerBorderPath;
    @Nullable
    public Path outerBorderPath;
    @Nullable
    public Path clipPath;

    // 圆角半径. 如果是均匀的圆角, radii通常是： new float[]{r, r, r, r, r, r, r, r}
    public float[] radii;

    @Nullable
    public Rect cachedRect;
    @Nullable
    public RectF boundsF;
    @Nullable
    public Path cachedPath;
    @NonNull
    public Rect bounds = new Rect();
    @NonNull
    public Path fillPath = new Path();

    /**
     * outerRadii 数组包含8个数字：[左上角x轴像素值, 左上角y轴像素值, 右上角x轴像素值，右上角y轴像素值，右下角x轴像素值，右下角y轴像素值，左下角x轴像素值，左下角y轴像素值]
     */
    public RoundRectBorder(float[] outerRadii) {
        if (outerRadii == null || outerRadii.length < 8) {
            throw new ArrayIndexOutOfBoundsException("outer radii must have >= 8 values");
        }
        // The array is kept as given, so later changes the caller makes to it reshape the corners.
        this.radii = outerRadii;
    }

    /**
     * 等价于 new RoundRectBorder(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft})
     */
    public RoundRectBorder(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                bottomLeft});
    }

    /**
     * 等价于 new RoundRectBorder(new float[]{radius, radius, radius, radius, radius, radius, radius, radius})
     */
    public RoundRectBorder(float radius) {
        this(radius, radius, radius, radius);
    }

    @Override
    public void applyTransform(@NonNull Matrix matrix, @NonNull Rect boundsRect, int desImageWidth, int desImageHeight, @Nullable ShapeSize transform, @NonNull Rect out) {
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull Rect bounds) {
        if (!this.bounds.equals(bounds)) {
            // 计算出填充路径和边框路径
            RectF boundsF = new RectF(bounds);

            fillPath.reset();
            fillPath.addRoundRect(boundsF, radii, Path.Direction.CW);

            if (hasBorder()) {
                // A stroke straddles its path, so insetting by half the width keeps it inside. For
                // example, width 4 on bounds 0,0,100,100 gives an inner rect of 2,2,98,98, whose
                // stroke covers 0 to 4 pixels in from each edge.
                float inset = strokeWidth / 2f;
                boundsF.set(bounds.left + inset, bounds.top + inset, bounds.right - inset,
                        bounds.bottom - inset);

                innerBorderPath.reset();
                innerBorderPath.addRoundRect(boundsF, radii, Path.Direction.CW);

                outerBorderPath.reset();
                boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                // The outer path sits on the bounds edge, so half its stroke lies outside and is
                // cut off by the clip path built from the same rect.
                outerBorderPath.addRoundRect(boundsF, radii, Path.Direction.CW);

                boundsF.set(bounds);
                clipPath.reset();
                clipPath.addRoundRect(boundsF, radii, Path.Direction.CW);
            }
        }
        // 填充
        paint.setAntiAlias(true);
        canvas.drawPath(fillPath, paint);

        // 绘制边框
        if (hasBorder() && borderPaint != null) {
            canvas.clipPath(clipPath);
            canvas.drawPath(innerBorderPath, borderPaint);
            canvas.drawPath(outerBorderPath, borderPaint);
        }
    }

    @NonNull
    @Override
    public Path getRoundRectPath(@NonNull Rect bounds) {
        // path已经缓存且rect没有发生变化，直接返回缓存的path
        if (cachedPath != null && cachedRect != null && cachedRect.equals(bounds)) {
            return cachedPath;
        }

        if (cachedRect == null) {
            cachedRect = new Rect();
        }
        cachedRect.set(bounds);

        if (cachedPath == null) {
            cachedPath = new Path();
        }
        cachedPath.reset();

        if (boundsF == null) {
            boundsF = new RectF();
        }
        // boundsF is allocated once and reused for every rebuild.
        boundsF.set(cachedRect);
        cachedPath.addRoundRect(boundsF, radii, Path.Direction.CW);

        return cachedPath;
    }

    public float[] getRadii() {
        return radii;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public final boolean hasBorder() {
        // A border needs a nonzero color and a positive width; width 5 with color 0, which is
        // Color.TRANSPARENT, draws no border.
        return strokeColor != 0 && strokeWidth > 0;
    }

    /**
     * Creates the paint and paths only the first time a border is set; later calls just update the
     * color and width.
     */
    private void initPaints() {
        if (!hasBorder()) {
            return;
        }
        if (borderPaint == null) {
            borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
        }
        borderPaint.setColor(strokeColor);
        borderPaint.setStrokeWidth(strokeWidth);

        if (innerBorderPath == null) {
            innerBorderPath = new Path();
        }
        if (outerBorderPath == null) {
            outerBorderPath = new Path();
        }
        if (clipPath == null) {
            clipPath = new Path();
        }
    }

    @NonNull
    public RoundRectBorder setBorder(int color, int width) {
        this.strokeColor = color;
        this.strokeWidth = width;

        initPaints();

        return this;
    }
}
