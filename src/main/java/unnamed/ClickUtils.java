package unnamed;

import android.os.SystemClock;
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

    /** 两次点击的最小间隔 */
    public static final long FAST_CLICK_INTERVAL = 500L;
    public static long lastClickTime;

    /**
     * 距上一次点击不到FAST_CLICK_INTERVAL时为true（这次不算，也不更新时间）
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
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
