/*
 * Shows the top entries of a contribution ranking as avatars. Positions 0–2 get medal-style
 * backgrounds and a visible score. addFirstDataSet replaces the list and redraws it. Taps on a row
 * are throttled and passed to the RankClickListener with the entry and its position.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RankListBean.RankBean;
import com.zalvotec.who.voiceroom.databinding.ContributeFirstRecyclerItemLayoutBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.RoomModeManager;
import com.jakewharton.rxbinding.view.RxView;

public class ContributeFirstRecyclerAdapter extends RecyclerView.Adapter<ContributeFirstRecyclerAdapter.ViewHolder> {


    /**
     * Indexed by position, so it holds one background per medal place, and the position < 3 check
     * keeps the index inside it.
     */
    public final int[] rankBackgrounds = {
            R.drawable.audio_contribute_one_bg,
            R.drawable.audio_contribute_two_bg,
            R.drawable.audio_contribute_three_bg
    };

    public final int[] scoreBackgrounds = {
            R.drawable.shape_contribute_score_bkg_gold,
            R.drawable.shape_contribute_score_bkg_silver,
            R.drawable.shape_contribute_score_bkg_copper
    };


    public List<RankBean> rankList;

    @SuppressLint("NotifyDataSetChanged")
    public void addFirstDataSet(List<RankBean> dataSet) {
        // A null list is ignored, so the previously shown ranking stays on screen.
        if (dataSet == null) return;
        rankList = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankList != null ? rankList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder.binding != null){
            // A missing entry or user hides the avatar and clears its image and head dress, so a
            // recycled row shows nothing stale.
            if (rankList.get(position)!= null && rankList.get(position).userInfo != null){
                holder.binding.userIconLayout.setVisibility(View.VISIBLE);
                holder.binding.userIconLayout.showAvatar(rankList.get(position).userInfo.avatarUrl, 0, 0);
                // The VIP icon is drawn only when the room mode allows it.
                if (RoomModeManager.INSTANCE.isVipShowEnabled()){
                    holder.binding.userIconLayout.showVipIcon(rankList.get(position).userInfo.memberLevel,9,9,0.0f,0.0f);
                }
                if (rankList.get(position).userInfo.headDressList != null){
                    holder.binding.userIconLayout.showHeaderDress(rankList.get(position).userInfo.headDressList,true);
                }else {
                    holder.binding.userIconLayout.hideHeaderDress();
                }
            }else{
                holder.binding.userIconLayout.setVisibility(View.GONE);
                holder.binding.userIconLayout.getAvatarIv().setImageDrawable(null);
                holder.binding.userIconLayout.hideHeaderDress();
            }
            // Only the first three places with a score show the score badge. INVISIBLE keeps the
            // badge's space, and resource id 0 removes the medal background.
            if (position < 3 && rankList.get(position) != null && !rankList.get(position).isNoScore()){
                holder.binding.giftText.setVisibility(View.VISIBLE);
                holder.binding.giftText.setText(rankList.get(position).score);
                holder.binding.giftText.setBackgroundResource(scoreBackgrounds[position]);
                holder.binding.userIconLayout.setBackgroundResource(rankBackgrounds[position]);
            }else {
                holder.binding.giftText.setVisibility(View.INVISIBLE);
                holder.binding.userIconLayout.setBackgroundResource(0);
            }
            // throttleFirst passes the first tap and drops further taps within the next 500ms. The
            // listener is looked up at tap time.
            RxView.clicks(holder.binding.getRoot()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (listener != null){
                        listener.onItemClick(holder.binding.getRoot(),rankList.get(position),position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contribute_first_recycler_item_layout, parent, false));
    }

    /**
     * Binds the inflated view through data binding, so binding can be null; onBindViewHolder then
     * does nothing for that row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ContributeFirstRecyclerItemLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setListener(RankClickListener listener) {
        this.listener = listener;
    }


    public RankClickListener listener;
    public interface RankClickListener{
        void onItemClick(View view, RankBean rankBean,int position);
    }
}
