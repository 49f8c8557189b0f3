/*
 * Horizontal row of TextView items, one per ItemBean, where each bean's isSelected flag is the
 * only selection state. setData rebuilds the views and snapshots the preselected items. Taps
 * toggle the flags, and getSelectedList, hasSelection and hasSelectionChanged all recount from
 * those flags on every call. The listener gets a count after each setData and after each accepted
 * toggle, and gets onItemClicked for every tap before any check. The max limit is checked only on
 * taps, not when setData preselects, so setSelectedLimit does not trim an existing selection.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of seat players to pick from (video permission and PK dialogs). Each item is one seat; a tap toggles its
 * selection while the count stays within the limit set by setSelectedLimit. Items that cannot be selected report the
 * tap through onItemClicked only.
 */
public class PlayerSelectorView extends LinearLayout {
    /**
     * Holds the caller's ItemBean objects themselves, so toggling isSelected writes straight into
     * the caller's beans.
     */
    private final List<ItemBean> data = new ArrayList<>();
    /**
     * Items preselected by setData, kept in data order, which is the baseline hasSelectionChanged
     * compares against.
     */
    private final List<ItemBean> initialSelection = new ArrayList<>();
    /**
     * minCount is read only by hasSelection; maxCount defaults to no limit and is read only when a
     * tap tries to select.
     */
    private int minCount;
    private int maxCount = Integer.MAX_VALUE;
    @Nullable
    private SelectionListener listener;

    public PlayerSelectorView(Context context) {
        this(context, null);
    }

    public PlayerSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedLimit(int min, int max) {
        minCount = min;
        maxCount = max;
    }

    public void setListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    public void setData(@Nullable List<ItemBean> list) {
        setData(list, true);
    }

    /** keepPermission: items that already have permission start selected. */
    public void setData(@Nullable List<ItemBean> list, boolean keepPermission) {
        // Everything is cleared first, so calling setData again replaces the rows instead of
        // adding to them.
        data.clear();
        initialSelection.clear();
        removeAllViews();
        if (list != null) {
            data.addAll(list);
        }
        for (int i = 0; i < data.size(); i++) {
            ItemBean item = data.get(i);
            // An item starts selected only when all three hold; for example, keepPermission true
            // and hasPermission true with canSelected false leaves it unselected.
            item.isSelected = keepPermission && item.hasPermission && item.canSelected;
            if (item.isSelected) {
                initialSelection.add(item);
            }
            addView(createItemView(item, i));
        }
        if (listener != null) {
            // Reports the preselected count, for example 2 when two selectable items already have
            // permission.
            listener.onCountChanged(getSelectedList().size());
        }
    }

    private View createItemView(ItemBean item, int index) {
        TextView view = new TextView(getContext());
        view.setText(item.text);
        view.setSelected(item.isSelected);
        view.setAlpha(item.needAlpha ? 0.5f : 1f);
        // The lambda keeps the item and its position in data at build time, and the listener
        // receives both.
        view.setOnClickListener(v -> onItemTapped(v, item, index));
        return view;
    }

    private void onItemTapped(View view, ItemBean item, int index) {
        if (listener != null) {
            listener.onItemClicked(item, index);
        }
        // onItemClicked has already fired above, so unselectable items still report the tap, but
        // their state never changes.
        if (!item.canSelected) {
            return;
        }
        int count = getSelectedList().size();
        // Only adding is blocked. With maxCount 2 and two selected, tapping a third does nothing,
        // while tapping a selected one still clears it. minCount is not enforced here.
        if (!item.isSelected && count >= maxCount) {
            return;
        }
        item.isSelected = !item.isSelected;
        view.setSelected(item.isSelected);
        if (listener != null) {
            listener.onCountChanged(getSelectedList().size());
        }
    }

    @NonNull
    public List<ItemBean> getSelectedList() {
        List<ItemBean> list = new ArrayList<>();
        for (ItemBean item : data) {
            if (item.isSelected) {
                list.add(item);
            }
        }
        return list;
    }

    public boolean hasSelection() {
        // At least one item is always required. With min 0 one selected item passes; with min 3
        // and two selected it fails.
        return getSelectedList().size() >= Math.max(minCount, 1);
    }

    public boolean hasSelectionChanged() {
        // ItemBean does not override equals, so this compares the same objects in the same order.
        // Both lists are built in data order, so they match exactly when the same items are
        // selected.
        return !getSelectedList().equals(initialSelection);
    }

    /** One seat: sid -1 is the owner, 1000 the companion seat, 0.. the mic seats. */
    public static class ItemBean {
        public int sid;
        public String text;
        public String uid;
        public String avatarUrl;
        public boolean hasPermission;
        public boolean canSelected = true;
        public boolean needAlpha;
        public boolean showTeamFlag;
        public boolean isSelected;
        /** PK team of the player: 0 or 1, -1 when in none. */
        public int team = -1;
        /** The player's seat is locked (AudioRoomPkModule sets it). */
        public boolean isLocked;

        public boolean belongTeam1() {
            return team == 0;
        }

        /**
         * Team 1 is stored as 1 and team 0 as 0, matching the team field's values.
         */
        public boolean belongTeam2() {
            return team == 1;
        }

        @NonNull
        public ItemBean copy() {
            ItemBean bean = new ItemBean();
            bean.sid = sid;
            bean.text = text;
            bean.uid = uid;
            bean.avatarUrl = avatarUrl;
            bean.hasPermission = hasPermission;
            bean.canSelected = canSelected;
            bean.needAlpha = needAlpha;
            bean.showTeamFlag = showTeamFlag;
            bean.isSelected = isSelected;
            bean.team = team;
            bean.isLocked = isLocked;
            return bean;
        }
    }

    public interface SelectionListener {
        void onCountChanged(int count);

        void onItemClicked(ItemBean item, int index);

        /** Listener for callers that only need some of the callbacks. */
        class EmptySelectionListener implements SelectionListener {
            @Override
            public void onCountChanged(int count) {
            }

            @Override
            public void onItemClicked(ItemBean item, int index) {
            }
        }
    }
}
