/*
 * Draws an overlay drawable at the bottom-right corner of a view's content area, inside its right
 * and bottom padding, on each draw pass. Whether to draw is decided by
 * DrawableUtils.shouldShowOverlay, which is re-evaluated only when the view's drawable instance
 * changes. Offsets are cached against the last seen width and height. setOverlay must be given a
 * drawable before a qualifying drawable is drawn, because onDraw reads the overlay's size
 * directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionCallbackView;

/**
 * 在一个View的右下角绘制一个小图标。
 */
public class CornerOverlayDecorator extends RecyclerFunction {
    @NonNull
    public FunctionCallbackView view;
    /**
     * Compared by reference in onDraw.
     */
    @Nullable
    public Drawable lastDrawable;
    public boolean overlayVisible;
    @Nullable
    public Drawable overlay;
    public float offsetX;
    public float offsetY;
    public int lastWidth;
    public int lastHeight;

    public CornerOverlayDecorator(@NonNull FunctionCallbackView view) {
        this.view = view;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        Drawable drawable = view.getDrawable();
        // The check runs again only when a different drawable instance appears, so
        // shouldShowOverlay is evaluated once per drawable rather than every frame.
        if (drawable != lastDrawable) {
            overlayVisible = DrawableUtils.shouldShowOverlay(drawable);
            lastDrawable = drawable;
        }
        if (!overlayVisible) {
            return;
        }
        // Offsets are recomputed only when the size or the overlay changes. For example, width 200, paddingRight
        // 10 and an overlay width of 30 give offsetX 160.
        if (lastWidth != view.getWidth() || lastHeight != view.getHeight()) {
            lastWidth = view.getWidth();
            lastHeight = view.getHeight();
            offsetX = view.getWidth() - view.getPaddingRight() - overlay.getIntrinsicWidth();
            offsetY = view.getHeight() - view.getPaddingBottom() - overlay.getIntrinsicHeight();
        }
        // save and restore confine the translation to the overlay, so later drawing on the canvas
        // sees it unchanged.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        overlay.draw(canvas);
        canvas.restore();
    }

    public boolean setOverlay(Drawable overlay) {
        // For the same instance nothing changes and false is returned, so the cached offsets and
        // bounds stay valid.
        if (this.overlay == overlay) {
            return false;
        }
        this.overlay = overlay;
        // -1 never equals a real view width, so the next onDraw recomputes the offsets for the new
        // overlay's size.
        lastWidth = -1;
        // The bounds are anchored at the origin so that onDraw's translate places the overlay's
        // top-left corner at the offsets. The argument must be non-null, because it is
        // dereferenced here.
        this.overlay.setBounds(0, 0, this.overlay.getIntrinsicWidth(), this.overlay.getIntrinsicHeight());
        return true;
    }
}
