/*
 * Callback receiving the clicked view, its data model and position.
 */
package com.zalvotec.who.adapter;

import android.view.View;

/**
 *  item点击事件
 */
public interface OnItemClickListener<TDataModel>{
    void  onItemClick(View view, TDataModel model, int position);
}
