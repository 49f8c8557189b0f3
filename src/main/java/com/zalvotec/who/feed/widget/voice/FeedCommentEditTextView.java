/*
 * A LinearLayout whose constructors only pass their arguments to the superclass; resetInput has an
 * empty body and changes nothing.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FeedCommentEditTextView extends LinearLayout {
    public FeedCommentEditTextView(Context context) {
        super(context);
    }

    public FeedCommentEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedCommentEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void resetInput() {


    }

}
