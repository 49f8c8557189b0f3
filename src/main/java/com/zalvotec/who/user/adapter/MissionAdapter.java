/*
 * Lists missions in a RecyclerView and passes button taps and long presses to listeners set by the
 * caller. The adapter keeps its own copy of the missions: the constructor and setMissions copy the
 * given list, and removeMission drops one entry with a removal animation. Each bind picks one of
 * two row styles by comparing the description with the sign-in string resource. The sign-in row
 * shows a subtitle and an enter button. Every other row shows a reward grid driven by a nested
 * MissionRewardAdapter, plus a do button styled by status.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.MissionData;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoldCharacterStyle;
import unnamed.SkinManager;
import unnamed.TextFormatter;

/**
 * 任务
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Filled by copying, so removeMission changes this list and never the caller's.
     */
    public List<MissionData.Mission> missions = new ArrayList<>();

    public Context context;

    /**
     * Only mode 2 adds the long-press handlers in onBindViewHolder.
     */
    public int mode;

    public MissionAdapter(Context context, List<MissionData.Mission> missions, int mode) {
        this.context = context;
        if (missions != null) {
            this.missions.addAll(missions);
        }
        this.mode = mode;
    }

    public void setMissions(List<MissionData.Mission> missions) {
        // Cleared before copying, so a null argument leaves an empty list rather than the old one.
        this.missions.clear();
        if (missions != null) {
            this.missions.addAll(missions);
        }
        notifyDataSetChanged();
    }

    public void removeMission(MissionData.Mission mission) {
        // indexOf matches by equals, so only the first equal mission is removed; a mission not in
        // the list changes nothing.
        int index = missions.indexOf(mission);
        if (index != -1) {
            missions.remove(index);
            // notifyItemRemoved, rather than a full refresh, animates the removal and shifts the
            // rows below by one.
            notifyItemRemoved(index);
        }
    }

    public void setOnMissionLongClickListener(OnMissionLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnMissionClickListener(OnMissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnMissionLongClickListener longClickListener;

    public OnMissionClickListener clickListener;

    @Override
    public MissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_list, parent, false);
        return new MissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MissionViewHolder holder, final int position) {
        final MissionData.Mission mission = missions.get(position);
        if (mission != null) {
            // The skin is applied to the row on every bind, whether the holder is new or recycled.
            SkinManager.getInstance().applySkinView(holder.rootView);
            holder.nameText.setText(new TextFormatter().appendSpan(mission.getDesc(), new BoldCharacterStyle()));

            // Empty or null progress hides the text; otherwise it is shown again, which undoes a
            // hide from an earlier bind of this holder.
            if (TextUtils.isEmpty(mission.getProgress())) {
                holder.progressText.setVisibility(View.GONE);
            } else {
                holder.progressText.setVisibility(View.VISIBLE);
                holder.progressText.setText(mission.getProgress());
            }
            // The sign-in mission is recognised only by its description equal to this string
            // resource, so changing the resource changes which rows get this style.
            if (TextUtils.equals(mission.getDesc(), context.getString(R.string.str_welfare_sign_mission))) {
                holder.buttonLayout.setVisibility(View.GONE);
                holder.enterButton.setVisibility(View.VISIBLE);
                holder.subNameText.setVisibility(View.VISIBLE);
                holder.rewardList.setVisibility(View.GONE);
                holder.subNameText.setText(mission.getSubDesc());
                holder.enterButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.mission_btn_blue_bg);
                holder.enterButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
            } else {
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.enterButton.setVisibility(View.GONE);
                holder.subNameText.setVisibility(View.GONE);
                holder.rewardList.setVisibility(View.VISIBLE);
                if (mission.getReward() != null) {
                    // 只有一个奖励时单列显示
                    int lines = mission.getReward().size() == 1 ? 1 : 3;
                    // For example, 1 reward gives 1 column, while 2 or more give 3 columns, so 5
                    // rewards fill two rows.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, lines);
                    holder.rewardList.setLayoutManager(layoutManager);
                    holder.rewardList.setItemAnimator(new DefaultItemAnimator());
                    // A new reward adapter is built on each bind. When getReward() is null, the
                    // list's adapter is cleared.
                    MissionRewardAdapter rewardAdapter = new MissionRewardAdapter(context, mission.getReward());
                    holder.rewardList.setAdapter(rewardAdapter);
                } else {
                    holder.rewardList.setAdapter(null);
                }
                // Status 1 shows the do label in black. Statuses 2 and 3 share the red done label.
                // Other values change neither the text nor the style.
                switch (mission.getStatus()) {
                    case 1:
                        holder.doButton.setText(R.string.str_do_mission);
                        holder.doButton.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                        holder.doButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.follow_room_bg);
                        break;
                    case 2:
                    case 3:
                        holder.doButton.setText(R.string.str_done_get);
                        holder.doButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
                        holder.doButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.mission_btn_red_bg);
                        break;
                    default:
                        break;
                }
            }
            holder.doButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of being captured, so a row
                    // shifted by removeMission reports its current index; NO_POSITION is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        clickListener.onMissionClick(mission, currentPosition);
                    }
                }
            });
            // The enter button sends the same callback as the do button; each row shows only one
            // of the two.
            holder.enterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        clickListener.onMissionClick(mission, currentPosition);
                    }
                }
            });
            // 模式为2时响应长按
            if(mode == 2) {
                // The reward grid is a separate view from the root and gets its own handler. Both
                // handlers pass the position captured at this bind.
                holder.rewardList.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickListener.onMissionLongClick(mission, position);
                        return true;
                    }
                });
                holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickListener.onMissionLongClick(mission, position);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (missions == null) {
            return 0;
        }
        return missions.size();
    }

    public static class MissionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView subNameText;
        public TextView progressText;
        public RecyclerView rewardList;
        public TextView doButton;
        public TextView enterButton;
        public View rootView;

        public RelativeLayout buttonLayout;

        /**
         * Every child is looked up once here, so each bind uses the stored references instead of
         * searching the view tree.
         */
        public MissionViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            subNameText = (TextView) itemView.findViewById(R.id.tv_subname);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
            rewardList = (RecyclerView) itemView.findViewById(R.id.list_reward);
            doButton = (TextView) itemView.findViewById(R.id.btn_do);
            buttonLayout = (RelativeLayout) itemView.findViewById(R.id.layout_btn);
            enterButton = (TextView) itemView.findViewById(R.id.btn_enter);

        }
    }

    /**
     * Set through setOnMissionLongClickListener and called only from the mode 2 handlers.
     */
    public interface OnMissionLongClickListener {
        void onMissionLongClick(MissionData.Mission mission, int position);
    }

    public interface OnMissionClickListener {
        void onMissionClick(MissionData.Mission mission, int position);
    }
}
