/*
 * Binds reward entries into a list item with an icon and a description text.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.HonorData;

public class RewardAdapter extends BaseAdapter<HonorData.Reward> {

    public RewardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, HonorData.Reward data, int position) {

        // Each asterisk in desc becomes a multiplication sign, so x*3 shows as x×3. The asterisk
        // is escaped because replaceAll takes a regex.
        holder.loadImage(R.id.reward_item_icon_iv, data.icon)
                .setText(R.id.reward_item_desc_tv, data.desc.replaceAll("\\*", "×"));
    }

    @Override
    public int getItemViewLayoutId(int position, HonorData.Reward item) {
        return R.layout.reward_item_layout;
    }
}
