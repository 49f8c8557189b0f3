/*
 * Builds every child in the constructor: a horizontal row with the icon and a vertical text
 * column, then a divider line under the row. The child views are public final fields, so callers
 * can style them directly, while the setters cover text, visibility and the icon image.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * An entry row of the add-friends panel: icon, title, an optional subtitle under it, and a bottom
 * line. Built in code; the panel sets each part from its config item.
 */
public class CustomItemView extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subTitleView;
    public final View lineView;

    public CustomItemView(Context context) {
        this(context, null);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        row.addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        texts.addView(titleView);
        // The subtitle is added after the title, so it sits under it in the column.
        texts.addView(subTitleView);
        row.addView(texts);
        addView(row);
        lineView = new View(context);
        // A height of 1 is in pixels, not dp, so the line stays one physical pixel on every
        // density.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
    }

    /**
     * Takes a View visibility constant. View.GONE also frees the subtitle's space in the column.
     */
    public void setSubTitleVisible(int visibility) {
        subTitleView.setVisibility(visibility);
    }

    public void setLineVisible(int visibility) {
        lineView.setVisibility(visibility);
    }

    public void setIconUrl(String url) {
        // Glide loads the image asynchronously into iconView. A later call replaces the earlier
        // request on the same view.
        Glide.with(getContext()).load(url).into(iconView);
    }
}
