/*
 * Abstract base for rows in the more-settings list; each subclass supplies the title and icon URL
 * for its item type.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemMoreSettingBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 2)
public abstract class MoreSettingItem<T> extends BaseMvvmItemViewModel<T, ItemMoreSettingBinding> {
    public static final int $stable = 0;

    public MoreSettingItem(@Nullable Context context) {
        super(context);
    }

    @Override
    public void onBind(@Nullable MvvmViewHolder<T> holder, T item, int position) {
        super.onBind(holder, item, position);
        // Both abstract getters are called on every bind, with the item the base onBind received.
        binding.name.setText(getTitle(item));
        ImageLoader.loadUrl(context, getImageUrl(item), binding.icon);
    }

    @NonNull public abstract String getTitle(T item);

    @NonNull public abstract String getImageUrl(T item);

    @Override
    public int getLayoutId() {
        return R.layout.item_more_setting;
    }

    @Override
    public void onBindingCreated() {
        // Sets this view model as the layout's item variable once the binding is created.
        binding.setItem(this);
    }
}
