/*
 * Shows a row of vote lights, one per Integer state, each drawn as a square sized from the screen
 * width. When allPass is set, every light shows the pass drawable whatever its state.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;

public class VoteLightAdapter extends BaseAdapter<Integer> {
    public int screenWidth;

    public boolean allPass;

    public VoteLightAdapter(Context context) {
        super(context);
       screenWidth =  DensityUtils.getScreenWidth(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, Integer object) {
        return R.layout.vote_light_item;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Integer object, int position) {
        // The screenWidth * 2 product is computed in int and then divided as float; for example,
        // width 1080 gives 2160 / 5 / 5 = 86.4, truncated to 86 px.
        int width = (int)(screenWidth * 2 / 5.0F / 5.0F);
        holder.setViewSize(R.id.vote_item_light,width,width);

        if(allPass){
            holder.setImageResource(R.id.vote_item_light,
                    com.zalvotec.business.base.R.drawable.vote_light_pass);
            // Returning early skips the per-state switch, so allPass wins over every value.
            return;
        }
        // -1 means default, 0 means not passed and 1 means passed; any other value leaves whatever
        // image the recycled view last showed.
        switch (object){
            case -1:
                holder.setImageResource(R.id.vote_item_light,
                        com.zalvotec.business.base.R.drawable.vote_light_default);
                break;
            case 0:
                holder.setImageResource(R.id.vote_item_light,
                        com.zalvotec.business.base.R.drawable.vote_light_not_pass);
                break;
            case 1:
                holder.setImageResource(R.id.vote_item_light,
                        com.zalvotec.business.base.R.drawable.vote_light_pass);
                break;
        }
    }

    /**
     * Rebinds every row so the override takes effect at once.
     */
    public void setAllPass(boolean allPass) {
        this.allPass = allPass;
        notifyDataSetChanged();
    }
}
