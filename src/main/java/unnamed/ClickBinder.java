package unnamed;

import android.view.View;

/**
 * Click binding with the view's own type in the callback, throttled like Views.kt's click /
 * clickWithTrigger (600 ms unless an interval is given).
 */
public final class ClickBinder {

    public interface OnViewClick<T extends View> {
        void onClick(T view);
    }

    private ClickBinder() {
    }

    public static <T extends View> void bindClick(T view, OnViewClick<T> listener) {
        bindClickWithInterval(view, 600L, listener);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> void bindClickWithInterval(T view, long interval, OnViewClick<T> listener) {
        ViewVisibility.setThrottleClick(view, interval, v -> listener.onClick((T) v));
    }
}
