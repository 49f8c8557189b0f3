/*
 * Builds a PopupWindow from a Builder's settings, shows it at computed or given positions, and
 * dims the host activity window while it is showing. The constructor runs init at once; when no
 * valid activity is found, the popup and content view stay null and every show method just returns
 * this. Each show call dims through showDim only if the popup actually opened. The dismiss
 * listener installed by init restores full alpha and then calls the DismissCallback. Settings are
 * read from builderConfig when used, so later edits to it change dimming and the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalvotec.common.widget.popup.GravityMode;

import java.lang.ref.WeakReference;

public class PopupHelper {

    public Builder builderConfig;
    /**
     * The popup itself; it stays null until init succeeds.
     */
    public PopupWindow builder;
    /**
     * Inflated from layoutId, or taken from the prebuilt PopupWindow when one is supplied.
     */
    public View contentView;

    public static class Builder {
        public PopupWindow popupWindow;
        /**
         * Held weakly so the builder and helper do not keep the Context alive.
         */
        public WeakReference<Context> contextRef;
        public DismissCallback dismissCallback;
        /**
         * The horizontal and vertical modes have different defaults, and showAtGravity reads both
         * when placing the popup.
         */
        public GravityMode horizontalGravity = GravityMode.ALIGN_TO_ANCHOR_SIDE;
        public GravityMode verticalGravity = GravityMode.RELATIVE_TO_ANCHOR;
        public boolean clippingEnabled = true;
        /**
         * Inflated only when no prebuilt popupWindow is given.
         */
        public int layoutId;
        public boolean focusable = false;
        /**
         * Used as the activity window's alpha while the popup shows. Any value outside 0 to 1,
         * such as -1, turns off both the dimming and the restore to 1.
         */
        public float dimAmount = 0.5f;
        public boolean outsideTouchable = true;
        public int animationStyle;

        /**
         * Width and height are passed straight to a new PopupWindow; for a prebuilt one, 0 keeps
         * its existing size.
         */
        public int width;
        public int height;

        public Builder(Context activity) {
            this.contextRef = new WeakReference<>(activity);
        }

        public PopupHelper create() {
            return new PopupHelper(this);
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setWidthOnly(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setDismissCallback(DismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setPopupWindow(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
            return this;
        }

        public Builder setClippingEnabled(boolean clippingEnabled) {
            this.clippingEnabled = clippingEnabled;
            return this;
        }

        public Builder setGravity(GravityMode horizontalGravity, GravityMode verticalGravity) {
            this.horizontalGravity = horizontalGravity;
            this.verticalGravity = verticalGravity;
            return this;
        }

    }

    public PopupHelper(Builder builder) {
        this.builderConfig = builder;
        init();
    }

    public final void setWindowAlpha(float bgAlpha) {
        // Out-of-range values are ignored. An alpha of 1 clears FLAG_DIM_BEHIND, and anything
        // lower, such as the default 0.5, adds it.
        if (bgAlpha < 0 || bgAlpha > 1) return;
        Activity activity = getActivity();
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    public void dismiss() {
        // Dismissing fires the listener, which already restores alpha. The extra restore below
        // also covers a popup that was not showing.
        if (builder != null && builder.isShowing()) {
            builder.dismiss();
        }
        if (!ActivityHolder.isValid(getActivity())) return;
        if (builderConfig.dimAmount >= 0 && builderConfig.dimAmount <= 1)
            setWindowAlpha(1);
    }

    public final Activity getActivity() {
        return ActivityUtils.findActivity(builderConfig.contextRef.get());
    }

    /**
     * Checks the popup, not contentView; contentView is set whenever the popup is.
     */
    public View findContentView(int viewId) {
        View view = null;
        if (builder != null) {
            view = contentView.findViewById(viewId);
        }
        return view;
    }

    public PopupWindow getPopupWindow() {
        return builder;
    }

    /**
     * The window alpha is applied each time the popup is shown, and the dismiss listener is what
     * restores it on any dismissal, including outside touches.
     */
    public final void init() {
        Activity activity = getActivity();
        // Without a valid activity, init returns and leaves both the popup and contentView null.
        if (!ActivityHolder.isValid(activity)) return;
        if (builderConfig.popupWindow == null) {
            contentView = LayoutInflater.from(activity)
                    .inflate(builderConfig.layoutId, null);
            builder = new PopupWindow(contentView, builderConfig.width, builderConfig.height);
        } else {
            builder = builderConfig.popupWindow;
            contentView = builder.getContentView();
            // Zero keeps the prebuilt window's own width or height.
            if (builderConfig.width != 0) {
                builder.setWidth(builderConfig.width);
            }
            if (builderConfig.height != 0) {
                builder.setHeight(builderConfig.height);
            }
        }
        builder.setClippingEnabled(builderConfig.clippingEnabled);
        builder.setFocusable(builderConfig.focusable);
        builder.setOutsideTouchable(builderConfig.outsideTouchable);
        // Sets a transparent background drawable of color 0.
        builder.setBackgroundDrawable(new ColorDrawable(0));
        builder.setAnimationStyle(builderConfig.animationStyle);
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores alpha only when dimAmount is in range, the same check showDim uses.
                if (builderConfig.dimAmount >= 0 && builderConfig.dimAmount <= 1)
                    setWindowAlpha(1);
                if (builderConfig.dismissCallback != null) {
                    builderConfig.dismissCallback.onDismiss(getPopupWindow());
                }
            }
        });
    }

    public boolean isShowing() {
        return builder != null && builder.isShowing();
    }

    private void showDim() {
        // isShowing is false when the show call was skipped, so dimming is never applied without a
        // popup.
        if (isShowing() && builderConfig.dimAmount >= 0 && builderConfig.dimAmount <= 1)
            setWindowAlpha(builderConfig.dimAmount);
    }

    public void setOnFocusChangeListener(int viewId, View.OnFocusChangeListener listener) {
        // findContentView returns null before init succeeds or for an id missing from the content,
        // so call these listener setters only with a built popup and an id that exists.
        findContentView(viewId).setOnFocusChangeListener(listener);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        findContentView(viewId).setOnClickListener(listener);
    }

    public PopupHelper showAsDropDown(int resource, int xoff, int yoff, int gravity) {
        Activity activity = getActivity();
        if (ActivityHolder.isValid(activity)
                && builder != null) {
            // A new view is inflated from resource and passed as the anchor; the popup's own
            // content stays contentView.
            View contentView = LayoutInflater.from(activity)
                    .inflate(resource, null);
            builder.showAsDropDown(contentView, xoff, yoff, gravity);
        }
        showDim();
        return this;
    }


    public PopupHelper showAtLocation(int resource, int gravity, int xoff, int yoff) {
        Activity activity = getActivity();
        if (ActivityHolder.isValid(activity)
                && builder != null) {
            // Anchored to the decor view, so gravity and offsets apply to the whole window.
            builder.showAtLocation(activity.getWindow().getDecorView(), gravity, xoff, yoff);
        }
        showDim();
        return this;
    }

    /**
     * Gravity 0 means no gravity, so x and y are offsets from the window's top-left.
     */
    public PopupHelper showAtLocation(View parent, int x, int y) {
        Activity activity = getActivity();
        if (ActivityHolder.isValid(activity)
                && builder != null)
            builder.showAtLocation(parent, 0, x, y);
        showDim();
        return this;
    }

    public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {
        Activity activity = getActivity();
        if (ActivityHolder.isValid(activity)
                && builder != null)
            builder.showAtLocation(parent, gravity, x, y);
        showDim();
        return this;
    }

    /**
     * 显示在某View下方
     *
     * @param target 某View
     * @param x      该view与目标view之间的x坐标偏移
     * @param y      该view与目标view之间的y坐标偏移
     */
    public PopupHelper showUnder(View target, int x, int y) {
        // With the default modes, this puts the popup's left edge at the target's left plus x and
        // its top at the target's bottom plus y.
        return showAtGravity(target, x, y, Gravity.BOTTOM | Gravity.LEFT);
    }


    /**
     * @param target  目标View
     * @param x       x轴偏移量
     * @param y       y轴偏移量
     * @param gravity 对齐方式 Gravity.XXX
     */
    public PopupHelper showAtGravity(View target, int x, int y, int gravity) {
        if (builder == null) return this;
        Rect rect = new Rect();
        // Gets the screen coordinates of the target's visible part.
        target.getGlobalVisibleRect(rect);
        int locationX = 0;
        // Measures with unspecified specs so the content's natural size is known before it is
        // shown; this needs contentView.
        contentView.measure(0, 0);
        // Example with anchor left 100, right 300, content width 80 and x 0: LEFT gives 100 in
        // align mode or 20 in relative mode, and RIGHT gives 220 aligned or 300 relative.
        // CENTER_HORIZONTAL gives 160, but only in relative mode.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
            case Gravity.START:
                if (builderConfig.horizontalGravity == GravityMode.ALIGN_TO_ANCHOR_SIDE) {
                    locationX = rect.left + x;
                } else {
                    locationX = rect.left - contentView.getMeasuredWidth() + x;
                }
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                if (builderConfig.horizontalGravity == GravityMode.ALIGN_TO_ANCHOR_SIDE) {
                    locationX = rect.right - contentView.getMeasuredWidth() + x;
                } else {
                    locationX = rect.right + x;
                }
                break;
            // In align mode, or when no horizontal case matches, locationX stays 0.
            case Gravity.CENTER_HORIZONTAL:
                if (builderConfig.horizontalGravity == GravityMode.RELATIVE_TO_ANCHOR) {
                    int centerX = rect.right - (rect.width() >> 1);
                    locationX = centerX - (contentView.getMeasuredWidth() >> 1) + x;
                }
                break;
        }
        int locationY = 0;
        // The vertical cases mirror the horizontal ones. Relative mode places the popup above the
        // anchor for TOP and below it for BOTTOM, while align mode keeps it inside that edge.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                if (builderConfig.verticalGravity == GravityMode.ALIGN_TO_ANCHOR_SIDE) {
                    locationY = rect.top + y;
                } else {
                    locationY = rect.top - contentView.getMeasuredHeight() + y;
                }
                break;
            case Gravity.BOTTOM:
                if (builderConfig.verticalGravity == GravityMode.ALIGN_TO_ANCHOR_SIDE) {
                    locationY = rect.bottom - contentView.getMeasuredHeight() + y;
                } else {
                    locationY = rect.bottom + y;
                }
                break;
            case Gravity.CENTER_VERTICAL:
                if (builderConfig.verticalGravity == GravityMode.RELATIVE_TO_ANCHOR) {
                    int centerY = rect.bottom - (rect.height() >> 1);
                    locationY = centerY - (contentView.getMeasuredHeight() >> 1) + y;
                }
                break;
        }
        // The coordinates are already absolute, so gravity is NO_GRAVITY and target only supplies
        // the window to attach to.
        builder.showAtLocation(target, Gravity.NO_GRAVITY, locationX, locationY);
        showDim();
        return this;
    }

    /**
     * Called from the dismiss listener after any alpha restore, with the dismissed popup.
     */
    public interface DismissCallback {
        public void onDismiss(PopupWindow popupWindow);
    }

}
