/*
 * Lists the rewards of a chest that is still closed, one row each with an icon, a title and a
 * description. It works the same way as the opened-chest adapter but inflates its own row layout.
 * The list is kept as given, a null list counts as zero rows, and a null entry is skipped during
 * binding.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.MissionActivityInfo;

import java.util.List;

import com.bumptech.glide.RequestBuilder;

/**
 * 未开箱子
 */
public class MissionChestUnOpenDialogAdapter extends RecyclerView.Adapter<MissionChestUnOpenDialogAdapter.UnOpenRewardViewHolder> {

    public Context context;
    public List<MissionActivityInfo.InfoReward> rewards;


    public MissionChestUnOpenDialogAdapter(Context context, List<MissionActivityInfo.InfoReward> list) {
        this.context = context;
        // Stored without copying, so the adapter reads the caller's list directly on each bind and
        // count.
        this.rewards = list;
    }

    @Override
    public UnOpenRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The unopened-chest layout is inflated here; it must contain the same four view ids that
        // the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_info_chest_unopen_dialog, parent, false);
        return new UnOpenRewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UnOpenRewardViewHolder holder, int position) {
        MissionActivityInfo.InfoReward rewardInfo = rewards.get(position);
        // A null reward leaves the row unbound and returns at once.
        if (rewardInfo == null) {
            return;
        }
        ((RequestBuilder) Glide.with(context).load(rewardInfo.getIcon()).placeholder(R.drawable.icon_gold_coin)).into(holder.iconView);
        holder.nameText.setText(String.valueOf(rewardInfo.getTitle()));
        holder.validityText.setText(rewardInfo.getDesc());
    }

    @Override
    public int getItemCount() {
        if (rewards == null) {
            return 0;
        }
        return rewards.size();
    }

    public static class UnOpenRewardViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView iconView;
        public TextView nameText;
        public TextView validityText;

        /**
         * Finds the root, icon, name and validity views once per holder, so every later bind
         * reuses them.
         */
        public UnOpenRewardViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.item_root);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_reward_name);
            validityText = (TextView) itemView.findViewById(R.id.tv_reward_validity);
        }
    }
}
