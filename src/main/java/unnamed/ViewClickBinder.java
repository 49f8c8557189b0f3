/*
 * Binds click listeners to views through RxBinding with throttling, and widens a view's touch area
 * with a TouchDelegate set on a container. Every click helper uses throttleFirst on RxView.clicks,
 * so only the first click in each window reaches the listener. The window is the caller's duration
 * in milliseconds for throttleClick and the three-argument bind, and 500 ms for the rest. The
 * touch-area helpers take the view's parent as the container when it is a View, then post the work
 * to the target view.
 */
package unnamed;

import rx.functions.Action1;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewClickBinder {
    @NotNull
    public static final ViewClickBinder INSTANCE = new ViewClickBinder();

    @JvmStatic
    public static final void throttleClick(@NotNull View view, long duration, @NotNull Action1<Void> listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Example: with duration 1000, clicks at 0, 400 and 1100 ms deliver only those at 0 and
        // 1100, because each passed click opens a new window.
        com.jakewharton.rxbinding.view.RxView.clicks(view).throttleFirst(duration, TimeUnit.MILLISECONDS).subscribe(listener);
    }

    @JvmStatic
    public static final void debounceClick(@NotNull View view, @NotNull Action1<Void> listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Fixed 500 ms window. Clicks at 0, 300 and 600 ms deliver the ones at 0 and 600.
        com.jakewharton.rxbinding.view.RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(listener);
    }

    /**
     * The same throttled click as debounceClick (one click per 500 ms; per duration for the long
     * form of bind), under the names callers use.
     */
    @JvmStatic
    public static final void bindClick(@NotNull View view, @NotNull Action1<Void> listener) {
        debounceClick(view, listener);
    }

    @JvmStatic
    public static final void bind(@NotNull View view, long duration, @NotNull Action1<Void> listener) {
        throttleClick(view, duration, listener);
    }

    @JvmStatic
    public static final void bind(@NotNull View view, @NotNull Action1<Void> listener) {
        debounceClick(view, listener);
    }

    @JvmStatic
    public static final void setOnClick(@NotNull View view, @NotNull Action1<Void> listener) {
        debounceClick(view, listener);
    }

    @JvmStatic
    public static final void onClick(@NotNull View view, @NotNull Action1<Void> listener) {
        debounceClick(view, listener);
    }

    @JvmStatic
    public static final void click(@NotNull View view, @NotNull Action1<Void> listener) {
        debounceClick(view, listener);
    }

    @JvmStatic
    @JvmOverloads
    public static final void expandTouchArea(@NotNull View targetView, int expandToPixels) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // Mask bit 2 marks containerView as defaulted, so the null passed here is replaced by the
        // target's parent.
        expandTouchArea$default(targetView, null, expandToPixels, 2, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void expandTouchAreaRect(@NotNull View targetView, @NotNull Rect areaRect) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(areaRect, "areaRect");
        expandTouchAreaRect$default(targetView, null, areaRect, 2, null);
    }

    /**
     * A parent that is not a View yields a null container, and the three-argument overload then
     * does nothing.
     */
    public static void expandTouchArea$default(View targetView, View containerView, int expandToPixels, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ViewParent parent = targetView.getParent();
            containerView = parent instanceof View ? (View) parent : null;
        }
        expandTouchArea(targetView, containerView, expandToPixels);
    }

    public static void expandTouchAreaRect$default(View targetView, View containerView, Rect areaRect, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ViewParent parent = targetView.getParent();
            containerView = parent instanceof View ? (View) parent : null;
        }
        expandTouchAreaRect(targetView, containerView, areaRect);
    }

    @JvmStatic
    @JvmOverloads
    public static final void expandTouchArea(@NotNull View targetView, @Nullable View containerView, int expandToPixels) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // Without a container nothing is posted or set, and the call returns silently.
        if (containerView != null) {
            // Posting defers the work to the view's UI thread queue, so the hit rectangle is read
            // after the current message rather than immediately.
            targetView.post(() -> expandTouchArea$lambda$1(targetView, expandToPixels, containerView));
        }
    }

    @JvmStatic
    @JvmOverloads
    public static final void expandTouchAreaRect(@NotNull View targetView, @Nullable View containerView, @NotNull Rect areaRect) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(areaRect, "areaRect");
        if (containerView != null) {
            targetView.post(() -> expandTouchAreaRect$lambda$2(targetView, areaRect, containerView));
        }
    }

    public static final void expandTouchArea$lambda$1(View targetView, int expandToPixels, View containerView) {
        Rect rect = new Rect();
        // getHitRect gives the target's bounds in its parent's coordinates, and each side grows by
        // expandToPixels. Example: (100,100,150,150) with 20 becomes (80,80,170,170).
        targetView.getHitRect(rect);
        rect.left -= expandToPixels;
        rect.top -= expandToPixels;
        rect.right += expandToPixels;
        rect.bottom += expandToPixels;
        // A view holds one TouchDelegate, so expanding a second child of the same container
        // replaces this one.
        containerView.setTouchDelegate(new TouchDelegate(rect, targetView));
    }

    public static final void expandTouchAreaRect$lambda$2(View targetView, Rect rect, View containerView) {
        Rect hitRect = new Rect();
        targetView.getHitRect(hitRect);
        // areaRect's fields are per-side amounts, not coordinates. Example: (10,20,10,20) applied
        // to (100,100,150,150) gives (90,80,160,170).
        hitRect.left -= rect.left;
        hitRect.top -= rect.top;
        hitRect.right += rect.right;
        hitRect.bottom = rect.bottom + hitRect.bottom;
        containerView.setTouchDelegate(new TouchDelegate(hitRect, targetView));
    }
}
