/*
 * A ColorDrawable that fills its area with its color and then cuts a transparent hole in it. The
 * hole is a rectangle, rounded rectangle or circle covering bounds. The fill and the cut both go
 * into an offscreen layer, where the mask paint in CLEAR mode erases pixels. The layer is then
 * restored onto the canvas.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShapeMaskDrawable extends ColorDrawable {
    public static final int $stable = 8;
    public int cornerRadius;

    /**
     * Hole area in canvas coordinates. If it is null or empty, draw does only a plain color fill.
     */
    @Nullable
    public RectF bounds = new RectF();
    /**
     * Picks the hole shape: 0 rectangle, 1 rounded rectangle, 2 circle. Any other value leaves the
     * fill uncut.
     */
    public int shape;

    @NotNull
    public final Paint maskPaint = new Paint(1);

    @NotNull
    public PorterDuffXfermode clearMode =
            new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * The argument is the fill color, handed to ColorDrawable.
     */
    public ShapeMaskDrawable(int i) {
        super(i);
        this.maskPaint.setColor(-1);
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    public final int getShape() {
        return this.shape;
    }

    @NotNull
    public final PorterDuffXfermode getClearMode() {
        return this.clearMode;
    }

    public final void setCornerRadius(int i) {
        this.cornerRadius = i;
    }

    @Override // android.graphics.drawable.ColorDrawable, android.graphics.drawable.Drawable
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF maskRect = this.bounds;
        if (maskRect == null || maskRect.isEmpty()) {
            super.draw(canvas);
            return;
        }
        // The layer makes CLEAR erase only this drawable's own fill, not what is already on the
        // canvas beneath. It spans from the origin to the width and height of the drawable's
        // bounds.
        int iSaveLayer = canvas.saveLayer(0.0f, 0.0f, getBounds().right - getBounds().left, getBounds().bottom - getBounds().top, this.maskPaint, 31);
        super.draw(canvas);
        // The mode is set only after the fill, so super.draw paints normally and only the shape
        // drawn next is erased.
        this.maskPaint.setXfermode(this.clearMode);
        int i = this.shape;
        if (i == 0) {
            canvas.drawRect(this.bounds, this.maskPaint);
        } else if (i == 1) {
            RectF rectF = this.bounds;
            // The one corner radius is used for both the x and y radii; it applies to shape 1
            // only.
            int radius = this.cornerRadius;
            canvas.drawRoundRect(rectF, radius, radius, this.maskPaint);
        } else if (i == 2) {
            // For bounds (10,20,50,40): width 40 and height 20, so the center is (30,30) and the
            // radius is max(40,20)/2 = 20. The circle spans the rect horizontally and goes past it
            // vertically.
            float f = (maskRect.right - maskRect.left) / 2;
            float f2 = ((maskRect.bottom - maskRect.top) / 2) + maskRect.top;
            RectF rectF = this.bounds;
            Intrinsics.checkNotNull(rectF);
            float f3 = rectF.right;
            RectF rectF3 = this.bounds;
            Intrinsics.checkNotNull(rectF3);
            float f4 = f3 - rectF3.left;
            RectF rectF4 = this.bounds;
            Intrinsics.checkNotNull(rectF4);
            float f5 = rectF4.bottom;
            RectF rectF5 = this.bounds;
            Intrinsics.checkNotNull(rectF5);
            canvas.drawCircle(f + rectF3.left, f2, Math.max(f4, f5 - rectF5.top) / 2, this.maskPaint);
        }
        // Reset so the shared paint carries no transfer mode when the next draw passes it to
        // saveLayer.
        this.maskPaint.setXfermode(null);
        canvas.restoreToCount(iSaveLayer);
    }

    /**
     * Sets shape, radius and hole area in one call. The rect is copied into a new RectF, so later
     * edits to the caller's Rect do not move the hole.
     */
    public final void configure(int i, @Nullable Rect rect, int radius) {
        this.shape = i;
        this.cornerRadius = radius;
        this.bounds = new RectF(rect);
    }

    public final void setClearMode(@NotNull PorterDuffXfermode porterDuffXfermode) {
        Intrinsics.checkNotNullParameter(porterDuffXfermode, "<set-?>");
        this.clearMode = porterDuffXfermode;
    }

    public final void setShape(int i) {
        this.shape = i;
    }
}
