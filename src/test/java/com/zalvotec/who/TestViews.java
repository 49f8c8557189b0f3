package com.zalvotec.who;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What the user sees and touches. */
public final class TestViews {
    private TestViews() {
    }

    /** The first shown text view under a view whose text is exactly the given text. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Where a tap on the text shown under root lands: its nearest ancestor that takes clicks, once the text shows. */
    public static View clickable(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        TestHost.waitUntil(() -> (found[0] = find(root, text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /**
     * A finger's tap: the view is scrolled into its window as a user scrolls, must be shown with a width and a height,
     * and a touch (down, up) at its centre goes to the window's root view, so whatever lies on top there takes it.
     * Fails when the view is not shown, has no size, lies outside the window or another view takes the touch.
     */
    public static void tap(View v) {
        touch(v, 50, true);
    }

    /** A finger held on the view past the long-press time, then lifted; checked as tap checks. */
    public static void longPress(View v) {
        touch(v, ViewConfiguration.getLongPressTimeout() + 100, true);
    }

    /**
     * Every control under root that shows and takes clicks is checked as tap checks it (scrolled into its window, a
     * width and a height, its centre in the window, a touch there reaches it or a control inside it), but the touch is
     * cancelled, not lifted, so nothing is clicked.
     */
    public static void checkControls(View root) {
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View v : controls) touch(v, 0, false);
    }

    private static void controls(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * A touch at the view's centre: down, held for holdMs, then lifted (a click) or cancelled. A lifted touch must reach
     * the view itself; a cancelled one may go to a view inside it (a row's own button).
     */
    private static void touch(View v, long holdMs, boolean lift) {
        Looper main = Looper.getMainLooper();
        shadowOf(main).idle();
        if (v == null) throw new AssertionError("no view to tap");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(main).idle();
        String name = describe(v);
        if (!v.isShown()) throw new AssertionError("not shown: " + name);
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("no size (" + v.getWidth() + "x" + v.getHeight() + "): " + name);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())
            throw new AssertionError("centre (" + x + "," + y + ") outside the window (" + root.getWidth() + "x" + root.getHeight() + "): " + name);
        // the view's own touch listener is wrapped for the touch, to see whether the touch reached it
        Object info = ReflectionHelpers.callInstanceMethod(v, "getListenerInfo");
        View.OnTouchListener own = ReflectionHelpers.getField(info, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        v.setOnTouchListener((view, e) -> {
            reached[0] = true;
            return own != null && own.onTouch(view, e);
        });
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        v.setOnTouchListener(own);
        View taker = taker(root);
        shadowOf(main).idleFor(Duration.ofMillis(holdMs));
        MotionEvent end = MotionEvent.obtain(t, SystemClock.uptimeMillis(), lift ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(end);
        end.recycle();
        shadowOf(main).idle();
        if (!reached[0] && !(!lift && within(taker, v)) && v.isEnabled())
            throw new AssertionError("another view (" + describe(taker) + ") took the touch at (" + x + "," + y + "): " + name);
    }

    /** The view that took the touch going on: down the chain of touch targets from the window's root. */
    private static View taker(View v) {
        for (Object target; v instanceof ViewGroup && (target = ReflectionHelpers.getField(v, "mFirstTouchTarget")) != null; ) {
            v = ReflectionHelpers.getField(target, "child");
        }
        return v;
    }

    /** Whether inner lies inside outer. */
    private static boolean within(View inner, View outer) {
        for (Object p = inner.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    /** The screen's frames, which Robolectric does not draw: a pager's smooth scroll runs on to the page its tab chose. */
    public static void frames(View pager) {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    private static String describe(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = String.valueOf(v.getId());
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]";
    }
}
