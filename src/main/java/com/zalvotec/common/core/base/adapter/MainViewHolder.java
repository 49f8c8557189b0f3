/*
 * Builds a list item holder from the item view alone, taking the Context from that view for the
 * base class.
 */
package com.zalvotec.common.core.base.adapter;

import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;

/**
 * 列表条目的ViewHolder，查找子View、设置文字和加载图片的方法来自 {@link BaseViewHolder}，
 * Context 取条目View的
 */
public class MainViewHolder extends BaseViewHolder {

    public MainViewHolder(View itemView) {
        super(itemView, itemView.getContext());
    }
}
