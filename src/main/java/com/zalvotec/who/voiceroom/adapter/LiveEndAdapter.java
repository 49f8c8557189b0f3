/*
 * Lays out the live-end summary items, showing each value with its name, three to a screen width.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveEndItemBean;

import unnamed.DensityUtils;

public class LiveEndAdapter extends BaseAdapter<LiveEndItemBean> {

    public LiveEndAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int i, LiveEndItemBean vo) {
        return R.layout.live_end_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, LiveEndItemBean itemBean, int position) {
        holder.setText(R.id.live_item_value,itemBean.value).setText(R.id.live_item_name,itemBean.name);
        // Width is the screen minus 48dp, split in three. For example, with a 1080px screen at
        // density 3: (1080 − 144) / 3 = 312px.
        int width = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,48)) /3;
        holder.itemView.getLayoutParams().width = width;
    }
}
