/*
 * Text view that cuts overflowing text at the end with an ellipsis; the line limit itself comes
 * from its layout attributes or its callers.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 评论文字：超出行数时结尾显示省略号
 */
public class EllipsizingTextView extends AppCompatTextView {

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal text view styling for views inflated from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any ellipsize value from the XML attributes.
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
