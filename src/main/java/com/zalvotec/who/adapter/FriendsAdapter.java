/*
 * Binds Friend records into item_friend rows with avatar, username and an optional remark looked
 * up from FriendModel, and opens the user detail screen when the avatar is tapped.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.model.FriendModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.R;

public class FriendsAdapter extends BaseAdapter {

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object o, int position) {
        bindFriend(holder, (Friend) o, position);
    }

    @Override
    public int getItemViewLayoutId(int position, Object o) {
        return getFriendLayoutId(position, (Friend) o);
    }

    public FriendsAdapter(Context context) {
        super(context);
    }

    protected void bindFriend(BaseViewHolder holder, final Friend friend, int position) {

        holder.loadImage(R.id.header, friend.getIconImg()).setText(R.id.name, (CharSequence) friend.getUsername());
        String remark = FriendModel.getInstance().getUserRemark(friend.getUid());
        // The remark view is visible only for a non-empty remark, but its text is always set to
        // the label prefix followed by the remark.
        holder.setVisible(R.id.remark_tv, ! TextUtils.isEmpty(remark)).setText(R.id.remark_tv, (CharSequence) ("备注名："+remark));
        holder.setOnClickListener(R.id.header, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A UserInfo is built from the friend's uid, username and icon, with the icon used
                // as the small image; mContext must be an Activity for the cast to succeed.
                UserInfo user = new UserInfo();
                user.uid = friend.getUid();
                user.username = friend.getUsername();
                user.imgUrlSmall = friend.getIconImg();
                AppRuntimeUtils.openUserDetail((Activity)mContext, user);
            }
        });
    }

    /**
     * Every row uses one fixed layout; a subclass can override this to choose one per position or
     * friend.
     */
    protected int getFriendLayoutId(int position, Friend friend) {
        return R.layout.item_friend;
    }
}
