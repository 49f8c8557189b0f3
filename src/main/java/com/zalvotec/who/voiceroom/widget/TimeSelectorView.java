/*
 * A horizontal single-choice list of durations built on a RecyclerView. Inflation triggers
 * setupList, which installs a lazily created TimeItemAdapter and a click handler that moves the
 * selection. setData seeds the selection from the incoming items' isSelected flags before handing
 * them to the adapter. The selectedItem/selectedIndex pair is the state both paths update.
 * ItemBean holds a duration in seconds, shows -1 with a fixed label, and compares by seconds
 * alone.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import unnamed.Preconditions3;
import unnamed.SkinManager;

public class TimeSelectorView extends RecyclerView {

    public BaseAdapter<ItemBean> adapter;

    @Nullable
    public ItemBean selectedItem;
    /**
     * -1 means nothing is selected yet; clicks and setData always set it together with
     * selectedItem.
     */
    public int selectedIndex = -1;

    public TimeSelectorView(Context context) {
        this(context, null);
    }

    public TimeSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupList() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(getBaseAdapter());
        getBaseAdapter().setOnItemClickListener(new BaseAdapter.OnItemClickListener<ItemBean>() {
            @Override
            public void onClick(View view, ItemBean itemBean, int i) {
                // Equality is by seconds, so clicking the selected duration, or another bean with
                // the same seconds, changes nothing.
                if (!itemBean.equals(selectedItem)) {
                    if (selectedItem != null) {
                        selectedItem.isSelected = false;
                        // Redraws the previous row so its highlight clears; selectedIndex is still
                        // that row's position here.
                        getBaseAdapter().notifyItemChanged(selectedIndex);
                    }
                    itemBean.isSelected = true;
                    selectedItem = itemBean;
                    selectedIndex = i;
                    getBaseAdapter().notifyItemChanged(i);
                }
            }
        });
    }

    /**
     * Created on first use, so setupList and setData share one adapter whichever runs first.
     */
    private BaseAdapter<ItemBean> getBaseAdapter() {
        if (adapter == null) {
            adapter = new TimeItemAdapter(getContext());
        }
        return adapter;
    }

    public ItemBean getSelected() {
        return selectedItem;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    public ItemBean getSelectedNonNull() {
        // Callers must only use this once a selection exists, either from a flagged item in
        // setData or from a click.
        Preconditions3.checkNotNull(selectedItem);
        return selectedItem;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Layout manager, adapter and click handling are installed only here, so an instance built
        // in code without inflation gets none of them.
        setupList();
    }

    /**
     * If several items are flagged, the last one wins: flags at 0 and 2 leave selectedIndex 2,
     * while item 0 keeps its flag and still renders selected. A list with no flag leaves the
     * previous selection untouched.
     */
    public void setData(List<ItemBean> itemBeans) {
        for (int i = 0; i < itemBeans.size(); i++) {
            ItemBean itemBean = itemBeans.get(i);
            if (itemBean.isSelected) {
                selectedItem = itemBean;
                selectedIndex = i;
            }
        }
        getBaseAdapter().addFirstDataSet(itemBeans);
    }

    public static class TimeItemAdapter extends BaseAdapter<ItemBean> {

        /**
         * Field initializers run after super(context) returns, so this reads mContext and
         * resources once, when the adapter is constructed.
         */
        public int selectedColor = mContext.getResources().getColor(R.color.white);

        /**
         * The unselected color is taken from the current skin once, at adapter creation, not on
         * each bind.
         */
        public int unselectedColor = SkinManager.getInstance().getSkinResources().getColor("bg_color_666666_FFFFFF");

        public TimeItemAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, ItemBean itemBean, int position) {
            SkinManager.getInstance().applySkin(holder.itemView);
            TextView tvName = holder.getView(com.zalvotec.who.voiceroom.R.id.tv_time);
            tvName.setText(itemBean.getMinutesString());
            // Color and selected state follow only the bean's flag, so toggling isSelected and
            // then calling notifyItemChanged is enough to redraw a row.
            tvName.setTextColor(itemBean.isSelected ? selectedColor : unselectedColor);
            tvName.setSelected(itemBean.isSelected);
        }

        @Override
        public int getItemViewLayoutId(int viewType, ItemBean item) {
            return com.zalvotec.who.voiceroom.R.layout.pk_time_item_layout;
        }
    }

    public static class ItemBean implements Serializable {

        public int seconds;

        public boolean isSelected;

        @Override
        public boolean equals(Object o) {
            // isSelected is ignored, so two beans for 300 seconds are equal even if only one is
            // flagged.
            if (!(o instanceof ItemBean)) {
                return false;
            }
            return this.seconds == ((ItemBean) o).seconds;
        }

        @Override
        public int hashCode() {
            // Hashes the decimal string of seconds, which stays consistent with equals because
            // equal seconds give equal strings.
            return String.valueOf(seconds).hashCode();
        }

        public int getMinutes() {
            // Integer division truncates, so 90 seconds gives 1.
            return seconds / 60;
        }

        public String getMinutesString() {
            // -1 gets a fixed label; without this check it would display 0, since -1 / 60 is 0.
            if (seconds == -1) {
                return "不限";
            }
            return String.valueOf(getMinutes());
        }
    }
}
