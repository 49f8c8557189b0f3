/*
 * Kotlin-style builder for a PopupWindow: show first runs the caller's init block on this builder,
 * then builds and displays the window. If no anchor was set, the content view of the context's
 * Activity is used. Without a context, an anchor or a content view, show returns null and nothing
 * is displayed. Otherwise the window is created from popupWidth, popupHeight and focusable, and
 * positioned by PopupUtilsKt.showAtLocationIfActive using width and the offsets.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.friend.widget.PopupUtilsKt;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class PopupBuilder {
    @Nullable
    public View contentView;
    @Nullable
    public Context context;
    /**
     * Defaults to true and becomes the focusable argument of the PopupWindow constructor.
     */
    public boolean focusable = true;
    /**
     * Not the window size: it defaults to 0 and is only passed to showAtLocationIfActive.
     */
    public int width;
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT; getHeight and setHeight read and write this
     * field.
     */
    public int popupHeight = -2;
    @Nullable
    public View anchorView;
    /**
     * The window's width, also WRAP_CONTENT by default, unlike width above.
     */
    public int popupWidth = -2;
    /**
     * Both offsets go to showAtLocationIfActive and default to 0.
     */
    public int offsetX;
    public int offsetY;

    @Nullable
    public final View getContentView() {
        return this.contentView;
    }

    public final void setContentView(@Nullable View view) {
        this.contentView = view;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    public final boolean isFocusable() {
        return this.focusable;
    }

    public final void setFocusable(boolean isFocusable) {
        this.focusable = isFocusable;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    public final int getHeight() {
        return this.popupHeight;
    }

    public final void setHeight(int i) {
        this.popupHeight = i;
    }

    @Nullable
    public final View getAnchorView() {
        return this.anchorView;
    }

    public final void setAnchorView(@Nullable View view) {
        this.anchorView = view;
    }

    public final int getPopupWidth() {
        return this.popupWidth;
    }

    public final void setPopupWidth(int i) {
        this.popupWidth = i;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final void setOffsetX(int i) {
        this.offsetX = i;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    public final void setOffsetY(int i) {
        this.offsetY = i;
    }


    @Nullable
    public final PopupWindow show(@NonNull Function1<? super PopupBuilder, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // init runs before any check, so it sets every field that the checks and the window
        // creation then read.
        init.invoke(this);
        // The fallback applies only when context is an Activity; any other context leaves the
        // anchor null, and show returns null.
        if (getAnchorView() == null) {
            Context context2 = getContext();
            Activity activity = null;
            if (context2 instanceof Activity) {
                activity = (Activity) context2;
            }
            setAnchorView(activity == null ? null : activity.findViewById(android.R.id.content));
        }
        if (getContext() == null || getAnchorView() == null || getContentView() == null) {
            return null;
        }
        PopupWindow popupWindows = new PopupWindow(getContentView(), getPopupWidth(), getHeight(), isFocusable());
        popupWindows.setOutsideTouchable(true);
        popupWindows.setTouchable(true);
        // ColorDrawable(0) is a fully transparent background, so only the content view is visible.
        popupWindows.setBackgroundDrawable(new ColorDrawable(0));
        // The window is returned whether or not the helper actually shows it.
        PopupUtilsKt.showAtLocationIfActive(popupWindows, getContext(), getAnchorView(), getWidth(), getOffsetX(), getOffsetY());
        return popupWindows;
    }
}
