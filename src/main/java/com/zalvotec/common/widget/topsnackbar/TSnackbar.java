package com.zalvotec.common.widget.topsnackbar;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar that drops in at the top of the given view instead of the bottom, with an optional bold
 * title line above the text, a left icon and one action button. Built on the material Snackbar;
 * the chained setters keep the short names its callers use: a(view, text, duration) makes it,
 * a(title), a(left, top, right, bottom) icons, a(button, listener) the action, c() shows it.
 */
public class TSnackbar {
    private final Snackbar snackbar;
    private final CharSequence text;

    private TSnackbar(Snackbar snackbar, CharSequence text) {
        this.snackbar = snackbar;
        this.text = text;
    }

    /**
     * duration takes the Snackbar LENGTH_* values.
     */
    public static TSnackbar a(View view, CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(view, text == null ? "" : text, duration);
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        return new TSnackbar(snackbar, text);
    }

    /**
     * An empty title leaves the text alone.
     */
    public TSnackbar a(CharSequence title) {
        if (title != null && title.length() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (text != null) {
                builder.append('\n').append(text);
            }
            snackbar.setText(builder);
        }
        return this;
    }

    /**
     * Drawable resource ids around the text, 0 for none.
     */
    public TSnackbar a(int left, int top, int right, int bottom) {
        TextView messageView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (messageView != null) {
            messageView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
        return this;
    }

    public TSnackbar a(CharSequence button, View.OnClickListener listener) {
        snackbar.setAction(button, listener);
        return this;
    }

    public void c() {
        snackbar.show();
    }
}
