/*
 * Binds each gift to a fixed item layout that shows its icon and count, and computes an item width
 * for four items per row.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.bean.GiftDetailBean;

import unnamed.DensityUtils;

public class GiftDetailAdapter extends BaseAdapter<GiftDetailBean.Gift> {

    public int itemWidth;


    public GiftDetailAdapter(Context context) {
        super(context);
        // Screen width minus 16dp of padding on each side, split four ways; for example, a 1080px
        // screen at 3x density gives (1080 - 96) / 4 = 246px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 16.0F) * 2) / 4;
    }

    @Override
    public int getItemViewLayoutId(int position, GiftDetailBean.Gift gift) {
        return R.layout.gift_detail_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, GiftDetailBean.Gift data, int position) {
        holder.loadImage(R.id.gift_icon,data.icon)
                .setText(R.id.gift_count,String.valueOf(data.count));
    }

}
