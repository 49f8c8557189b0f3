// Stand-in for com.yuyh.jsonviewer.library.JsonRecyclerView (JSON viewer, not served here).
// The code only places it in a layout, so it is a plain RecyclerView.
package com.yuyh.jsonviewer.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class JsonRecyclerView extends RecyclerView {
    public JsonRecyclerView(Context context) {
        super(context);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
