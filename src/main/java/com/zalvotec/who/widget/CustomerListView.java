/*
 * A ListView whose only addition is setHeadView, a plain pass-through to addHeaderView.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 带一个头部的列表：头部要在设 adapter 之前加上
 */
public class CustomerListView extends ListView {

    public CustomerListView(Context context) {
        super(context);
    }

    public CustomerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds one more header, and ListView click positions count headers before adapter
     * items.
     */
    public void setHeadView(View headView) {
        addHeaderView(headView);
    }
}
