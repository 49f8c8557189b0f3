/*
 * Binds one prize entry into the spirit_prize_item layout for a recycler list. The base item view
 * model creates the binding, and onBindingCreated hands this item to the layout. bindData then
 * puts the gift name into the text view and loads the gift image from its URL into the image view.
 */
package com.zalvotec.who.voiceroom.item;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.FloaterDropEndBean;
import com.zalvotec.who.voiceroom.databinding.SpiritPrizeItemBinding;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SpiritPrizeItem extends BaseMvvmItemViewModel<FloaterDropEndBean.PrizeBean, SpiritPrizeItemBinding> {
    public SpiritPrizeItem(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spirit_prize_item;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<FloaterDropEndBean.PrizeBean> holder, @Nullable FloaterDropEndBean.PrizeBean dataModel, int position) {
        super.bindData(holder, dataModel, position);
        // A null model stops after the base bind, so the name and image views are not touched.
        if (dataModel == null) return;

        binding.nameTv.setText(dataModel.giftName);
        ImageLoader.loadUrl(context, dataModel.giftImgUrl, binding.img);
    }
}
