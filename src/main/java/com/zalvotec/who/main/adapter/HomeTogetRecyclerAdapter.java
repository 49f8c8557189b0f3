/*
 * Binds each user to a room item row, sized from the screen width, showing the user's name and
 * avatar image.
 */
package com.zalvotec.who.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.main.bean.HomeTogetPlayer;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

public class HomeTogetRecyclerAdapter extends BaseAdapter<HomeTogetPlayer.TogetUser> {

    public HomeTogetRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, HomeTogetPlayer.TogetUser item, int position) {

        // The row width is a fifth of the screen after two 6 dp margins. On a 1080 px screen where
        // dip2px gives 18 for 6 dp, (1080 - 36) / 5 = 208.8, which the cast truncates to 208.
        float columndp = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(mContext, 6.0F) * 2) / 5.0F;
        ViewSizeUtils.setSize(holder.itemView, getContext(), (int) columndp, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The avatar side leaves six 24 dp gaps. With 72 px for 24 dp, (1080 - 432) / 5 = 129.6,
        // so the avatar is 129 px square.
        float avaterdp = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 24.0F) * 6) / 5.0F;
        ViewSizeUtils.setSize(holder.getView(R.id.room_avatar), mContext, (int) avaterdp, (int) avaterdp);

        holder.setText(R.id.room_num, item.username).loadAvatar(R.id.room_avatar, item.iconImg);
    }

    @Override
    public int getItemViewLayoutId(int position, HomeTogetPlayer.TogetUser item) {
        return R.layout.item_room;
    }
}
