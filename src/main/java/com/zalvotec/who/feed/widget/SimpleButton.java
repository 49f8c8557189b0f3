/*
 * A plain Button subclass offering only the constructor used when inflating from XML attributes.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class SimpleButton extends Button {
    public SimpleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
