/*
 * Draws a translucent overlay over an image view to show load progress, optionally clipped to the
 * view's shape. The progress field carries the state: the load callbacks reset it to NO_PROGRESS,
 * onProgress sets it to the finished fraction, and draw paints only while it holds a value other
 * than NO_PROGRESS.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.CancelCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ErrorCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionPropertyView;

/**
 * 函数式在ImageView之上实现显示进度值，可以带上形状
 */
public class ProgressViewFunction extends FunctionViewBase {

    public static final String FUNCTION_NAME = "ShowProgressFunction";
    /**
     * An ARGB colour int: black with alpha 0x22, so the overlay stays mostly transparent.
     */
    public static final int DEFAULT_COLOR = 0x22000000;
    /**
     * Sentinel meaning no overlay; draw compares progress against it before painting.
     */
    public static final int NO_PROGRESS = -1;

    public int color = DEFAULT_COLOR;

    @NonNull
    public FunctionPropertyView view;
    @Nullable
    public RegionRenderer clipShape;
    @Nullable
    public Rect clipRect;
    @Nullable
    public Paint paint;
    /**
     * Holds either NO_PROGRESS or the finished fraction set by onProgress, such as 0.25.
     */
    public float progress = NO_PROGRESS;

    public ProgressViewFunction(@NonNull FunctionPropertyView view) {
        this.view = view;
    }

    @Override
    public boolean onCancel(@NonNull CancelCause cause) {
        progress = NO_PROGRESS;
        return false;
    }

    @Override
    public boolean onDecodeSuccess(@NonNull Drawable drawable, @NonNull ImageFrom imageFrom, @NonNull DisplayOptions options) {
        progress = NO_PROGRESS;
        return true;
    }

    @Override
    public boolean onError(@NonNull ErrorCause cause) {
        progress = NO_PROGRESS;
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        if (progress == NO_PROGRESS) return;
        // Resolved on every draw, so a shape supplied later by the display options takes effect
        // without calling setClipShape.
        RegionRenderer clipShape = getClipShape();
        if (clipShape != null) {
            // save runs before the try, so the matching restore further down runs even when
            // clipping throws.
            canvas.save();
            try {
                // Created once and reset on each draw, so no new Rect is allocated per frame.
                if (clipRect == null) {
                    clipRect = new Rect();
                }
                //  将Rect 的坐标系定义为PaddingRect
                clipRect.set(view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getWidth() - view.getPaddingRight(),
                        view.getHeight() - view.getPaddingBottom());
                Path path = clipShape.createPath(clipRect);
                canvas.clipPath(path);
            } catch (UnsupportedOperationException e) {
                // Fall back to a software layer when clipping is unsupported
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The current frame still draws the overlay, just unclipped.
                e.printStackTrace();
            }
        }
        // Created lazily with the colour current at first draw; setColor2 keeps it in step
        // afterwards.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(color);
            paint.setAntiAlias(true);
        }
        // The top edge moves down as progress grows. With height 200, padding 0 and progress 0.25,
        // the rectangle starts at y 50, so 0 covers the whole view and 1 covers nothing.
        canvas.drawRect(view.getPaddingLeft(),
                view.getPaddingTop() + progress * view.getHeight(),
                view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom(), paint);
        if (clipShape != null) {
            canvas.restore();
        }
    }

    @Override
    public boolean onProgressChanged(@Nullable ViewEvent viewEvent) {
        // A local-file event sets progress to 0, a full overlay; any other event, or null, hides
        // it. The return value reports whether the state changed.
        long progress = (viewEvent != null && viewEvent.isLocalFile()) ? 0 : NO_PROGRESS;
        boolean needRefresh = this.progress != progress;
        this.progress = progress;

        return needRefresh;
    }

    @Override
    public boolean onProgress(int totalLength, int completedLength) {
        // Float division, so 30 of 120 gives 0.25, and a totalLength of 0 yields Infinity or NaN
        // rather than throwing.
        progress = (float) completedLength / totalLength;
        return true;
    }

    @Nullable
    public final RegionRenderer getClipShape() {
        // Lookup order is the explicitly set shape first, then the shape in the display cache
        // options, then the shape in the view's own options.
        if (clipShape != null) return clipShape;

        DisplayCache displayCache = view.getDisplayCache();
        RegionRenderer renderer = null;
        if (displayCache != null) {
            renderer = displayCache.options.getShapeRenderer();
        }
        if (renderer != null) return renderer;
        renderer = view.getOptions().getShapeRenderer();
        if (renderer != null) return renderer;
        return null;
    }

    public boolean setColor2(@ColorInt int color) {
        // Returns false when the colour is unchanged, so callers can skip a redraw.
        if (this.color == color) return false;
        this.color = color;
        if (paint != null) {
            paint.setColor(color);
        }
        return true;
    }

    public boolean setClipShape(@Nullable RegionRenderer clipShape) {
        // Compares by reference, so an equal but distinct renderer still counts as a change.
        if (this.clipShape == clipShape) return false;
        this.clipShape = clipShape;
        return true;
    }
}
