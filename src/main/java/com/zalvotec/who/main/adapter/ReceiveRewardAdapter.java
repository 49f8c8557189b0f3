/*
 * Shows reward entries as icon-and-name rows. Views are inflated from the reward item layout, and
 * each bind loads the reward's icon URL into the image and its name into the text.
 */
package com.zalvotec.who.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.bean.ReceiveNoviceRewardBean;

import java.util.List;

public class ReceiveRewardAdapter extends RecyclerView.Adapter<ReceiveRewardAdapter.RewardViewHolder> {

    /**
     * Holds the very list passed in, so changes the caller makes show up only after the adapter is
     * notified.
     */
    public List<ReceiveNoviceRewardBean.RewardBean> rewards;

    /**
     * Captured from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so this is set by the time onBindViewHolder loads an image.
     */
    public Context context;

    public ReceiveRewardAdapter(List<ReceiveNoviceRewardBean.RewardBean> rewardBeans){
        rewards = rewardBeans;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(RewardViewHolder viewHolder, int position) {
        ReceiveNoviceRewardBean.RewardBean rewardBean = rewards.get(position);
        // A null entry leaves the recycled row showing the previous reward.
        if(null == rewardBean){
            return;
        }
        ImageView imageView = viewHolder.getView(R.id.icon);
        TextView textView = viewHolder.getView(R.id.text_icon);
        ImageLoader.loadUrl(context,rewardBean.getIcon(),imageView);
        textView.setText(rewardBean.getName());
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_reward_item,viewGroup,false);
        context = viewGroup.getContext();
        return new RewardViewHolder(view,context);
    }

    public class RewardViewHolder extends BaseViewHolder{

        public RewardViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

    }

}
