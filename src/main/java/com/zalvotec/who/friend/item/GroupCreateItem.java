/*
 * Binds a selectable group tag label used when creating a group. All items share one TagSelection.
 * A click stores the clicked tag there and then refreshes the whole adapter, so each item rebinds
 * and highlights only the tag whose id matches. Finally the click tells the listener.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemGroupCreateBinding;

public class GroupCreateItem extends BaseMvvmItemViewModel<GroupTag, ItemGroupCreateBinding> {

    /**
     * Shared holder of the single chosen tag. It must not be null when binding, because bindData
     * reads it without a check.
     */
    public TagSelection selection;
    public OnTagSelectListener listener;

    public GroupCreateItem(Context context, TagSelection selection, OnTagSelectListener listener) {
        super(context);
        this.selection = selection;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_create;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(MvvmViewHolder<GroupTag> viewHolder, GroupTag o, int position) {
        super.bindData(viewHolder, o, position);
        GroupTag mGroupTag = o;
        binding.label.setText(mGroupTag.name);
        // The highlight is derived from the shared selection rather than stored per item, so
        // recycled views show the right state.
        if (selection.getSelectedId() == mGroupTag.id) {
            binding.label.setSelected(true);
        } else {
            binding.label.setSelected(false);
        }
    }

    public void onTagClick() {
        // Marks this label at once. The posted refresh then rebinds every item, which clears the
        // previously selected one.
        binding.label.setSelected(true);
        selection.selectedTag = data;

        // Posting defers notifyDataSetChanged until the current click event has finished.
        binding.label.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.adapter.notifyDataSetChanged();
            }
        });
        if (listener != null) {
            // isSelected is always true here, since the label was just selected above.
            listener.onSelected(data.id, data, binding.label.isSelected());
        }
    }


    public static interface OnTagSelectListener {
        void onSelected(int id, GroupTag tag, boolean isSelected);
    }

    public static class TagSelection {
        public GroupTag selectedTag = null;

        public TagSelection() {
        }

        /**
         * Returns -1 when nothing is chosen.
         */
        public int getSelectedId() {
            if (selectedTag == null) {
                return -1;
            } else {
                return selectedTag.id;
            }
        }

        public String getSelectedName() {
            if (selectedTag == null) {
                return "";
            } else {
                return selectedTag.name;
            }
        }

        public GroupTag getSelectedTag() {
            return selectedTag;
        }
    }
}
