/*
 * Binds each UserInfo into a player cell whose only bound view is a VipImageLayout carrying the
 * avatar, member-level badge and head dress.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressView;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;

public class PartyPlayerRecyclerAdapter extends BaseAdapter<UserInfo>{
    public PartyPlayerRecyclerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo userBean, int position) {
        // Items with no avatar URL hide the avatar view, so a recycled holder shows nothing stale.
        View vipImageView = holder.getView(R.id.user_icon_vip_image);
        // Also covers a null entry; INVISIBLE rather than GONE keeps the cell's space in the list.
        if (userBean == null || TextUtils.isEmpty(userBean.avatarUrl)) {
            vipImageView.setVisibility(View.INVISIBLE);
            return;
        }
        // Must be restored on each bind, because a recycled holder may have been hidden for an
        // earlier item.
        vipImageView.setVisibility(View.VISIBLE);
        ((VipImageLayout) holder.getView(R.id.user_icon_vip_image)).setShowVip(userBean.avatarUrl, DensityUtils.dp2px(getContext(), 3.0f), 0, userBean.memberLevel, 10, 10, 1f, 1f, RoomModeManager.INSTANCE.isVipShowEnabled());
        ((VipImageLayout) holder.getView(R.id.user_icon_vip_image)).showHeaderDressWith(userBean.getHeadDressList(), HeaderDressView.builder(mContext).setLoop(1));
    }

    @Override
    public int getItemViewLayoutId(int position, UserInfo userBean) {
        return R.layout.party_player_item_layout;
    }
}
