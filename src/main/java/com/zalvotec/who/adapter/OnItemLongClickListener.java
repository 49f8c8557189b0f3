/*
 * Callback receiving the long-pressed view, its model and position.
 */
package com.zalvotec.who.adapter;

import android.view.View;

/**
 *  item长按事件
 */
public interface OnItemLongClickListener<TDataModel>{
    void onItemLongClick(View view, TDataModel model, int position);
}
