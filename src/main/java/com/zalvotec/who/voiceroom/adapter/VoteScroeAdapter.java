/*
 * Shows PK vote scores. Each row gets a short-formatted score in a TickerView and a rank image
 * loaded from the entry's own rankIcon. Entries with a user show that user's avatar, VIP badge and
 * head dress; entries without a user hide the avatar and clear its badge and dress.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.robinhood.ticker.TickerView;

import unnamed.NumberFormatter;
import unnamed.RoomModeManager;

public class VoteScroeAdapter extends BaseAdapter<PkVoteBean.PkScore> {

    public int[] rankIcons;

    public VoteScroeAdapter(Context context) {
        super(context);
        rankIcons = new int[]{R.drawable.vote_rank_index_1, R.drawable.vote_rank_index_2, R.drawable.vote_rank_index_3, R.drawable.vote_rank_index_4, R.drawable.vote_rank_index_5, R.drawable.vote_rank_index_6, R.drawable.vote_rank_index_7, R.drawable.vote_rank_index_8, R.drawable.vote_rank_index_8};
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, PkVoteBean.PkScore data, int position) {
        ((TickerView) holder.getView(R.id.vote_score_tv)).setText(NumberFormatter.formatWShort(data.score));
        // The rank image comes from the entry's rankIcon field, not from the row position.
        holder.loadImage(R.id.rank_index_tv, data.rankIcon);
        if (data.userInfo != null) {
            // a recycled holder may have been hidden by an earlier empty seat
            holder.setVisible(R.id.vote_user_icon, true);
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showAvatar(data.userInfo.avatarUrl, 0, R.drawable.audio_room_msg_avatar_bg);
            // The VIP badge appears only when RoomModeManager enables VIP display, at 9 by 9,
            // smaller than the 14 by 14 used in the online list.
            if (RoomModeManager.INSTANCE.isVipShowEnabled()) {
                ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showVipIcon(data.userInfo.memberLevel, 9, 9, 0, 0);
            }
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showHeaderDress(data.userInfo.headDressList, true);
        } else {
            // The badge and head dress are cleared as well as hidden, so a holder that later shows
            // a user does not keep the previous user's decorations.
            holder.setVisible(R.id.vote_user_icon, false);
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).hideVipIcon();
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).hideHeaderDress();
        }
    }

    @Override
    public int getItemViewLayoutId(int position, PkVoteBean.PkScore pkScore) {
        return R.layout.vote_score_item;
    }
}
