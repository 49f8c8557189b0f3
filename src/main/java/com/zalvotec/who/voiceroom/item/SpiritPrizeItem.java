package com.zalvotec.who.voiceroom.item;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.FloaterDropEndBean;
import com.zalvotec.who.voiceroom.databinding.SpiritPrizeItemBinding;

import unnamed.gs1;
import unnamed.yr1;

@StabilityInferred(parameters = 1)
public final class SpiritPrizeItem extends BaseMvvmItemViewModel<FloaterDropEndBean.PrizeBean, SpiritPrizeItemBinding> {
    public SpiritPrizeItem(@yr1 Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spirit_prize_item;
    }

    @Override
    public void bindViewModel() {
        binding.setViewModel(this);
    }

    @Override
    public void bindData(@gs1 MvvmViewHolder<FloaterDropEndBean.PrizeBean> holder, @gs1 FloaterDropEndBean.PrizeBean dataModel, int position) {
        super.bindData(holder, dataModel, position);
        // A null model leaves the views as the base class left them, so a recycled row may still
        // show the previous prize.
        if (dataModel == null) return;

        binding.nameTv.setText(dataModel.giftName);
        ImageLoader.loadUrl(context, dataModel.giftImgUrl, binding.img);
    }
}
