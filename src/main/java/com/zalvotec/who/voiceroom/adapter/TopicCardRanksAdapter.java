/*
 * Binds each ranking entry to a row of auction_rank_item_layout. The name, avatar, sex icon and
 * formatted value come from the entry, and the text colours come from the current skin. The rank
 * badge depends only on the row's list position: the first three rows show a medal image with no
 * text, and every later row shows its one-based number over a plain background.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.TopicCardRanks;

import java.util.ArrayList;

import unnamed.SkinManager;

public class TopicCardRanksAdapter extends BaseAdapter<TopicCardRanks.Rank> {

    /**
     * Indexed directly by positions 0 to 2, so it must hold at least three drawables for the
     * position < 3 branch.
     */
    public int[] rankIcons = {R.drawable.rank_1, R.drawable.rank_2, R.drawable.rank_3};

    public TopicCardRanksAdapter(Context context, ArrayList<TopicCardRanks.Rank> dataList) {
        super(context, dataList);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicCardRanks.Rank data, int position) {
        // Colours are looked up from the skin on every bind, so a skin change shows up the next
        // time a row is bound.
        int titleColor = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
        int itemColor = SkinManager.getInstance().getSkinResources().getColor("text_t28_color");
        holder.setText(R.id.rank_user_name_tv, data.userName)
                .setTextColor(R.id.rank_user_name_tv, titleColor)
                .setTextColor(R.id.rank_no_tv, itemColor)
                .loadAvatarAsBitmap(R.id.rank_user_icon_iv, data.avatarUrl)
                .setDrawableRight(R.id.rank_user_name_tv, data.sex == 1 ? mContext.getResources().getDrawable(R.drawable.voce_man) : mContext.getResources().getDrawable(R.drawable.voice_woman))
                .setText(R.id.rank_money_tv, getContext().getResources().getString(com.zalvotec.business.base.R.string.one_stop_right_count_text, data.value));
        // The position decides the badge, not any rank field in the data, so the list must already
        // be in ranking order.
        if (position < 3) {
            holder.setBackgroundResource(R.id.rank_no_tv, rankIcons[position]);
            // The text is cleared because a recycled holder may still show a number it got as a
            // later row.
            holder.setText(R.id.rank_no_tv, "");
        } else {
            holder.setBackground(R.id.rank_no_tv, mContext.getResources().getDrawable(R.drawable.rank_no_bg));
            // Positions are zero-based, so the fourth row (position 3) shows "4".
            holder.setText(R.id.rank_no_tv, String.valueOf(position + 1));
        }

    }

    @Override
    public int getItemViewLayoutId(int position, TopicCardRanks.Rank rank) {
        return R.layout.auction_rank_item_layout;
    }
}
