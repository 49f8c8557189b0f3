package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.zalvotec.common.core.storage.db.model.MsgItem;

/**
 * The "sending" spinner of a chat message row. Shown through setVisibilityDelayed, it appears only
 * when the message is still sending after a short delay, so quick sends never flash it; hiding
 * (or a later state) cancels a pending show.
 */
public class DelayProgressBar extends ProgressBar {
    /** How long a send may take before the spinner shows. */
    public static final long SHOW_DELAY_MS = 500L;

    private final Runnable showRunnable = () -> setVisibility(View.VISIBLE);

    public DelayProgressBar(Context context) {
        super(context);
    }

    public DelayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** VISIBLE shows the spinner after the delay; any other visibility applies at once. */
    public void setVisibilityDelayed(int visibility) {
        removeCallbacks(showRunnable);
        if (visibility == View.VISIBLE) {
            postDelayed(showRunnable, SHOW_DELAY_MS);
        } else {
            setVisibility(visibility);
        }
    }

    /** As setVisibilityDelayed(int), for the row of msgItem. */
    public void setVisibilityDelayed(int visibility, MsgItem msgItem) {
        setVisibilityDelayed(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showRunnable);
        super.onDetachedFromWindow();
    }
}
