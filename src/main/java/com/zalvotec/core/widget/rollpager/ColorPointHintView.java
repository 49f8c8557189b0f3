/*
 * Draws one rounded dot per page in a horizontal row and recolors the row on page changes. setup
 * rebuilds the row for a page count and marks page 0. setCurrent then paints the dot at the given
 * index in focusColor and every other dot in normalColor.
 */
package com.zalvotec.core.widget.rollpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtils;
import unnamed.PagerIndicator;

/**
 * Page dots of one color each: the current page in focusColor, the others in normalColor. Dot
 * width, height (dp) and corner radius (dp) are given, and the space between dots in px.
 */
public class ColorPointHintView extends LinearLayout implements PagerIndicator {
    public final int focusColor;
    public final int normalColor;
    public final int pointWidth;
    public final int pointHeight;
    public final float cornerRadius;
    public final int spacing;

    public ColorPointHintView(Context context, int focusColor, int normalColor, int pointWidthDp, int pointHeightDp,
                              float cornerRadiusDp, int spacingPx) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        this.pointWidth = DensityUtils.dp2px(context, pointWidthDp);
        this.pointHeight = DensityUtils.dp2px(context, pointHeightDp);
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadiusDp);
        this.spacing = spacingPx;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setup(int count, int gravity) {
        removeAllViews();
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(pointWidth, pointHeight);
            // Margins on both sides make the gap between two neighbours twice spacing: with
            // spacing 4, each outer dot has 4 px outside it and 8 px lies between any two dots.
            lp.leftMargin = spacing;
            lp.rightMargin = spacing;
            addView(dot, lp);
        }
        setCurrent(0);
    }

    /**
     * Every call gives every dot a fresh drawable. A position outside 0 until getChildCount()
     * leaves all dots in normalColor.
     */
    @Override
    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(i == position ? focusColor : normalColor);
            getChildAt(i).setBackground(drawable);
        }
    }
}
