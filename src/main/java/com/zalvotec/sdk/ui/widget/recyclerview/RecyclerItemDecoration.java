package com.zalvotec.sdk.ui.widget.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a vertical list: the theme's list divider, or the given drawable.
 */
public class RecyclerItemDecoration extends DividerItemDecoration {

    public RecyclerItemDecoration(Context context) {
        super(context, VERTICAL);
    }

    public RecyclerItemDecoration(Context context, Drawable divider) {
        super(context, VERTICAL);
        setDrawable(divider);
    }
}
