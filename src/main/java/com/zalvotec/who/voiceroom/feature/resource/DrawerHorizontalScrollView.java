package com.zalvotec.who.voiceroom.feature.resource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The room's resource drawer (live_room_layout's drawer_layout around drawer_content): the entries
 * DrawerViewHelper adds scroll sideways. In compact mode the drawer is narrow (CompactMicPositionLayout
 * sets its width), so its entries scroll; at full width they all show and it stays at the start.
 */
public class DrawerHorizontalScrollView extends HorizontalScrollView {
    public boolean compactMode;

    public DrawerHorizontalScrollView(Context context) {
        this(context, null);
    }

    public DrawerHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
        if (!compactMode) {
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return compactMode && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return compactMode && super.onTouchEvent(ev);
    }
}
