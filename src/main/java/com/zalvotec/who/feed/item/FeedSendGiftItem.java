/*
 * Binds one gift entry of the gift panel list into its row layout. The highlight comes from a
 * static position shared by every row, and the label joins the name and the count. The cost icon
 * is chosen by cost type, and the price shown is the unit cost multiplied by the count.
 */
package com.zalvotec.who.feed.item;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.databinding.MFeedGiftItemLayoutBinding;

public class FeedSendGiftItem extends BaseMvvmItemViewModel<GiftPanelModel.GiftListBean, MFeedGiftItemLayoutBinding> {

    /**
     * Static, so one value serves every FeedSendGiftItem; the default 0 highlights the first row.
     * Changing it moves the highlight only for rows that are bound again afterwards.
     */
    public static int selectedPosition = 0;

    public FeedSendGiftItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.m_feed_gift_item_layout;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void onBind(MvvmViewHolder<GiftPanelModel.GiftListBean> holder, GiftPanelModel.GiftListBean giftListBean, int position) {
        super.onBind(holder, giftListBean, position);

        //选中状态
        if (selectedPosition == position) {
            // Both branches set the state because recycled rows may still carry the previous row's
            // selection.
            binding.getRoot().setSelected(true);
        } else {
            binding.getRoot().setSelected(false);
        }
        // For example, name "Rose" with giftNum 3 shows "Rosex3".
        binding.nameText.setText(giftListBean.name + "x" + giftListBean.giftNum);
        int type = giftListBean.cost.type;
        // Only cost types 1, 2 and 3 set an icon; any other value leaves the image view as it was.
        if (1 == type) {
            binding.costIcon.setImageResource(R.drawable.m_feed_gold_coin_icon);
        } else if (2 == type) {
            binding.costIcon.setImageResource(R.drawable.m_feed_diamond_icon);
        } else if (3 == type) {
            binding.costIcon.setImageResource(R.drawable.m_feed_gold_beans_icon);
        }
        // For example, a unit cost num of 10 with giftNum 3 shows "30".
        binding.moneyText.setText(String.valueOf(giftListBean.cost.num * giftListBean.giftNum));
    }
}
