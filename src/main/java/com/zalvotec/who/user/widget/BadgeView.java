/*
 * A centered TextView badge that hides itself when its text is empty while hideOnNull is on, which
 * is the default. Every text change passes through the overridden setText, which sets visibility
 * before storing the text.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small text badge (an unread count). With hideOnNull set, an empty text hides the badge and any
 * other text shows it.
 */
public class BadgeView extends AppCompatTextView {

    private boolean hideOnNull = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
        // Sending the current text again makes the new flag take effect at once: turning it off
        // shows a hidden empty badge, and turning it on hides one.
        setText(getText());
    }

    public boolean isHideOnNull() {
        return hideOnNull;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (hideOnNull && TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }
}
