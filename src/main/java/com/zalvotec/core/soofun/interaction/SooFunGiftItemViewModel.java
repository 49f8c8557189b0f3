/*
 * Binds one gift cell from SooFunInteractionGiftBean. The two functions come from the owner of the
 * list, so the selected index and the tap handling stay outside the item.
 */
package com.zalvotec.core.soofun.interaction;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.soofun.R;
import com.zalvotec.core.soofun.bean.SooFunInteractionGiftBean;
import com.zalvotec.core.soofun.databinding.ItemSoofunGiftBinding;
import com.zalvotec.sdk.imageloader.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Item view model for one gift cell. The cell shows as selected when its position is the one
 * selectedPosition returns at bind time; a tap reports the gift and its position.
 */
public final class SooFunGiftItemViewModel extends BaseMvvmItemViewModel<SooFunInteractionGiftBean, ItemSoofunGiftBinding> {
    @NonNull
    public final Function0<Integer> selectedPosition;
    @NonNull
    public final Function2<SooFunInteractionGiftBean, Integer, Unit> onGiftSelected;

    public SooFunGiftItemViewModel(@NonNull Context context, @NonNull Function0<Integer> selectedPosition,
                                   @NonNull Function2<? super SooFunInteractionGiftBean, ? super Integer, Unit> onGiftSelected) {
        super(context);
        this.selectedPosition = selectedPosition;
        // The unchecked cast only drops the wildcards. Here invoke is only passed a
        // SooFunInteractionGiftBean and an Integer, which the ? super bounds accept.
        this.onGiftSelected = (Function2<SooFunInteractionGiftBean, Integer, Unit>) onGiftSelected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soofun_gift;
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<SooFunInteractionGiftBean> holder, @Nullable SooFunInteractionGiftBean bean, int position) {
        super.bindData(holder, bean, position);
        // With a null bean the views keep whatever an earlier bind left in them.
        if (bean == null) return;
        ItemSoofunGiftBinding binding = this.binding;
        binding.nameText.setText(bean.getName());
        binding.costText.setText(String.valueOf(bean.getCost()));
        ImageLoader.loadUrlWithFallback(this.context, bean.getIconUrl(), binding.giftIcon);
        ImageLoader.loadUrlWithFallback(this.context, bean.getCostIcon(), binding.coinIcon);
        // Selection is read once per bind. When the selected index changes, a cell only shows it
        // after it is bound again.
        binding.getRoot().setSelected(selectedPosition.invoke() == position);
        // The listener captures this bind's bean and position, and each rebind replaces it.
        binding.getRoot().setOnClickListener(view -> onGiftSelected.invoke(bean, position));
    }
}
