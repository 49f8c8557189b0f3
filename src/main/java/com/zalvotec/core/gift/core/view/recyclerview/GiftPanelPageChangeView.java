/*
 * Draws a row of page-indicator dots that listens to a PagerGridLayoutManager. setData builds one
 * ImageView per page, and onPageSelected repaints all dots through setSelect. The selected and
 * unselected backgrounds and the dot spacing come from styled attributes, defaulting to the
 * gif_panel_page_view drawables and 4dp. selectedIndex is kept between calls, so a later setData
 * highlights the last selected position.
 */
package com.zalvotec.core.gift.core.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvotec.core.gift.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class GiftPanelPageChangeView extends LinearLayout implements PagerGridLayoutManager.PageChangeListener{
    /**
     * Null until setData runs; setSelect ignores calls until then.
     */
    public List<ImageView> dots;
    public float dotMargin;
    public int selectedIndex;
    public Context context;
    public int selectBgRes;
    public int unSelectBgRes;
    public GiftPanelPageChangeView(Context context) {
        this(context,null);
    }

    public GiftPanelPageChangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GiftPanelPageChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftPanelPageChangeView, defStyleAttr,0);
        selectBgRes = typedArray.getResourceId(R.styleable.GiftPanelPageChangeView_selectBg, R.drawable.gif_panel_page_view_select_bg);
        unSelectBgRes = typedArray.getResourceId(R.styleable.GiftPanelPageChangeView_unSelectBg, R.drawable.gif_panel_page_view_un_select_bg);
        // Applied as the left margin of every dot, including the first one.
        dotMargin = typedArray.getDimension(R.styleable.GiftPanelPageChangeView_margin, DensityUtils.dp2px(context, 4f));
        typedArray.recycle();
    }

    /**
     * Discards the old dots and builds count new ones; a count of 0 leaves the row empty. If
     * selectedIndex is outside 0..count-1, no dot is highlighted.
     */
    public void setData(int count) {
        this.removeAllViews();
        dots = new ArrayList<>();
        for (int i = 0; i < count  ; i++) {
            ImageView view = new ImageView(context);
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.setMargins((int)dotMargin,0,0,0);
            view.setBackground(context.getResources().getDrawable(i == selectedIndex? selectBgRes:unSelectBgRes));
            this.addView(view, layoutParams);
            dots.add(view);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Repaints every dot, giving only the one at position the selected background. Example: with 3
     * dots and position 1, dot 1 is selected and dots 0 and 2 are not.
     */
    public void setSelect(int position) {
        if(dots == null ){
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            ImageView imageView = dots.get(i);
            imageView.setBackground(ContextCompat.getDrawable(context, position==i?selectBgRes:unSelectBgRes));
        }
        // Stored even when it lies outside the current dots, so the next setData uses it.
        this.selectedIndex = position;
    }
}
