/*
 * A frame that inflates an empty-state layout into itself and shows a message. The message can be
 * preset from the message attribute of the WebEmptyView styleable. Callers toggle visibility with
 * show and hide and can replace the text with setMessage.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvotec.who.nativegame.R;

public class BattleEmptyView extends FrameLayout {
    public TextView emptyText;

    public BattleEmptyView(Context context) {
        this(context,null);
    }

    public BattleEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BattleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // Inflation must come before bindViews, and bindViews before the attribute is read,
        // because the message is written into emptyText.
        LayoutInflater.from(getContext()).inflate(R.layout.battle_empty_view, this, true);
        bindViews(this);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, com.zalvotec.sdk.base.R.styleable.WebEmptyView);
        final String message = a.getString(com.zalvotec.sdk.base.R.styleable.WebEmptyView_message);
        // An absent or empty attribute leaves the inflated layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            emptyText.setText(message);
        }
        a.recycle();
    }

    public final void bindViews(View view) {
        emptyText = view.findViewById(R.id.empty_text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setMessage(String message) {
        emptyText.setText(message);
    }
}
