/*
 * Shows a mission's rewards in a RecyclerView, one row per MissionData.Reward with an icon, a
 * title and a count text. The list is kept by reference, so the caller's later edits show after a
 * notify call.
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
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.MissionData;

import java.util.List;

import unnamed.SkinManager;

public class MissionRewardAdapter extends RecyclerView.Adapter<MissionRewardAdapter.RewardViewHolder>{

    public List<MissionData.Reward> rewards;
    public Context context;

    public MissionRewardAdapter(Context context,List<MissionData.Reward> list) {
        this.context =context;
        rewards =list;
    }



    public interface MsgItemCallback{
        void onMsgItem(MsgItem msgItem);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (rewards == null) {
            return 0;
        }
        return rewards.size();
    }


    @Override
    public void onBindViewHolder(final RewardViewHolder holder,  int position) {
        // The skin is applied before the null check, so a row for a null reward still gets the
        // current skin but none of its other views are set.
        SkinManager.getInstance().applySkin(holder.itemView);

        final MissionData.Reward mission = rewards.get(position);

        if(mission == null) return;

        Glide.with(context).load(mission.getIcon()).into(holder.icon);
        holder.nameView.setText(mission.getTitle());
        // The regex escapes the asterisk, and each '*' becomes a multiplication sign: "Gold*10"
        // shows as "Gold×10".
        holder.countView.setText(mission.getDesc().replaceAll("\\*","×"));
    }



    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's XML layout params apply.
        View v = inflater.inflate(R.layout.item_mission_list_reward, parent, false);
        RewardViewHolder viewHolder = new RewardViewHolder(v);
        return viewHolder;
    }

    public static class RewardViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rewardLayout;
        public ImageView icon;
        public TextView nameView;
        public TextView countView;


        /**
         * Looks up the row's views once, so binding does not repeat findViewById.
         */
        public RewardViewHolder(View itemView) {
            super(itemView);
            rewardLayout = (LinearLayout) itemView.findViewById(R.id.layout_reward);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_reward_name);
            countView = (TextView) itemView.findViewById(R.id.tv_reward_count);
        }

    }
}
