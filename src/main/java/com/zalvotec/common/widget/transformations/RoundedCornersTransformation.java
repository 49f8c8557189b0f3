package com.zalvotec.common.widget.transformations;

import android.content.Context;

/**
 * The rounded-corner image transformation with the Context-taking constructors the older chat and topic
 * adapters call; the rounding itself is glide-transformations' (CornerType is inherited from it).
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        super(radius, margin);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
