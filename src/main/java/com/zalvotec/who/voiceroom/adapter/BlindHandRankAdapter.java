/*
 * Renders a ranking list whose rows come in four kinds, chosen by each entry's own viewType:
 * empty, divider, paired rank row and bottom personal row. getItemViewType passes that value to
 * RecyclerView, onCreateViewHolder inflates the matching layout, and onBindViewHolder switches on
 * the same value to fill it. A rank row shows a title image, two avatars with VIP badge and head
 * dress, two names and values, and a total, with a background picked by titleLevel. The bottom row
 * shows one person's name, value and avatar.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BlindHandRankBean;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;

/**
 * 心动盲选排行榜
 */


public class BlindHandRankAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    //空
    public static final int VIEW_TYPE_EMPTY = 0;
    //榜单条目
    public static final int VIEW_TYPE_RANK = 1;
    //分割线
    public static final int VIEW_TYPE_DIVIDER = 2;
    //底部个人信息组件
    public static final int VIEW_TYPE_BOTTOM = 3;

    /**
     * Held by reference as passed in. Each entry's viewType decides both its layout and how it is
     * bound, so the data itself controls the row kinds.
     */
    public List<BlindHandRankBean.RankInfo> rankList;

    /**
     * Used for image loading and dp conversion during binding.
     */
    public Context context;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the four viewType constants maps to exactly one layout.
        int layoutId = 0;
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                layoutId = R.layout.item_blind_hand_rank_empty;
                break;
            case VIEW_TYPE_DIVIDER:
                layoutId = R.layout.item_blind_hand_rank_divider;
                break;
            case VIEW_TYPE_RANK:
                layoutId = R.layout.item_blind_hand_rank;
                break;
            case VIEW_TYPE_BOTTOM:
                layoutId = R.layout.item_blind_hand_rank_bottom;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view, parent.getContext());
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The entry is fetched again by position, so its viewType has to match the one
        // getItemViewType reported when this holder was created.
        BlindHandRankBean.RankInfo rankInfo = rankList.get(position);
        switch (rankInfo.viewType) {
            case VIEW_TYPE_EMPTY:
                // Resource 0 clears any background on the row.
                holder.itemView.setBackgroundResource(0);
                break;
            case VIEW_TYPE_DIVIDER:
                holder.itemView.setBackgroundResource(0);
                break;
            case VIEW_TYPE_RANK:
                ImageView iv_blind_hand_level = (ImageView) holder.getView(R.id.iv_blind_hand_level);

                ImageLoader.loadUrl(context, rankInfo.titleUrl, iv_blind_hand_level);

                VipImageLayout iv_blind_hand_left_head = (VipImageLayout) holder.getView(R.id.iv_blind_hand_left_head);

                VipImageLayout iv_blind_hand_right_head = (VipImageLayout) holder.getView(R.id.iv_blind_hand_right_head);

                // Both avatars get a 1 dp stroke and an 11 by 11 badge, and the last argument
                // shows the badge only when VIP display is enabled.
                iv_blind_hand_left_head.setShowVip(rankInfo.left.avatarUrl, DensityUtils.dpToPx(context, 1f), R.drawable.audio_room_blind_select_rank_bg, rankInfo.left.memberLevel, 11, 11,
                        0f, 0f, RoomModeManager.INSTANCE.isVipShowEnabled());

                iv_blind_hand_right_head.setShowVip(rankInfo.right.avatarUrl, DensityUtils.dpToPx(context, 1f), R.drawable.audio_room_blind_select_rank_bg, rankInfo.right.memberLevel, 11, 11,
                        0f, 0f, RoomModeManager.INSTANCE.isVipShowEnabled());

                // The head dress is shown for both users on every bind.
                iv_blind_hand_left_head.showHeaderDress(rankInfo.left.headDressList, true);

                iv_blind_hand_right_head.showHeaderDress(rankInfo.right.headDressList, true);

                holder.setText(R.id.tv_blind_hand_left_value, String.valueOf(rankInfo.left.value));

                holder.setText(R.id.tv_blind_hand_right_value, String.valueOf(rankInfo.right.value));

                // String.valueOf turns a null name into the text "null" instead of throwing.
                holder.setText(R.id.tv_blind_hand_right_name, String.valueOf(rankInfo.right.userName));

                holder.setText(R.id.tv_blind_hand_left_name, String.valueOf(rankInfo.left.userName));

                holder.setText(R.id.tv_blind_hand_total_value, String.valueOf(rankInfo.totalValue));

                //设置背景图
                switch (rankInfo.titleLevel) {
                    // A titleLevel of 1 picks rank3, 2 picks rank2, 3 picks rank1 and 0 picks
                    // rank4; any other level leaves the background unchanged.
                    case 1:
                        holder.itemView.setBackgroundResource(R.drawable.bg_blind_hand_rank3);
                        break;
                    case 2:
                        holder.itemView.setBackgroundResource(R.drawable.bg_blind_hand_rank2);
                        break;
                    case 3:
                        holder.itemView.setBackgroundResource(R.drawable.bg_blind_hand_rank1);
                        break;
                    case 0:
                        holder.itemView.setBackgroundResource(R.drawable.bg_blind_hand_rank4);
                        break;
                }
                break;
            case VIEW_TYPE_BOTTOM:
                // The bottom row reads singleInfo. When it is null, only the background is cleared
                // and the texts keep what the layout or an earlier bind left.
                BlindHandRankBean.RankInfo.Info info = rankInfo.singleInfo;
                if (info != null) {
                    holder.setText(R.id.tv_blind_hand_bottom_name, info.userName);
                    holder.setText(R.id.tv_blind_hand_rank_bottom_value, String.valueOf(rankInfo.singleInfo.value));
                    VipImageLayout viewById = (VipImageLayout) holder.getView(R.id.iv_blind_hand_rank_bottom);
                    // Differs from rank rows only in its 1.5f offsets, where rank rows use 0f.
                    viewById.setShowVip(rankInfo.singleInfo.avatarUrl,
                            DensityUtils.dpToPx(context, 1f),
                            R.drawable.audio_room_blind_select_rank_bg, rankInfo.singleInfo.memberLevel, 11, 11, 1.5f, 1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
                }
                holder.itemView.setBackgroundResource(0);
                break;
            default:
                holder.itemView.setBackgroundResource(0);
                break;
        }
    }


    public BlindHandRankAdapter(Context context, List<BlindHandRankBean.RankInfo> rankList) {
        this.rankList = rankList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (rankList == null) {
            return 0;
        }
        return rankList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout choice comes straight from the data, so changing an entry's viewType changes
        // which layout it gets.
        return rankList.get(position).viewType;
    }
}
