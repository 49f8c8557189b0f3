/*
 * Text list adapter for dialogs. Each row shows getName of its item, uses the highlight or normal
 * text color depending on isSelected, and hides its icon unless bindIcon is overridden. Subclasses
 * customize it through small hooks; by default these show String.valueOf the item, select nothing
 * and keep the layout's color.
 */
package com.zalvotec.sdk.ui.dialog.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;

/**
 * 普通文字列表：每条显示 getName 的文字，选中的条目用高亮色，图标默认隐藏
 */
public class NormalDialogListAdapter<DATA> extends BaseListAdapter<DATA> {

    @Override
    public int getLayoutRes() {
        return R.layout.ui_list_normal_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        TextView nameView = holder.getView(R.id.item_name);
        ImageView iconView = holder.getView(R.id.icon_iv);
        nameView.setText(getName(data));
        // 0 表示保持布局里的颜色
        int color = isSelected(position, data) ? getHighlightTextColor(holder, data) : getTextColor(holder, data);
        // The layout's original color list is stored in a tag on the first bind. A recycled row
        // that was highlighted can then be reset to it when the color hook returns 0.
        Object layoutColors = nameView.getTag(R.id.item_name);
        if (layoutColors == null) {
            layoutColors = nameView.getTextColors();
            nameView.setTag(R.id.item_name, layoutColors);
        }
        if (color != 0) {
            nameView.setTextColor(color);
        } else {
            nameView.setTextColor((ColorStateList) layoutColors);
        }
        bindIcon(iconView, data);
    }

    /**
     * 条目显示的文字
     */
    public CharSequence getName(DATA data) {
        return getText(data);
    }

    public CharSequence getText(DATA data) {
        // A null item shows as empty text rather than "null".
        return data == null ? "" : String.valueOf(data);
    }

    public boolean isSelected(int position, DATA data) {
        return false;
    }

    public int getTextColor(BaseViewHolder holder, DATA data) {
        return getDefaultTextColor(holder, data);
    }

    public int getDefaultTextColor(BaseViewHolder holder, DATA data) {
        return 0;
    }

    public int getHighlightTextColor(BaseViewHolder holder, DATA data) {
        return Color.parseColor("#21DB9E");
    }

    public void bindIcon(ImageView iconView, DATA data) {
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
    }
}
