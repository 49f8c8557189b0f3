/*
 * An ImageView meant to be as tall as it is wide.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
@StabilityInferred(parameters = 1)
public final class SquareImageView extends ImageView {
    public static final int $stable = 0;

    public SquareImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so when the width is exact, say 100 px,
        // the height is measured under the same exact 100 px and comes out 100 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
