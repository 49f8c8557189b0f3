package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the gift panels (gift_main_panel_layout, custom_gift_layout, assemble_gift_layout,
 * audio_interaction_base_fragment). Callers use it as a plain ViewPager.
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
