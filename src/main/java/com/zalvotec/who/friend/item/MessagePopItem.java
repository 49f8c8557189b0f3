/*
 * Binds one row of the message popup list: it sets the item's name and shows a divider under every
 * row except the last.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemMessagePopBinding;
import com.zalvotec.who.friend.widget.MessagePopupWindow;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class MessagePopItem extends BaseMvvmItemViewModel<MessagePopupWindow.Item, ItemMessagePopBinding> {
    public static final int $stable = 0;

    public MessagePopItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_pop;
    }

    @Override
    public void onBindingCreated() {
        // no-op
    }

    @Override
    public void onBind(@NonNull MvvmViewHolder<MessagePopupWindow.Item> holder,
                       @NonNull MessagePopupWindow.Item item,
                       int position) {
        super.onBind(holder, item, position);
        binding.name.setText(item.getName());
        // With an item count of 3, only position 2 hides its divider; the else branch restores it
        // on recycled views.
        if (position == holder.adapter.getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
