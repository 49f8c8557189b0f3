/*
 * Grid adapter that inflates the grid item layout and fills each cell by asking the subclass for
 * the item's text and icon. All item-specific work stays in the two abstract methods.
 */
package com.zalvotec.sdk.ui.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;

/**
 * 宫格条目：图标在上、文字在下，由子类给出每条的文字和图标
 */
public abstract class GridDialogAdapter<DATA> extends BaseListAdapter<DATA> {

    @Override
    public int getLayoutRes() {
        return R.layout.ui_grid_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        // Neither view is null-checked, so the item layout must contain both ids.
        TextView nameView = holder.getView(R.id.item_name);
        ImageView iconView = holder.getView(R.id.item_icon);
        nameView.setText(getName(data));
        bindIcon(iconView, data);
    }

    /**
     * 条目显示的文字
     */
    public abstract CharSequence getName(DATA data);

    /**
     * 设置条目图标
     */
    public abstract void bindIcon(ImageView iconView, DATA data);
}
