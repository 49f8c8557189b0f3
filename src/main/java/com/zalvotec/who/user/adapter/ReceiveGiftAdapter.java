/*
 * Binds received gifts into an item showing each gift's icon and count, using a layout from the
 * shared business base module.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.GiftDetailBean;

import unnamed.DensityUtils;

public class ReceiveGiftAdapter extends BaseAdapter<GiftDetailBean.Gift> {

    public int itemWidth;

    public ReceiveGiftAdapter(Context context) {
        super(context);
        // This is a quarter of the screen width left after a 16 dp margin on each side. At 1080 px
        // and density 3 that is (1080 - 96) / 4 = 246 px.
        itemWidth = (DensityUtils.getScreenWidth(context) - (DensityUtils.dp2px(context,16.0F) * 2)) / 4;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, GiftDetailBean.Gift data, int position) {

        holder.loadImage(R.id.gift_icon, data.icon)
                .setText(R.id.gift_count, String.valueOf(data.count));
    }

    @Override
    public int getItemViewLayoutId(int position, GiftDetailBean.Gift item) {
        return com.zalvotec.business.base.R.layout.gift_detail_item_layout;
    }
}
