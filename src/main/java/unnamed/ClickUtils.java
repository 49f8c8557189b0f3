package unnamed;

import android.view.View;

/**
 * Click binding for Java views (AuctionView): the listener gets the view in its own type, and taps
 * closer together than the views' default interval are dropped (ViewsKt.canTrigger).
 */
public final class ClickUtils {

    public interface OnClick<T extends View> {
        void onClick(T view);
    }

    public static <T extends View> void setOnClick(T view, OnClick<T> listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (ViewsKt.canTrigger(view)) {
                listener.onClick(view);
            }
        });
    }
}
