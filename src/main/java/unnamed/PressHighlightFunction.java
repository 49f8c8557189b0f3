/*
 * Draws a coloured overlay over a view's padded content area while the view is pressed, optionally
 * clipped to a shape. A GestureDetector fed from onTouchEvent drives two flags: pressed, which
 * draw reads, and tapped, which marks a finished single tap. onShowPress turns the overlay on
 * during a held press. A quick tap turns it on in onSingleTapUp and schedules its removal 120 ms
 * later. Lifting or cancelling a press that was not a tap clears it at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionPropertyView;

public class PressHighlightFunction extends RecyclerFunction {
    public static final int DEFAULT_COLOR = 855638016;
    public static final String TAG = "ShowPressedFunction";
    @Nullable
    public RegionRenderer clipShape;
    public int color = DEFAULT_COLOR;
    @NonNull
    public GestureDetector gestureDetector;
    @Nullable
    public Rect clipRect;
    @Nullable
    public Paint paint;
    /**
     * pressed controls drawing; tapped keeps onTouchEvent from clearing the overlay, so the
     * delayed reset can leave it visible briefly after a tap.
     */
    public boolean pressed;
    public boolean tapped;
    @NonNull
    public FunctionPropertyView view;

    public PressHighlightFunction(@NonNull FunctionPropertyView view) {
        this.view = view;
        this.gestureDetector = new GestureDetector(view.getContext(), new TapGestureListener());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (this.pressed) {
            // The shape is looked up first on this function, then in the display cache options,
            // then in the view options.
            RegionRenderer clipShape = resolveClipShape();
            if (clipShape != null) {
                canvas.save();
                try {
                    // clipRect and paint are created lazily and reused on later draws, so no
                    // objects are allocated per frame.
                    if (this.clipRect == null) {
                        this.clipRect = new Rect();
                    }
                    this.clipRect.set(this.view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getWidth() - this.view.getPaddingRight(), this.view.getHeight() - this.view.getPaddingBottom());
                    canvas.clipPath(clipShape.createPath(this.clipRect));
                } catch (UnsupportedOperationException e) {
                    this.view.setLayerType(1, null);
                    e.printStackTrace();
                }
            }
            if (this.paint == null) {
                this.paint = new Paint();
                // The colour is applied here only once; later changes reach the paint through
                // setColor3.
                this.paint.setColor(this.color);
                this.paint.setAntiAlias(true);
            }
            canvas.drawRect((float) this.view.getPaddingLeft(), (float) this.view.getPaddingTop(), (float) (this.view.getWidth() - this.view.getPaddingRight()), (float) (this.view.getHeight() - this.view.getPaddingBottom()), this.paint);
            // This restore pairs with the save above, which only ran when a clip shape was found.
            if (clipShape != null) {
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches on a view that isn't clickable are ignored, and false is returned on every path.
        if (this.view.isClickable()) {
            this.gestureDetector.onTouchEvent(event);
            // The action is masked to its low byte, and codes 1, 3 and 4 end the press. The
            // detector has already seen this event, so on a tap tapped is set before this check
            // and the overlay is left to the delayed reset.
            switch (event.getAction() & 255) {
                case 1:
                case 3:
                case 4:
                    if (this.pressed && !this.tapped) {
                        this.pressed = false;
                        this.view.invalidate();
                        break;
                    }
            }
        }
        return false;
    }

    /**
     * Returns whether the colour changed; an equal colour does nothing, and an existing paint is
     * updated so the next draw uses the new colour.
     */
    public boolean setColor3(@ColorInt int color) {
        if (this.color == color) {
            return false;
        }
        this.color = color;
        if (this.paint != null) {
            this.paint.setColor(this.color);
        }
        return true;
    }

    /**
     * Compares by reference and returns true only when a different shape, null included, is set;
     * the view is not invalidated.
     */
    public boolean setClipShape(@Nullable RegionRenderer regionRenderer) {
        if (this.clipShape == regionRenderer) {
            return false;
        }
        this.clipShape = regionRenderer;
        return true;
    }

    @Nullable
    private RegionRenderer resolveClipShape() {
        if (this.clipShape != null) {
            return this.clipShape;
        }
        ViewDisplayCache displayCache = this.view.getDisplayCache();
        RegionRenderer shape = displayCache != null ? displayCache.options.getClipShape() : null;
        if (shape != null) {
            return shape;
        }
        shape = this.view.getOptions().getClipShape();
        return shape != null ? shape : null;
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Shared reset action; each new down removes it, so a reset left over from an earlier tap
         * can't clear a new press.
         */
        public Runnable resetPressRunnable;

        public TapGestureListener() {
            this.resetPressRunnable = new Runnable() {
                public void run() {
                    PressHighlightFunction.this.pressed = false;
                    PressHighlightFunction.this.view.invalidate();
                }
            };
        }

        /**
         * Returning true from onDown lets the detector go on to report show-press and tap-up for
         * this gesture.
         */
        public boolean onDown(MotionEvent e) {
            PressHighlightFunction.this.pressed = false;
            PressHighlightFunction.this.tapped = false;
            PressHighlightFunction.this.view.removeCallbacks(this.resetPressRunnable);
            return true;
        }

        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            PressHighlightFunction.this.pressed = true;
            PressHighlightFunction.this.view.invalidate();
        }

        /**
         * A tap shorter than the show-press delay arrives here with pressed still false, so the
         * overlay is switched on here to give visible feedback.
         */
        public boolean onSingleTapUp(MotionEvent e) {
            PressHighlightFunction.this.tapped = true;
            if (!PressHighlightFunction.this.pressed) {
                PressHighlightFunction.this.pressed = true;
                PressHighlightFunction.this.view.invalidate();
            }
            // Clears the overlay 120 ms after the tap, whether it was switched on here or by
            // onShowPress.
            PressHighlightFunction.this.view.postDelayed(this.resetPressRunnable, 120);
            return super.onSingleTapUp(e);
        }
    }
}
