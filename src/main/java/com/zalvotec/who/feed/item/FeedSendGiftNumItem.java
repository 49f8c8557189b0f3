/*
 * Binds one choice of a gift quantity picker into its row layout, and hides the number text when
 * the quantity is zero or negative.
 */
package com.zalvotec.who.feed.item;

import android.content.Context;
import android.view.View;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.databinding.MFeedGiftNumItemLayoutBinding;

public class FeedSendGiftNumItem extends BaseMvvmItemViewModel<GiftPanelModel.GiftSelectNum, MFeedGiftNumItemLayoutBinding> {

    public FeedSendGiftNumItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.m_feed_gift_num_item_layout;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void onBind(MvvmViewHolder<GiftPanelModel.GiftSelectNum> holder, GiftPanelModel.GiftSelectNum giftSelectNum, int position) {
        super.onBind(holder, giftSelectNum, position);

        // Visibility is set in both branches because rows are reused, so a number hidden by an
        // earlier bind would otherwise stay hidden.
        if (giftSelectNum.num <= 0) {
            binding.numText.setVisibility(View.GONE);
        } else {
            binding.numText.setVisibility(View.VISIBLE);
        }

    }
}
