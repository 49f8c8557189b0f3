/*
 * Shows party options as fixed-size tiles, two across, marking the selected one by text colour and
 * background.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.Color;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PartyConfigBean;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

public class AudioPartyAdapter extends BaseAdapter<PartyConfigBean.PartyBean> {
    public int itemWidth;

    public AudioPartyAdapter(Context context) {
        super(context);
        // Two tiles share the screen width minus 37 dp, e.g. 1080 px at 3x density gives (1080 -
        // 111) / 2 = 484 px with integer division.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 37.0F)) / 2;
    }

    @Override
    public int getItemViewLayoutId(int viewType, PartyConfigBean.PartyBean partyBean) {
        return R.layout.audio_party_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, PartyConfigBean.PartyBean party, int position) {
        // Size is reapplied on every bind, with the height fixed at 44 dp.
        ViewSizeUtils.setViewSize(holder.itemView, getContext(), itemWidth, DensityUtils.dp2px(getContext(), 44.0F));
        holder.setText(R.id.party_title_tv, party.name)
                .setTextColor(R.id.party_title_tv, Color.parseColor(party.isSelected ? "#FFFFF133" : "#40FFFFFF"))
                .setBackgroundResource(R.id.party_layout, party.isSelected ? R.drawable.party_room_item_bg : R.drawable.party_room_no_selected_item_bg);
    }
}
