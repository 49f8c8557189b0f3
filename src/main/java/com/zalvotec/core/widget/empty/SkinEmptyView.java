/*
 * Adds no behavior to EmptyView; each of its three constructors forwards its arguments to the
 * matching EmptyView constructor.
 */
package com.zalvotec.core.widget.empty;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.widget.empty.EmptyView;

/**
 * @Description: 项目通用的进度加载View
 * @Tags: 自定义View
 */
public class SkinEmptyView extends EmptyView {

    public SkinEmptyView(Context context) {
        super(context);
    }

    public SkinEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
