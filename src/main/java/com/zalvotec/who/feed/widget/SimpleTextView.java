/*
 * A plain TextView subclass with only the XML-inflation constructor, taking a context and an
 * attribute set.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class SimpleTextView extends TextView {
    public SimpleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
