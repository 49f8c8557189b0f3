/*
 * Each tap reports an eraser width or a clear request to the listener, then closes the popup.
 * Opening through the four-argument showAsDropDown starts a slide-up of the content. Dismiss
 * starts a slide-down and only really closes the window when that ends. Both animators drive one
 * update handler that sets the content's translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.zalvotec.who.nativegame.R;

/**
 * The draw tool's eraser popup, the twin of PaintWidthPopup: five eraser widths (1, 3, 8, 16, 32) and a clear-canvas
 * button; it slides up from the tool bar and slides back before it closes.
 */
public class EraserWidthPopupWindow extends PopupWindow implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener {
    public final ValueAnimator showAnimator;
    public final ValueAnimator dismissAnimator;
    @NonNull
    public final OnEraserActionListener listener;

    public EraserWidthPopupWindow(Context context, int width, int bottomOffset, @NonNull OnEraserActionListener listener) {
        super();
        this.listener = listener;
        // Inflated with a null parent, so root layout params are dropped; width and height are set
        // explicitly below.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_window_draw_tool_eraser_width, null, false);
        // bottomOffset is added to the bottom padding, so the measured height includes it and the
        // animations subtract it back out.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), contentView.getPaddingBottom() + bottomOffset);
        contentView.findViewById(R.id.fl_eraser_width_1).setOnClickListener(this);
        contentView.findViewById(R.id.fl_eraser_width_2).setOnClickListener(this);
        contentView.findViewById(R.id.fl_eraser_width_3).setOnClickListener(this);
        contentView.findViewById(R.id.fl_eraser_width_4).setOnClickListener(this);
        contentView.findViewById(R.id.fl_eraser_width_5).setOnClickListener(this);
        contentView.findViewById(R.id.tv_clear_canvas).setOnClickListener(this);
        this.setContentView(contentView);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero specs mean UNSPECIFIED, giving the content's natural height including the added
        // padding.
        contentView.measure(0, 0);
        this.setWidth(width);
        this.setHeight(contentView.getMeasuredHeight());

        // Starts the content pushed down by height minus bottomOffset and slides it to 0; for
        // example, height 200 with offset 40 slides from 160 to 0 over 300 ms.
        showAnimator = ValueAnimator.ofInt(getHeight() - bottomOffset, 0).setDuration(300);
        showAnimator.addUpdateListener(this);
        dismissAnimator = ValueAnimator.ofInt(0, getHeight() - bottomOffset).setDuration(300);
        dismissAnimator.addUpdateListener(this);
        dismissAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls PopupWindow's own dismiss, since the override here would only start this
                // animator again.
                EraserWidthPopupWindow.super.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Further calls while the slide-down runs are ignored, so the window is closed once per
        // animation.
        if (!dismissAnimator.isRunning()) {
            dismissAnimator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both animators are built with ofInt, hence the Integer cast.
        getContentView().setTranslationY(((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_eraser_width_1) {
            listener.onEraserWidthSelected(1f);
        } else if (id == R.id.fl_eraser_width_2) {
            listener.onEraserWidthSelected(3f);
        } else if (id == R.id.fl_eraser_width_3) {
            listener.onEraserWidthSelected(8f);
        } else if (id == R.id.fl_eraser_width_4) {
            listener.onEraserWidthSelected(16f);
        } else if (id == R.id.fl_eraser_width_5) {
            listener.onEraserWidthSelected(32f);
        } else if (id == R.id.tv_clear_canvas) {
            listener.onClearClick();
        }
        // Every handled tap, clear included, closes the popup after the listener runs; other ids
        // close it too.
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Runs after super so the window is shown before its content starts moving.
        showAnimator.start();
    }

    public interface OnEraserActionListener {
        void onClearClick();

        void onEraserWidthSelected(float eraserWidth);
    }
}
