/*
 * Binds friends in a search result with an avatar, a head dress, the name or remark, and a
 * selection icon chosen by each entry's state.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.FriendState;

import unnamed.SkinManager;
import unnamed.AppStringUtils;

public class SearchFriendAdapter extends BaseAdapter<FriendState> {
    public SearchFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, FriendState friendState) {
        return R.layout.item_friend_multi_list;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, FriendState friendState, int postion) {
        // The key view is hidden for every row here.
        holder.setVisible(R.id.key_view, false);
        holder.loadAvatar(R.id.header, friendState.friend.getIconImg());
        HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(getContext())
                        .setTargetAt(holder.getView(R.id.header), -1).setDressType(1),
                friendState.friend.getHeadDressString(), holder
        );
        // A non-empty remark becomes the title and the username goes to remark_tv behind a
        // nickname prefix; otherwise the username is the title and remark_tv is hidden.
        if (!TextUtils.isEmpty(friendState.friend.getRemark())) {
            holder.setText(R.id.name, AppStringUtils.safeText(friendState.friend.getRemark()));
            holder.setText(R.id.remark_tv, "昵称：" + friendState.friend.getUsername());
            holder.setVisible(R.id.remark_tv, true);
        } else {
            holder.setText(R.id.name, friendState.friend.getUsername());
            holder.setVisible(R.id.remark_tv, false);
        }
        ImageView selectBtn= holder.getView(R.id.select_btn);
        // 0 is unchecked, 1 checked and 2 unable; any other state leaves whatever image the holder
        // showed from its previous bind.
        switch (friendState.state){
            case 0:
                selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_unchecked);
                break;
            case 1:
                selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_checked);
                break;
            case 2:
                selectBtn.setImageResource(com.zalvotec.business.base.R.drawable.icon_friend_picker_unable);
                break;
        }
        // The skin is applied to the whole item after all content is set.
        SkinManager.getInstance().applySkin(holder.itemView);
    }
}
