/*
 * Turns a TextView into a drag-to-dismiss red dot once setDraggable(true) is called. On touch-down
 * it draws itself into a bitmap and adds a DragBubble overlay to the root view, then hides itself.
 * Move events pass root-view coordinates to the bubble, and up or cancel hands the decision to the
 * bubble's onRelease. The bubble either springs back to the anchor, snaps back, or plays an
 * exploding frame sequence, and reports each outcome through DragListener. DragBubble.dismiss
 * recycles the snapshot, removes the overlay and makes the text view visible again. Changing the
 * text or hiding the view with GONE cancels a drag in progress.
 */
package com.zalvotec.core.widget.badge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalvotec.core.widget.R;

import unnamed.DensityUtils;
import unnamed.PointMath;

public class DraggableRedDotTextView extends AppCompatTextView {
    /**
     * Captured in onSizeChanged to size the snapshot, so the view must be laid out before a drag
     * starts; createBitmap rejects a zero width or height.
     */
    public int viewWidth;
    public int viewHeight;

    public DragListener listener;
    /**
     * While false, onTouchEvent behaves like a plain TextView.
     */
    public boolean draggable = false;

    public DragBubble dragBubble;
    public Bitmap snapshot;
    /**
     * The root view's screen position, captured on touch-down and subtracted from raw screen
     * coordinates to get root-view coordinates; reset to 0 when the gesture ends or is cancelled.
     */
    public float touchOffsetWithAnchorX = 0;
    public float touchOffsetWithAnchorY = 0;

    public DraggableRedDotTextView(Context context) {
        this(context, null);
    }

    public DraggableRedDotTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableRedDotTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean hasDragBubble(){
        return dragBubble != null;
    }



    /**
     * Removes the bubble at once, with no animation and no listener callback; dismiss also makes
     * this view visible again.
     */
    public void cancelDrag() {
        touchOffsetWithAnchorX = 0;
        touchOffsetWithAnchorY = 0;
        // Skipped if the view has no parent, for example when setVisibility(GONE) is called before
        // it is attached.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (dragBubble != null){
            dragBubble.dismiss();
            dragBubble = null;
            snapshot = null;
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable || getVisibility() == GONE) {
            return super.onTouchEvent(event);
        }

        // drawX and drawY use the offset left from before this event; it is 0 on touch-down, so
        // they equal the raw point there.
        View rootView = getRootView();
        float x = event.getRawX();
        float y = event.getRawY();
        float drawX = x - touchOffsetWithAnchorX;
        float drawY = y - touchOffsetWithAnchorY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling ancestors from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);

                // The snapshot is drawn while the view is still visible, so the bubble shows the
                // current text.
                snapshot = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                draw(new Canvas(snapshot));

                int[] location = new int[2];
                getLocationOnScreen(location);
                int[] rootLocation = new int[2];
                rootView.getLocationOnScreen(rootLocation);
                // With the root at screen (0, 72) and a touch at raw (300, 500), the bubble starts
                // at (300, 428) in root coordinates.
                touchOffsetWithAnchorX = rootLocation[0];
                touchOffsetWithAnchorY = rootLocation[1];

                float drawStartX = drawX - touchOffsetWithAnchorX;
                float drawStartY = drawY - touchOffsetWithAnchorY;

                // An overlay is only possible when the root view is a ViewGroup; otherwise no
                // bubble is added and this view stays visible.
                if (rootView instanceof ViewGroup) {
                    // Any leftover bubble is dismissed first, so at most one overlay exists.
                    if (dragBubble != null){
                        dragBubble.dismiss();
                    }
                    dragBubble = new DragBubble(getContext());
                    // The base radius is half the view's smaller side.
                    dragBubble.setBaseRadius(Math.min(viewWidth,viewHeight)/2);
                    // The anchor is the view's centre, shifted by the same offset into root-view
                    // coordinates so it lines up with the touch point.
                    dragBubble.start(location[0] - touchOffsetWithAnchorX + viewWidth/ 2,location[1] - touchOffsetWithAnchorY + viewHeight/ 2,drawStartX,drawStartY);
                    if (snapshot != null && !snapshot.isRecycled()){
                        dragBubble.setBitmap(snapshot);
                        ((ViewGroup)rootView).addView(dragBubble);
                        // The original view is hidden while the bubble shows its snapshot; dismiss
                        // restores it.
                        setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Move events that arrive with no bubble are ignored.
                if (hasDragBubble()){
                    dragBubble.onDrag(drawX,drawY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchOffsetWithAnchorX = 0;
                touchOffsetWithAnchorY = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (hasDragBubble()){

                    // The reference is dropped here; the bubble finishes its own animation and
                    // removes itself.
                    dragBubble.onRelease();
                    dragBubble = null;
                    snapshot = null;
                }

                break;

            default:
                break;
        }

        // Every event is consumed while dragging is enabled, so later move and up events keep
        // arriving here.
        return true;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setOnDragListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // An active drag is cancelled because its snapshot would still show the old text.
        if (hasDragBubble()){
            cancelDrag();
        }
        super.setText(text, type);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE cancels; INVISIBLE cannot, because touch-down itself sets INVISIBLE while the
        // bubble is shown.
        if (visibility == View.GONE){
            cancelDrag();
        }

        super.setVisibility(visibility);
    }

    /**
     * onDragOut fires once, when an attached bubble leaves the range. onReturned fires after the
     * spring-back animation, onDismiss after the explosion, and onReleased when a detached bubble
     * is dropped back inside the range.
     */
    public interface DragListener {

        void onDragOut();

        void onReturned();

        void onDismiss();

        void onReleased();
    }

    /**
     * onDismiss is left unimplemented, so subclasses must supply it.
     */
    public static abstract class DragListenerAdapter implements DragListener {

        @Override
        public void onDragOut() {
        }

        @Override
        public void onReturned() {
        }

        @Override
        public void onReleased() {
        }
    }

    /**
     * An inner class so it can reach the outer view's listener and restore that view's visibility.
     */
    public class DragBubble extends View {

        /**
         * IDLE means the bubble started out of range, ATTACHED means the tail is drawn, DETACHED
         * means it has been pulled out of range, and EXPLODING means the frame animation is
         * playing.
         */
        public static final int STATE_IDLE = 0;

        public static final int STATE_ATTACHED = 1;

        public static final int STATE_DETACHED = 2;

        public static final int STATE_EXPLODING = 3;


        public Paint paint;
        public Path path;
        public PointF center;
        public PointF anchor;
        public PointF controlPoint;
        public float distance;

        public Bitmap bitmap;
        /**
         * Decoded in initPaints, so all frames are loaded again for every new bubble, which
         * happens on each touch-down.
         */
        public Bitmap[] explodeBitmaps;
        public final int[] explodeFrameIds = {
                R.drawable.drag_reddot_boom_0,
                R.drawable.drag_reddot_boom_1,
                R.drawable.drag_reddot_boom_2,
                R.drawable.drag_reddot_boom_3,
                R.drawable.drag_reddot_boom_4,
                R.drawable.drag_reddot_boom_5,
                R.drawable.drag_reddot_boom_6,
                R.drawable.drag_reddot_boom_7
        };

        public float bitmapWidth;
        public float bitmapHeight;
        public int frameIndex;

        /**
         * baseRadius is replaced by setBaseRadius, and tailRadius is recomputed on every draw from
         * the snapshot size.
         */
        public int baseRadius = 20;
        public int radius;
        public int tailRadius = 60;

        public int state;
        /**
         * Distance threshold of 86dp between the dragged point and the anchor; beyond it the tail
         * breaks.
         */
        public final float maxDistance = DensityUtils.dpToPx(getContext(), 86f);


        public DragBubble(Context context) {
            this(context, null);
        }

        public DragBubble(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DragBubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaints();
        }

        public final void initPaints() {
            this.path = new Path();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            this.paint.setColor(Color.RED);

            this.center = new PointF();
            this.anchor = new PointF();
            this.state = STATE_IDLE;

            this.explodeBitmaps = new Bitmap[explodeFrameIds.length];
            for (int i = 0; i < explodeFrameIds.length; i ++) {
                explodeBitmaps[i] = BitmapFactory.decodeResource(getResources(), explodeFrameIds[i]);
            }
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            if (bitmap != null) {
                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
            } else {
                bitmapWidth = 0;
                bitmapHeight = 0;
            }
        }

        public void setBaseRadius(int baseRadius) {
            this.baseRadius = baseRadius;
        }

        /**
         * anchor is the view's centre and center is the touch point. A bubble that starts beyond
         * maxDistance stays IDLE: it draws no tail and is dismissed on release.
         */
        public void start(float startX, float startY, float endX, float endY) {

            anchor.set(startX, startY);
            center.set(endX, endY);
            distance = PointMath.distance(center,anchor);
            if (distance > maxDistance) {
                state = STATE_IDLE;
            } else {
                state = STATE_ATTACHED;
                // The radius shrinks by 1px per 10px of distance with a floor of 10. With a base
                // of 30, a distance of 120 gives 18, and a distance of 250 gives 5, raised to 10.
                radius = (int) (baseRadius - distance / 10f) >= 10 ? (int) (baseRadius - distance / 10f) : 10;
            }
        }

        public void onDrag(float x, float y) {
            center.set(x, y);
            distance = PointMath.distance(center, anchor);

            // Once DETACHED, the bubble never goes back to ATTACHED during the drag; only an
            // attached bubble updates its radius.
            if (state == STATE_ATTACHED) {
                if (isInRange()) {
                    radius = (int) (baseRadius - distance / 10f) >= 10 ? (int) (baseRadius - distance / 10f) : 10;
                } else {
                    state = STATE_DETACHED;
                    if (listener != null) {
                        listener.onDragOut();
                    }
                }
            }
            invalidate();
        }

        public final boolean isInRange() {
            return distance <= maxDistance;
        }

        /**
         * Attached and in range springs back. Detached and back in range snaps back. Detached and
         * out of range explodes. Anything else, such as IDLE, is dismissed without a callback.
         */
        public void onRelease() {
            if (state == STATE_ATTACHED && isInRange()) {
                startReturn();
            } else if (state == STATE_DETACHED) {
                if (isInRange()) {
                    startReturn();
                } else {
                    state = STATE_EXPLODING;
                    startExplode();
                }
            } else {
                dismiss();
            }
        }

        public final void startExplode() {
            // Counts from 0 to 8 (the frame count) over 300ms; the final value 8 fails onDraw's
            // bound check, so the last tick draws no frame.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, explodeFrameIds.length);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(DragBubble.this::onFrameUpdate);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            valueAnimator.start();
        }

        public final void onPointUpdate(ValueAnimator animation) {
            PointF point = (PointF) animation.getAnimatedValue();
            center.set(point.x, point.y);
            invalidate();
        }

        public final void onFrameUpdate(ValueAnimator animation) {
            frameIndex = (Integer) animation.getAnimatedValue();
            invalidate();
        }

        public final void startReturn() {
            if (state == STATE_ATTACHED) {
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointFEvaluator(), new PointF(center.x, center.y), new PointF(anchor.x, anchor.y));
                // The interpolator below gives 0 at t=0 (sine at -π/2) and exactly 1 at t=1 (sine
                // at 3π). In between it swings around 1 with an amplitude that halves every
                // quarter of the run, so the bubble overshoots the anchor.
                valueAnimator.setDuration(500);
                // damped oscillation that springs the bubble back onto the anchor
                valueAnimator.setInterpolator(t -> (float) (1 + Math.pow(2, -4 * t) * Math.sin((t - 0.14285725f) * 2 * Math.PI / 0.571429f)));
                valueAnimator.addUpdateListener(DragBubble.this::onPointUpdate);
                valueAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismiss();
                        if (listener != null) {
                            listener.onReturned();
                        }
                    }
                });
                valueAnimator.start();

            } else if (state == STATE_DETACHED) {
                // A detached bubble released in range does not animate: it jumps to the anchor, is
                // dismissed at once and reports onReleased.
                center.set(anchor.x, anchor.y);
                invalidate();
                dismiss();
                if (listener != null) {
                    listener.onReleased();
                }
            }
        }

        /**
         * Shared end point for cancel, return, release and explosion: recycles the snapshot,
         * removes the overlay from its parent and shows the text view again.
         */
        public final void dismiss() {
            bitmap.recycle();
            setBitmap(null);

            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
            DraggableRedDotTextView.this.setVisibility(VISIBLE);

        }


        @Override
        public void onDraw(Canvas canvas) {
            // The tail is drawn only while the bubble is attached and within range. It is a closed
            // path from two points on the anchor circle to two points around the dragged snapshot,
            // joined by quadratic curves that share one control point.
            if (isInRange() && state == STATE_ATTACHED) {
                paint.setColor(Color.RED);
                canvas.drawCircle(anchor.x, anchor.y, radius, paint);

                Float angle = PointMath.slope(center, anchor);
                PointF[] points = PointMath.getControlPoints(anchor, radius, angle);
                // Half the snapshot's smaller side, so the tail's far end matches the dragged
                // image.
                tailRadius = (int) Math.min(bitmapWidth,bitmapHeight)/2;
                PointF[] ps = PointMath.getControlPoints(center, tailRadius, angle);

                paint.setColor(Color.RED);
                controlPoint = PointMath.midpoint(center, anchor);

                path.reset();
                path.moveTo(points[0].x, points[0].y);
                path.quadTo(controlPoint.x, controlPoint.y, ps[0].x, ps[0].y);
                path.lineTo(ps[1].x, ps[1].y);
                path.quadTo(controlPoint.x, controlPoint.y, points[1].x, points[1].y);
                path.lineTo(points[0].x, points[0].y);

                canvas.drawPath(path, paint);
            }

            // The snapshot is drawn centred on the dragged point, except while exploding.
            if (bitmap != null && !bitmap.isRecycled() && state != STATE_EXPLODING) {
                canvas.drawBitmap(bitmap, center.x - bitmapWidth / 2, center.y - bitmapHeight / 2, paint);
            }

            if (state == STATE_EXPLODING && frameIndex < explodeFrameIds.length) {
                // Each explosion frame is offset by half the snapshot's size from the last dragged
                // point and drawn at its own resolution.
                canvas.drawBitmap(explodeBitmaps[frameIndex], center.x - bitmapWidth / 2, center.y - bitmapHeight / 2, paint);
            }
        }
    }

    /**
     * Linear interpolation; fraction 0.5 between (0, 0) and (10, 20) gives (5, 10). Fractions
     * above 1 from the spring interpolator extend past the end point.
     */
    public static class PointFEvaluator implements TypeEvaluator<PointF> {

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            return new PointF(
                    startValue.x + fraction * (endValue.x - startValue.x),
                    startValue.y + fraction * (endValue.y - startValue.y));
        }
    }
}
