/*
 * Shows a popup of five paint-width choices that slides up into view and slides back down before
 * it closes. The constructor inflates the layout, pads its bottom by bottomOffset, sizes the
 * window to the measured height, and builds two 300 ms animators that both move the content's
 * translationY through onAnimationUpdate. showAsDropDown starts the slide-in. A tap on a choice
 * reports a width to the listener and then calls dismiss, which starts the slide-out; the window
 * itself closes only when that animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.zalvotec.who.nativegame.R;

@SuppressLint("InflateParams")
public class PaintWidthPopup extends PopupWindow implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener {
    /**
     * Both animators are built once in the constructor and reused for every show and dismiss.
     */
    public final ValueAnimator showAnimator;
    public final ValueAnimator dismissAnimator;
    @NonNull
    public final PaintWidthListener listener;

    public PaintWidthPopup(Context context, int width, int bottomOffset, @NonNull PaintWidthListener listener) {
        super();
        this.listener = listener;
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_window_draw_tool_paint_width, null, false);
        // The extra bottom padding raises the choices by bottomOffset pixels, and the window
        // height set below includes it.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), contentView.getPaddingBottom() + bottomOffset);
        contentView.findViewById(R.id.fl_paint_width_1).setOnClickListener(this);
        contentView.findViewById(R.id.fl_paint_width_2).setOnClickListener(this);
        contentView.findViewById(R.id.fl_paint_width_3).setOnClickListener(this);
        contentView.findViewById(R.id.fl_paint_width_4).setOnClickListener(this);
        contentView.findViewById(R.id.fl_paint_width_5).setOnClickListener(this);
        this.setContentView(contentView);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passing 0 for both specs means UNSPECIFIED, so the measured height is the layout's
        // natural height including the added padding; the height can only be read after this call.
        contentView.measure(0, 0);
        this.setWidth(width);
        this.setHeight(contentView.getMeasuredHeight());

        // The slide distance leaves out bottomOffset: with a measured height of 200 and an offset
        // of 50, the content starts 150 px down and eases to 0.
        showAnimator = ValueAnimator.ofInt(getHeight() - bottomOffset, 0).setDuration(300);
        showAnimator.addUpdateListener(this);
        dismissAnimator = ValueAnimator.ofInt(0, getHeight() - bottomOffset).setDuration(300);
        dismissAnimator.addUpdateListener(this);
        // When the slide-out ends, the base-class dismiss runs. Calling this class's dismiss here
        // would find the animator no longer running and start it again.
        dismissAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // the window is only really dismissed once the slide-out has finished
                PaintWidthPopup.super.dismiss();
            }
        });
    }

    /**
     * Every call to dismiss, including the one from onClick, gets the animated slide-out; the
     * isRunning check keeps a second call from restarting it partway.
     */
    @Override
    public void dismiss() {
        if (!dismissAnimator.isRunning()) {
            dismissAnimator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // Both animators share this callback; the Integer is a pixel offset, and 0 means fully
        // shown.
        getContentView().setTranslationY(((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void onClick(View v) {
        // Each of the five frames maps to a fixed width of 1, 3, 8, 16 or 32. Any other id reports
        // nothing but still dismisses.
        int id = v.getId();
        if (id == R.id.fl_paint_width_1) {
            listener.onWidthSelected(1f);
        } else if (id == R.id.fl_paint_width_2) {
            listener.onWidthSelected(3f);
        } else if (id == R.id.fl_paint_width_3) {
            listener.onWidthSelected(8f);
        } else if (id == R.id.fl_paint_width_4) {
            listener.onWidthSelected(16f);
        } else if (id == R.id.fl_paint_width_5) {
            listener.onWidthSelected(32f);
        }
        dismiss();
    }

    /**
     * The slide-in starts only after the base class has placed and shown the window.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showAnimator.start();
    }

    /**
     * Receives the chosen width, which is called before the slide-out begins.
     */
    public interface PaintWidthListener {

        void onWidthSelected(float width);
    }
}
