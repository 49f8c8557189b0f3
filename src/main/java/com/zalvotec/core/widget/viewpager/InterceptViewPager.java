package com.zalvotec.core.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.core.widget.HackyViewPager;

/**
 * The pager the layouts name; paging can be switched off through setShouldIntercept
 * (HackyViewPager).
 */
public class InterceptViewPager extends HackyViewPager {

    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
