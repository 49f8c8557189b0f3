/*
 * A plain RecyclerView subclass that adds nothing of its own. Its three constructors pass straight
 * to RecyclerView, so it can be created in code or inflated from XML, with or without a default
 * style attribute.
 */
package com.zalvotec.sdk.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目通用的RecyclerView，布局管理器和装饰由使用方设置；子类可覆写测量和触摸处理
 */
public class WBRecyclerView extends RecyclerView {

    public WBRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
