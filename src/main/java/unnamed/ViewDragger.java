/*
 * Makes a view draggable through its own touch events and treats a short, still touch as a click.
 * On down it records the raw pointer position and the view position. Moves beyond the system touch
 * slop start a drag that shifts the view by pointer deltas, clamped to an optional bounds
 * rectangle. On up it either restores the position and clicks, or ends the drag. Optional
 * callbacks report the drag start, each move and the end with the view's x and y. attachTo builds
 * a dragger and installs the touch listener, and the setters return this for chaining.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class ViewDragger {
    /**
     * Pixel and millisecond limits for the tap test on release. They are separate from touchSlop,
     * which decides when a drag starts.
     */
    public static final int TAP_SLOP = 10;
    public static final long TAP_TIMEOUT_MS = 1000;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull public final View view;
    public final int touchSlop;
    /**
     * lastRaw values advance only while dragging. downRaw and startView values stay fixed for the
     * tap test.
     */
    public int lastRawX, lastRawY, downRawX, downRawY;
    public int startViewX, startViewY;
    public long downTime;
    public boolean dragging;

    /**
     * Null means no clamping. Bounds are compared with the view's x and y, which are in the
     * parent's coordinates.
     */
    @Nullable public Rect bounds;
    @Nullable public Function0<Unit> onDragStart;
    @Nullable public Function2<? super Float, ? super Float, Unit> onMove;
    @Nullable public Function2<? super Float, ? super Float, Unit> onEnd;

    public ViewDragger(View view, DefaultConstructorMarker marker) {
        this(view);
    }

    public ViewDragger(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @JvmStatic
    @NotNull
    public static final ViewDragger attachTo(@NotNull View view) {
        return Companion.create(view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        @JvmStatic
        @NotNull
        public final ViewDragger create(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ViewDragger dragger = new ViewDragger(view);
            dragger.setupTouchListener();
            return dragger;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        // Replaces any existing touch listener on the view; every event is consumed.
        view.setOnTouchListener((v, event) -> onTouchEvent(event));
    }

    @NotNull
    public final ViewDragger setBounds(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
        return this;
    }

    @NotNull
    public final ViewDragger postBoundsToParent() {
        ViewParent parent = view.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            // Posted so the parent's width and height are read after layout. Until the post runs,
            // bounds keeps its previous value.
            group.post(() -> setBounds(0, 0, group.getWidth(), group.getHeight()));
        }
        return this;
    }

    @Nullable
    public final Rect getBounds() { return bounds; }

    @NotNull
    public final ViewDragger setOnDragStartListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onDragStart = listener;
        return this;
    }

    @NotNull
    public final ViewDragger setOnMoveListener(@NotNull Function2<? super Float, ? super Float, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onMove = listener;
        return this;
    }

    @NotNull
    public final ViewDragger setOnEndListener(@NotNull Function2<? super Float, ? super Float, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onEnd = listener;
        return this;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                startViewX = (int) view.getX();
                startViewY = (int) view.getY();
                downTime = System.currentTimeMillis();
                dragging = false;
                return true;

            case MotionEvent.ACTION_MOVE: {
                int currentRawX = (int) event.getRawX();
                int currentRawY = (int) event.getRawY();
                int deltaX = currentRawX - lastRawX;
                int deltaY = currentRawY - lastRawY;
                // Before a drag starts, lastRaw still holds the down point, so the delta grows as
                // the pointer moves. With a slop of 8, moves of 3, 6 and 9 pixels from the down
                // point start the drag on the third.
                if (!dragging && (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop)) {
                    dragging = true;
                    Function0<Unit> start = onDragStart;
                    if (start != null) start.invoke();
                }
                if (dragging) {
                    // The delta is added to the view's current position, so when the pointer turns
                    // back after hitting a bound, the view moves back at once.
                    int newX = (int) view.getX() + deltaX;
                    int newY = (int) view.getY() + deltaY;
                    Rect b = bounds;
                    if (b != null) {
                        // The upper limit keeps the whole view inside when it fits. Bounds 0..1080
                        // with a 200-pixel-wide view give maxX 880, so newX 950 becomes 880. When
                        // the view is at least as wide as right, the limit drops to left and the
                        // view is held there.
                        int maxX = b.right > view.getWidth() ? b.right - view.getWidth() : b.left;
                        int maxY = b.bottom > view.getHeight() ? b.bottom - view.getHeight() : b.top;
                        newX = Math.max(b.left, Math.min(newX, maxX));
                        newY = Math.max(b.top, Math.min(newY, maxY));
                    }
                    view.setX(newX);
                    view.setY(newY);
                    Function2<? super Float, ? super Float, Unit> move = onMove;
                    // The callback receives the view's position after clamping.
                    if (move != null) move.invoke(view.getX(), view.getY());
                    lastRawX = currentRawX;
                    lastRawY = currentRawY;
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
                long now = System.currentTimeMillis();
                // This is a tap when no drag began, the pointer ended within 10 pixels of the down
                // point on both axes, and less than a second passed. The view is put back at its
                // down position before the click.
                if (!dragging && Math.abs(event.getRawX() - downRawX) < TAP_SLOP
                        && Math.abs(event.getRawY() - downRawY) < TAP_SLOP
                        && (now - downTime) < TAP_TIMEOUT_MS) {
                    view.setX(startViewX);
                    view.setY(startViewY);
                    view.performClick();
                }
                // onEnd runs on every up, taps included, with the final position.
                Function2<? super Float, ? super Float, Unit> end = onEnd;
                if (end != null) end.invoke(view.getX(), view.getY());
                dragging = false;
                return true;

            // Other actions, such as cancel, are consumed with no effect, and dragging keeps its
            // value until the next down.
            default: return true;
        }
    }

    /**
     * Reads the parent's size immediately, so it needs to run after layout to get non-zero bounds.
     */
    public static final void setBoundsToParent(ViewDragger receiver, ViewGroup parent) {
        receiver.setBounds(0, 0, parent.getWidth(), parent.getHeight());
    }

    public static ViewDragger setBounds$default(ViewDragger receiver, int left, int top, int right, int bottom, int mask, Object unused) {
        // Bit 1 or 2 sets left or top to 0, and bit 4 or 8 sets right or bottom to
        // Integer.MAX_VALUE. With an unbounded right edge, maxX becomes MAX_VALUE minus the view
        // width.
        return receiver.setBounds((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? Integer.MAX_VALUE : right, (mask & 8) != 0 ? Integer.MAX_VALUE : bottom);
    }

    /**
     * The view argument is ignored; the event goes to the receiver's own handler.
     */
    public static final boolean dispatchTouch(ViewDragger receiver, View view, MotionEvent event) {
        return receiver.onTouchEvent(event);
    }

    public static final void attachListener(ViewDragger receiver) {
        receiver.setupTouchListener();
    }
}
