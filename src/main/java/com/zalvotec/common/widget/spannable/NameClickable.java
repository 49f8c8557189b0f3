package com.zalvotec.common.widget.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A user's name in a feed's text: drawn without underline, a tap goes to the listener with the
 * name's index.
 */
public class NameClickable extends ClickableSpan {
    private final NameClickListener listener;
    private final int position;

    public NameClickable(NameClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(position);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
