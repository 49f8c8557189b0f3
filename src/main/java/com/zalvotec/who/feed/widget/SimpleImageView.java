/*
 * A plain ImageView subclass with only the XML-inflation constructor, taking a context and an
 * attribute set.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class SimpleImageView extends ImageView {
    public SimpleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
