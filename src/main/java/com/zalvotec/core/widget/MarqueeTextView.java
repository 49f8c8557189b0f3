/*
 * A text view that keeps the platform marquee running without real focus and can report how long
 * one scroll pass is expected to take. Callers request a duration with postDurationCallback. Later
 * it checks whether the text overflows the available width and reports either an estimated marquee
 * duration or the fallback the caller supplied. setEllipsizeMarqueeDelayed switches the marquee on
 * after a delay.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reporting focus unconditionally lets TextView run its marquee, which it animates only for
     * focused or selected views.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Window focus changes are ignored without calling super, so losing window focus never reaches
     * TextView's own handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        super.canScrollHorizontally(direction);
        return false;
    }

    /**
     * Estimates one pass at 30 dp per second over the text width plus a gap of a third of the
     * content width, then adds 600 ms; with density 2, a 600 px line and 300 px content width give
     * (600 + 100) / 0.06 + 600 ≈ 12267 ms.
     */
    private float getMarqueeAnimationDuration() {
        final float pixelsPerMillisecond = getContext().getResources().getDisplayMetrics().density * 30.0f / 1000.0f;
        final int width = getWidth()
                - this.getCompoundPaddingLeft()
                - this.getCompoundPaddingRight();
        final CharSequence text = this.getText();
        final float lineWidth = this.getPaint().measureText(text, 0, text.length());
        final float gap = width / 3.0f;
        return (lineWidth + gap) / pixelsPerMillisecond + 600.0f;
    }

    public interface DurationCallback {
        void onDuration(long duration);
    }

    public void postDurationCallback(long duration, final DurationCallback runnable) {
        if (runnable == null) {
            return;
        }

        // Posting defers the width check to a later turn of the UI thread's queue instead of
        // measuring inside the caller's current work.
        post(() -> notifyDuration(runnable, duration));
    }

    public final void notifyDuration(DurationCallback runnable, long duration) {
        if (isTextOverflowing()) {
            final float marqueeDuration = getMarqueeAnimationDuration();
            runnable.onDuration((long) marqueeDuration);
        } else {
            runnable.onDuration(duration);
        }
    }

    /**
     * Returns false while the content width is zero or negative, such as before layout, so the
     * caller's fallback duration is used then.
     */
    public final boolean isTextOverflowing() {
        final int width = getWidth()
                - this.getCompoundPaddingLeft()
                - this.getCompoundPaddingRight();
        final CharSequence text = this.getText();
        final float lineWidth = this.getPaint().measureText(text, 0, text.length());
        return ((width > 0) && lineWidth > width);
    }

    public void setEllipsizeMarqueeDelayed(long delay) {
        setEllipsize(null);
        // The delayed task enables the marquee only if the view is still attached when it runs.
        postDelayed(() -> enableMarquee(), delay);
    }

    public final void enableMarquee() {
        if (isAttachedToWindow()) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }
}
