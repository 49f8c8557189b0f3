/*
 * Shows each contributor's name, score, avatar with a VIP badge and head dress in a single row
 * layout, using the list given at construction.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;

/**
 * 心动盲选排行榜
 */


public class BlindSelectRankAdapter extends BaseAdapter<BlindContributionBean.BlindDetail>{

    public BlindSelectRankAdapter(Context context, List<BlindContributionBean.BlindDetail> list) {
        super(context, list);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from each entry's hashCode, so two entries with the same hash get the same
        // id.
        return mData.get(position).hashCode();
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, BlindContributionBean.BlindDetail blindDetail, int viewType) {
        // The numeric value is turned into text with String.valueOf before it is shown as the
        // score.
        holder.setText(R.id.tv_rank_name,blindDetail.userName)
                .setText(R.id.tv_rank_score,String.valueOf(blindDetail.value));
        VipImageLayout iv_blind_select_head = (VipImageLayout)holder.getView(R.id.iv_blind_select_head);
        int strokeWidth = DensityUtils.dpToPx(getContext(),  1f);
        // Uses a 1 dp stroke, a 7 by 7 badge and 1.5f offsets, and shows the badge only when VIP
        // display is enabled.
        iv_blind_select_head.setShowVip(blindDetail.avatarUrl,strokeWidth,R.drawable.audio_room_blind_select_rank_bg
                ,blindDetail.memberLevel,7,7,1.5f,1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
        // The head dress is redrawn on every bind, so a recycled row shows this contributor's
        // dress.
        iv_blind_select_head.showHeaderDress(blindDetail.headDressList, true);
    }

    @Override
    public int getItemViewLayoutId(int viewType, BlindContributionBean.BlindDetail blindDetail) {
        return R.layout.item_blind_select_rank;
    }
}
