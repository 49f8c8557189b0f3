/*
 * Places at most two video frames in a wrapper container, either with the primary frame filling
 * the view or with both frames side by side below an anchor view, and animates between the two
 * states. The size, type and position enums on each FrameView pick its bounds through the getXFor,
 * getYFor, getWidthFor and getHeightFor helpers, which read the shared anchorPoint and the sizes
 * recorded in onSizeChanged. setScreenState builds a ValueAnimator whose evaluator interpolates
 * the primary frame's bounds, fades the secondary frame and the operation layout, and relays
 * start, progress and end to registered FrameAnimationListeners. Frames must be created through
 * createFrame or addFrame before split, because splitting needs both a primary and a secondary
 * frame.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import unnamed.Preconditions3;

/**
 * Lays out up to two video frames, either full screen or split side by side below an anchor view.
 */
public class SplitFrameLayout extends FrameLayout {

    public static final boolean DEBUG = false;

    public static final long ANIMATION_DURATION = 300;
    public static final int MAX_FRAME_COUNT = 2;

    /**
     * Holds at most MAX_FRAME_COUNT frames; lookups by type return the first match, so each type
     * is expected to appear once.
     */
    public List<FrameView> frames = new ArrayList<>(MAX_FRAME_COUNT);
    /**
     * Parent of every FrameView; it stays at child index 0 of this layout, below the operation
     * layout.
     */
    public FrameLayout frameContainer = new FrameLayout(getContext());
    public @NonNull
    FrameLayout operationLayout = new FrameLayout(getContext());;
    /**
     * Set once the operation layout is added as a child, and reset on reattach because detaching
     * removes every child.
     */
    public boolean operationAdded = false;
    public @Nullable ValueAnimator animator;
    /**
     * Resource id of a view in the activity's window whose bottom edge sets where split frames
     * start; 0 when the attribute is absent.
     */
    public @IdRes int anchorTopRefId;
    public float anchorTopMargin;
    /**
     * Nothing in this class assigns anchorPoint.x, so it stays 0 here; only y is updated, by
     * updateAnchorTop.
     */
    public @NonNull
    Point anchorPoint = new Point();
    public BoundsEvaluator evaluator = new BoundsEvaluator();
    public @NonNull State state = State.FULL;
    public CallbackAnimatorListener.AnimationState transitionHelper = CallbackAnimatorListener.createState();
    /**
     * Recorded in onSizeChanged; stay 0 until the first measure, which setScreenState uses to
     * defer its work.
     */
    public float fullWidth, fullHeight;
    public float halfWidth;
    public float splitHeight;
    public SplitStateListener listener;
    public List<FrameAnimationListener> animationListeners;

    public SplitFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SplitFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        addContainer();
    }

    public void showFullScreen() {
        setScreenState(State.FULL, false);
    }

    private View getDecorView() {
        // The anchor lookup needs an activity window, so the context must be an AppCompatActivity.
        Preconditions3.checkState(getContext() instanceof AppCompatActivity);
        return ((AppCompatActivity) getContext()).getWindow().getDecorView();
    }

    public final float getHeightFor(FrameView.Size size) {
        // For example, with a width of 1080 a SMALL frame is 960 tall, while LARGE takes the full
        // measured height.
        return size == FrameView.Size.SMALL ? splitHeight: fullHeight;
    }

    public final int getZIndexFor(FrameView.Type type) {
        // Used as the addView index: -1 appends the primary frame on top, 0 puts the secondary one
        // at the bottom of the container's drawing order.
        return type == FrameView.Type.PRIMARY ? -1: 0;
    }

    public final float getWidthFor(FrameView.Size size) {
        return size == FrameView.Size.LARGE ? fullWidth: halfWidth;
    }

    public final float getXFor(FrameView.Size size, FrameView.Pos pos) {
        if (size == FrameView.Size.LARGE) {
            return anchorPoint.x;
        } else {
            // For example, with fullWidth 1080 a SMALL frame at RIGHT starts at x 540 and one at
            // LEFT at x 0.
            return pos == FrameView.Pos.LEFT ? anchorPoint.x: anchorPoint.x + halfWidth;
        }
    }

    public final float getYFor(FrameView.Size size) {
        // LARGE frames sit at the top edge; SMALL frames start at the anchor's y.
        return size == FrameView.Size.SMALL ? anchorPoint.y: 0;
    }

    public static float lerp(float fraction, float a, float b) {
        // For example, fraction 0.5 between 0 and 540 gives 270.
        return a + fraction * (b - a);
    }

    public final void updateAnchorTop() {
        final View anchorRefView = getDecorView().findViewById(anchorTopRefId);
        if (anchorRefView != null) {
            // For example, an anchor bottom of 200 with a 16 pixel margin puts split frames at y
            // 216; if the view is not found, the previous y, initially 0, is kept.
            anchorPoint.y = (int) (anchorRefView.getBottom() + anchorTopMargin);
        }
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SplitFrameLayout);

        try {
            // Both attributes default to 0, so with no anchor reference the frames split at the
            // top edge.
            anchorTopRefId = array.getResourceId(R.styleable.SplitFrameLayout_sfl_anchorTopRefId, 0);
            anchorTopMargin = array.getDimension(R.styleable.SplitFrameLayout_sfl_anchorTopMargin, 0);
        } finally {
            array.recycle();
        }
    }

    public final void addContainer() {
        // The container is just a wrapper of frames
        addView(frameContainer);
    }

    public final boolean hasBothFrames() {
        final FrameView primaryFrame = findFrame(FrameView.Type.PRIMARY);
        final FrameView secondaryFrame = findFrame(FrameView.Type.SECONDARY);

        return primaryFrame != null && secondaryFrame != null;
    }

    public final void layoutFrame(FrameView frame) {
        frame.setX(getXFor(frame.size, frame.pos));
        frame.setY(getYFor(frame.size));

        ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();

        if (layoutParams == null) {
            // A new frame has no params before it is added, so WRAP_CONTENT params are created and
            // then overwritten with the computed size.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = (int) getWidthFor(frame.size);
        layoutParams.height = (int) getHeightFor(frame.size);
        frame.setLayoutParams(layoutParams);
    }

    public FrameView createPrimaryFrame() {
        return createFrame(false);
    }

    /**
     * Creates a new frame and adds it to the frame container.
     *
     * @param mutualExclusive whether the new frame becomes the large primary frame,
     *                        turning an existing primary frame into the small secondary one
     */
    public @NonNull FrameView createFrame(boolean mutualExclusive) {
        // With no primary, both branches create a LARGE primary at LEFT; with one, the new frame
        // is either the RIGHT SMALL secondary or the LARGE primary at RIGHT beside a demoted LEFT
        // secondary.
        FrameView prevPrimary = findFrame(FrameView.Type.PRIMARY);
        FrameView newFrame;

        if (mutualExclusive) {
            FrameView.Pos prevPosition = FrameView.Pos.LEFT;
            FrameView primaryFrame = prevPrimary;

            if (primaryFrame != null) {
                primaryFrame.type = FrameView.Type.SECONDARY;
                primaryFrame.setPos(prevPosition);
                primaryFrame.size = FrameView.Size.SMALL;
                prevPosition = FrameView.Pos.RIGHT;
            }

            newFrame = new FrameView(getContext());
            newFrame.type = FrameView.Type.PRIMARY;
            newFrame.setPos(prevPosition);
            newFrame.size = FrameView.Size.LARGE;
        } else {
            if (prevPrimary != null) {
                prevPrimary.setPos(FrameView.Pos.LEFT);

                newFrame = new FrameView(getContext());
                newFrame.type = FrameView.Type.SECONDARY;
                newFrame.setPos(FrameView.Pos.RIGHT);
                newFrame.size = FrameView.Size.SMALL;
            } else {
                newFrame = new FrameView(getContext());
                newFrame.type = FrameView.Type.PRIMARY;
                newFrame.setPos(FrameView.Pos.LEFT);
                newFrame.size = FrameView.Size.LARGE;
            }
        }

        // addFrame enforces the two-frame limit, so this fails when both types are already
        // present.
        addFrame(newFrame);
        return newFrame;
    }

    public void addClearOnEndListener() {
        // The true flag marks this listener as one-shot: it is dropped after the first animation
        // end.
        addAnimationListener(new FrameAnimationListener.FrameAnimationAdapter(true) {
            @Override
            public void onAnimationEnd(boolean collapsing) {
                clearFrames();
            }
        });
    }

    public final void clearFrames() {
        // removeFrameListeners edits animationListeners, not frames, so iterating frames here is
        // unaffected.
        for (FrameView frame: frames) {
            frame.removeAllViews();
            frameContainer.removeView(frame);
            this.removeFrameListeners(frame);
        }

        // The state stays unchanged; reset calls this and then forces FULL.
        frames.clear();
    }

    /**
     * 移除某一个视频
     * * @param frame
     */
    public void removeFrame(@NonNull FrameView frame) {
        WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d(" removeFrame  开始执行了....");
        // FrameView.equals compares only type, so contains and remove match any frame of the same
        // type.
        Preconditions3.checkState(frames.contains(frame));

        // When the primary is removed, the secondary is promoted to LARGE primary; marking the
        // removed frame SECONDARY makes the type-based remove below match it rather than the
        // promoted frame.
        if (frame.isPrimary()) {
            final FrameView anotherFrame = findFrame(FrameView.Type.SECONDARY);

            if (anotherFrame != null) {
                anotherFrame.type = FrameView.Type.PRIMARY;
                anotherFrame.size = FrameView.Size.LARGE;
                frame.type = FrameView.Type.SECONDARY;
            }
        }

        frame.removeAllViews();
        frameContainer.removeView(frame);
        frames.remove(frame);
        removeFrameListeners(frame);
        WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d(" removeFrame  执行完事了  ....");
    }

    public void reset() {
        clearFrames();
        state = State.FULL;
        // Hides the operation layout at once; no animation runs, so frame bounds are left where
        // they were.
        operationLayout.setAlpha(0);
    }

    public void split() {
        splitAnimated(true);
    }

    public void splitAnimated(boolean animated) {
        // Splitting needs both frame types; with fewer frames the call does nothing.
        if (hasBothFrames()) {
            setScreenState(State.SPLIT, animated);
        }
    }

    public void repositionFrames() {
        if (state == State.FULL) {
            return;
        }

        // Posted so the anchor's bottom is read after the next layout pass has placed it; only the
        // y positions move, sizes are kept.
        post(new Runnable() {
            @Override
            public void run() {
                final List<FrameView> frames = getFrameList();
                updateAnchorTop();

                for (int i = 0; i < frames.size(); i++) {
                    frames.get(i).setY(anchorPoint.y);
                }

                operationLayout.setY(anchorPoint.y);
            }
        });
    }

    public final void setScreenState(State state, boolean animated) {
        WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d(" setScreenState  state:  " + state + ",  mState:  " + this.state);
        // Already split: nothing to do
        if (state == this.state && this.state == State.SPLIT) {
            // A repeated FULL request is not filtered and runs the collapse animation again.
            return;
        }

        this.state = state;

        final Runnable updateBounds = new Runnable() {
            @Override
            public void run() {
                WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d(" setScreenState  run方法执行了 ");
                updateAnchorTop();

                // If ANCHOR_TOP_REF_ID not set, it will remain at the top-left corner
                final FrameView primary = findFrame(FrameView.Type.PRIMARY);
                final FrameView.Pos pos = primary == null ? FrameView.Pos.LEFT: primary.pos;
                // The animation always spans full-screen bounds at the start and the primary's
                // split slot at the end; the direction decides which end it moves toward.
                final Bounds startBounds = new Bounds(0, 0, fullWidth, fullHeight);
                // For example, fullWidth 1080 with the primary at RIGHT and anchor y 216 gives end
                // bounds x 540, y 216, width 540, height 960.
                final Bounds endBounds = new Bounds(getXFor(FrameView.Size.SMALL, pos),
                        anchorPoint.y, getWidthFor(FrameView.Size.SMALL), splitHeight);

                if (animator != null) {
                    // The previous animator is not cancelled, but stripping its listeners stops it
                    // from moving frames or firing callbacks once the new one takes over.
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                }

                animator = getValueAnimator();
                animator.setObjectValues(startBounds, endBounds);
                animator.setEvaluator(evaluator);
                // A zero duration still runs the start and end callbacks, so layouts and listeners
                // see the same sequence without motion.
                animator.setDuration(animated ? ANIMATION_DURATION: 0);

                if (state == State.FULL) {
                    transitionHelper.setFlag(true);
                    // reverse runs from the split bounds back to full screen, so the animated
                    // fraction falls from 1 to 0 and fades the secondary frame out.
                    animator.reverse();
                } else {
                    transitionHelper.setFlag(false);
                    animator.start();
                }
                WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d(" setScreenState  run方法执行 over 了 state:  " + String.valueOf(state));
                if (listener != null) {
                    // Receives the flag set just above, true for FULL and false for SPLIT.
                    listener.onStateChanged(transitionHelper.isFlag());
                }
            }
        };

        // Not measured yet: compute the bounds after layout
        if (fullWidth == 0) {
            // Until onSizeChanged runs the bounds would be zero-sized, so the work waits for the
            // message queue.
            post(updateBounds);
        } else {
            updateBounds.run();
        }
    }

    public final void removeFrameListeners(FrameView frame) {
        removeAnimationListeners(new Function1<FrameAnimationListener.FrameAnimationAdapter, Boolean>() {
            @Override
            public Boolean invoke(FrameAnimationListener.FrameAnimationAdapter frameAnimationAdapter) {
                // Matches adapters created with this frame as their value, by identity.
                return frameAnimationAdapter.value == frame;
            }
        });
    }

    public final void removeAnimationListeners(Function1<FrameAnimationListener.FrameAnimationAdapter, Boolean> fun) {
        if (animationListeners != null) {
            final Iterator<FrameAnimationListener> iterator = animationListeners.iterator();
            while(iterator.hasNext()) {
                FrameAnimationListener listener = iterator.next();
                // Only adapters are tested; plain FrameAnimationListener implementations are
                // always kept. The iterator's remove avoids a concurrent modification error.
                if (listener instanceof FrameAnimationListener.FrameAnimationAdapter
                        && fun.invoke((FrameAnimationListener.FrameAnimationAdapter) listener)) {
                    iterator.remove();
                }
            }
        }
    }

    public final @Nullable FrameView findFrame(FrameView.Type type) {
        for (FrameView frame: frames) {
            if (frame.type == type) {
                return frame;
            }
        }

        return null;
    }

    private ValueAnimator getValueAnimator() {

        // A fresh animator is created on every state change and also stored in the field.
        animator = new ValueAnimator();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                // The evaluator returns one shared Bounds object, so its values must be read now
                // and not kept.
                Bounds bounds = (Bounds) valueAnimator.getAnimatedValue();
                float progress = valueAnimator.getAnimatedFraction();
                WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d("  onAnimationUpdate   " + progress);
                // 设置主视频大小和位置
                final View primaryFrame = findFrame(FrameView.Type.PRIMARY);

                if (primaryFrame != null) {
                    primaryFrame.setX(bounds.left);
                    primaryFrame.setY(bounds.top);

                    ViewGroup.LayoutParams layoutParams = primaryFrame.getLayoutParams();
                    // Assumes the primary frame already has layout params, which adding it to the
                    // container supplies.
                    layoutParams.width = (int) bounds.width;
                    layoutParams.height = (int) bounds.height;
                    primaryFrame.setLayoutParams(layoutParams);
                }

                // 小窗口视频
                final FrameView secondaryFrame = findFrame(FrameView.Type.SECONDARY);

                if (secondaryFrame != null) {
                    // The secondary frame's alpha follows the fraction, fully visible in split
                    // state and transparent in full state.
                    secondaryFrame.setAlpha(progress);
                }

                if (operationAdded) {
                    operationLayout.setAlpha(progress);
                }

                if (animationListeners != null) {
                    for (FrameAnimationListener listener: animationListeners) {
                        listener.onAnimationProgress(progress);
                    }
                }
            }
        });

        animator.addListener(new CallbackAnimatorListener(transitionHelper) {
            @Override
            public void onStart(Animator animator, boolean collapsing) {
                super.onStart(animator, collapsing);

                // Before expanding, every frame is placed at its own size-based bounds and the
                // operation layout is added or moved to the anchor; the update listener then
                // overrides the primary's bounds each frame.
                if (!collapsing) {
                    for (FrameView frame: frames) {
                        layoutFrame(frame);
                    }

                    ensureOperationLayout();
                }

                if (animationListeners != null) {
                    for (FrameAnimationListener listener: animationListeners) {
                        listener.onAnimationStart(collapsing);
                    }
                }
            }

            @Override
            public void onEnd(Animator animator, boolean collapsing) {
                super.onEnd(animator, collapsing);

                if (!collapsing) {
                    for (FrameView frame: frames) {
                        // After a split completes every frame is SMALL, so later layoutFrame calls
                        // place both side by side; a collapse leaves sizes unchanged.
                        frame.size = FrameView.Size.SMALL;
                    }
                }

                if (animationListeners != null) {
                    // Iterates a copy because a listener such as the clear-on-end one removes
                    // listeners from the list while it runs.
                    for (FrameAnimationListener listener: new ArrayList<>(animationListeners)) {
                        listener.onAnimationEnd(collapsing);
                    }

                    removeAnimationListeners(new Function1<FrameAnimationListener.FrameAnimationAdapter, Boolean>() {
                        @Override
                        public Boolean invoke(FrameAnimationListener.FrameAnimationAdapter frameAnimationAdapter) {
                            // One-shot adapters, those built with the flag true, are dropped after
                            // each end.
                            return frameAnimationAdapter.flag;
                        }
                    });
                }
            }
        });

        return animator;
    }

    public final void ensureOperationLayout() {
        if (!operationAdded) {
            // Created with the split height and invisible; animation progress sets its alpha.
            operationLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) splitHeight));

            operationLayout.setAlpha(0);
            addView(operationLayout);
            operationAdded = true;
        }

        operationLayout.setX(anchorPoint.x);
        operationLayout.setY(anchorPoint.y);
    }

    public List<FrameView> getFrameList() {
        return frames;
    }

    public @NonNull
    FrameLayout getOperation() {
        return operationLayout;
    }

    public float getSplitBottom() {
        // For example, anchor y 216 with a split height of 960 gives a bottom of 1176.
        return anchorPoint.y + splitHeight;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animationListeners != null) {
            animationListeners.clear();
        }

        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            // Listeners are removed before cancel so cancelling fires no end callbacks into a
            // detached view.
            animator.cancel();
            animator = null;
        }

        // Only the frames' contents are removed; the frames list is kept, while removeAllViews
        // below detaches the container from this layout.
        for (int i = 0; i < frameContainer.getChildCount(); i++) {
            View child = frameContainer.getChildAt(i);

            if (child instanceof FrameView) {
                ((FrameView) child).removeAllViews();
            }
        }
        // This also removes frameContainer and operationLayout; they are restored on reattach.
        removeAllViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (frameContainer.getParent() == null) {
            addContainer();
            // Resetting the flag makes the next split add the operation layout again.
            operationAdded = false;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fullWidth = w;
        fullHeight = h;

        halfWidth = fullWidth / 2;
        // Split frames use a 9:16 portrait ratio, for example width 1080 gives half 540 and height
        // 960.
        splitHeight = halfWidth / 9 * 16;
    }

    public void setListener(@Nullable SplitStateListener listener) {
        this.listener = listener;
    }

    public interface SplitStateListener {
        void onStateChanged(boolean isFull);
    }

    public enum State { FULL, SPLIT }

    public static class Bounds {
        public float left;
        public float top;
        public float width;
        public float height;

        public Bounds() {

        }

        public Bounds(float left, float top, float width, float height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public @NonNull String toString() {
            // Prints the default object string followed by the four bound values.
            return String.format("（%s）x: %f,y: %f,w: %f,h: %f", super.toString(), left, top, width, height);
        }

    }

    public static class BoundsEvaluator implements TypeEvaluator<Bounds> {
        /**
         * Reused for every step, so each evaluate call overwrites the same instance.
         */
        public Bounds cachedBounds;

        public final Bounds getCachedBounds() {
            if (cachedBounds == null) {
                cachedBounds = new Bounds();
            }
            return cachedBounds;
        }

        @Override
        public Bounds evaluate(float fraction, Bounds startValue, Bounds endValue) {
            Bounds bounds = getCachedBounds();

            // Each bound is interpolated on its own with lerp between the start and end values.
            bounds.left = lerp(fraction, startValue.left, endValue.left);
            bounds.top = lerp(fraction, startValue.top, endValue.top);
            bounds.width = lerp(fraction, startValue.width, endValue.width);
            bounds.height = lerp(fraction, startValue.height, endValue.height);
            return bounds;
        }
    }

    public void addAnimationListener(@NonNull FrameAnimationListener listener) {
        if (animationListeners == null) {
            animationListeners = new ArrayList<>();
        }

        animationListeners.add(listener);
    }

    public interface FrameAnimationListener {

        void onAnimationStart(boolean collapsing);

        void onAnimationEnd(boolean collapsing);

        void onAnimationProgress(float target);

        class FrameAnimationAdapter implements FrameAnimationListener {
            /**
             * Identifies the owner of the listener so removeFrameListeners can drop the listeners
             * tied to a frame.
             */
            public Object value;
            /**
             * True marks a one-shot listener removed after the next animation end.
             */
            public boolean flag;

            public FrameAnimationAdapter() {

            }

            public FrameAnimationAdapter(Object value) {
                this.value = value;
            }

            public FrameAnimationAdapter(boolean flag) {
                this.flag = flag;
            }

            @Override
            public void onAnimationStart(boolean collapsing) {

            }

            @Override
            public void onAnimationEnd(boolean collapsing) {

            }

            @Override
            public void onAnimationProgress(float target) {

            }
        }
    }

    public void relayoutFrames(@NonNull FrameView primaryFrame) {
        // Frames are laid out from their current size, so in split state both swap slots side by
        // side.
        swapPositions(primaryFrame);

        for (FrameView frame: frames) {
            layoutFrame(frame);
        }
    }

    public void swapPositions(@NonNull FrameView primaryFrame) {
        // The argument may be either type; the lookup finds the frame of the other type, which
        // must exist.
        final FrameView other = findFrame(primaryFrame.isPrimary() ? FrameView.Type.SECONDARY: FrameView.Type.PRIMARY);
        Preconditions3.checkNotNull(other);

        other.setPos(primaryFrame.pos);
        // For example, an argument at LEFT with the other frame at RIGHT ends with the argument at
        // RIGHT and the other at LEFT.
        primaryFrame.setPos(primaryFrame.pos == FrameView.Pos.LEFT ? FrameView.Pos.RIGHT: FrameView.Pos.LEFT);
    }

    public static class FrameView extends FrameLayout {
        public Size size;
        public Type type;
        public Pos pos;
        public PosListener posListener;

        public FrameView(@NonNull Context context) {
            super(context);
        }

        public boolean isPrimary() {
            return type == Type.PRIMARY;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof FrameView)) {
                return false;
            }

            final FrameView other = (FrameView) obj;
            // Two frames are equal when they have the same type, regardless of identity; hashCode
            // hashes the type to match.
            return other.type == type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }

        public enum Size {
            SMALL, LARGE
        }

        /**
         * A frame can be either the primary or not (ex. secondary)
         */
        public enum Type {
            PRIMARY,
            SECONDARY
        }

        public enum Pos {
            LEFT, RIGHT, FILL
        }

        public void setListener(PosListener listener) {
            this.posListener = listener;
        }

        public void setPos(@NonNull Pos pos) {
            // The listener fires only when the position actually changes.
            if (this.pos != pos) {
                this.pos = pos;

                if (posListener != null) {
                    posListener.onPosChanged(pos);
                }
            }
        }

        public interface PosListener {
            void onPosChanged(Pos pos);
        }
    }

    public final void addFrame(@NonNull FrameView view) {
        WBLogger.Logcat.tag("AudioRoomVideoComponentImpl").d("  addFrame  thread:  " + Thread.currentThread());
        // The frame must be new to the view tree and there must be room for it; it is stored in
        // the list and added to the container at its type's drawing index.
        Preconditions3.checkState(frames.size() < MAX_FRAME_COUNT);
        Preconditions3.checkState(view.getParent() == null);

        frames.add(view);
        frameContainer.addView(view, getZIndexFor(view.type));
    }
}
