package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Short view helpers: visibility, dimensions from resources, height animations and click
 * listeners that ignore repeated clicks within an interval.
 */
public final class ViewVisibility {

    /** Clicks closer together than this are dropped by the single-click helpers. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private ViewVisibility() {
    }

    // ===================== visibility =====================

    private static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) view.setVisibility(visibility);
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    public static void invisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static void showIf(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleIf(View view, boolean visible) {
        showIf(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        showIf(view, visible);
    }

    /** Shows the view and runs onVisible when visible is true, else hides it. */
    public static void visibleOrNot(View view, boolean visible, Runnable onVisible) {
        showIf(view, visible);
        if (visible && onVisible != null) onVisible.run();
    }

    // ===================== resources =====================

    public static int getDimenPx(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    public static float getDimension(View view, int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }

    public static float getSpFloat(View view, int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }

    public static void setPaddingRes(View view, int left, int top, int right, int bottom) {
        view.setPadding(getDimenPx(view, left), getDimenPx(view, top), getDimenPx(view, right), getDimenPx(view, bottom));
    }

    /**
     * The resource's name ends in the light and the dark skin color, as in
     * "..._color_333333_FFFFFF"; the one for the current skin mode is applied.
     */
    public static void applySkinTextColor(TextView view, int colorNameRes) {
        String[] parts = view.getResources().getResourceEntryName(colorNameRes).split("_");
        if (parts.length < 2) return;
        String hex = SkinManager.getInstance().isLightMode() ? parts[parts.length - 2] : parts[parts.length - 1];
        try {
            view.setTextColor(Color.parseColor("#" + hex));
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** Applies the current skin to the view. */
    public static void apply(View view) {
        SkinManager.getInstance().applySkinView(view);
    }

    // ===================== height animations =====================

    /** Height the view wants with the given width (WRAP_CONTENT = -2 leaves the width free). */
    public static int measureHeight(View view, int width) {
        int widthSpec = width < 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private static void animateHeight(final View view, long duration, int from, final int to, final boolean goneAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = value;
                view.setLayoutParams(lp);
                if (goneAtEnd && value == to) view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /** Grows the view from 0 to targetHeight. */
    public static void expand(View view, long duration, int targetHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = 0;
        view.setLayoutParams(lp);
        view.setVisibility(View.VISIBLE);
        animateHeight(view, duration, 0, targetHeight, false);
    }

    /** Shrinks the view from fromHeight to 0, then hides it. */
    public static void collapse(View view, long duration, int fromHeight) {
        animateHeight(view, duration, fromHeight, 0, true);
    }

    // ===================== clicks =====================

    /** Sets a listener that drops clicks within interval ms of the last one handled. */
    public static void setThrottledClickListener(View view, final long interval, final View.OnClickListener listener) {
        if (view == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < interval) return;
                last = now;
                if (listener != null) listener.onClick(v);
            }
        });
    }

    public static void setThrottleClick(View view, long interval, View.OnClickListener listener) {
        setThrottledClickListener(view, interval, listener);
    }

    /** The same throttled click with a callback that returns a value (ignored), as FollowRoomListAdapter passes it. */
    public static void setThrottledClick(View view, long interval, final kotlin.jvm.functions.Function1<View, ?> action) {
        setThrottledClickListener(view, interval, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.invoke(v);
            }
        });
    }

    public static void setThrottledClick(View view, long interval, View.OnClickListener listener) {
        setThrottledClickListener(view, interval, listener);
    }

    public static void fade(View view, long interval, View.OnClickListener listener) {
        setThrottledClickListener(view, interval, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, CLICK_INTERVAL_MS, listener);
    }

    public static void setOnSingleClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, CLICK_INTERVAL_MS, listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, CLICK_INTERVAL_MS, listener);
    }

    public static void setDelayedClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, CLICK_INTERVAL_MS, listener);
    }
}
