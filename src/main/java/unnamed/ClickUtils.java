package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Click binding for Java views (AuctionView): the Kotlin views' click (ViewsKt.click), with the
 * listener getting the view in its own type; taps closer together than the default interval are dropped.
 */
public final class ClickUtils {

    public interface OnClick<T extends View> {
        void onClick(T view);
    }

    public static <T extends View> void setOnClick(T view, OnClick<T> listener) {
        if (view == null) {
            return;
        }
        ViewsKt.click(view, v -> {
            listener.onClick(v);
            return Unit.INSTANCE;
        });
    }
}
