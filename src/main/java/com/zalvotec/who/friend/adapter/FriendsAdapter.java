/*
 * Binds each Friend into an item_friend row of a classic adapter, showing the avatar and username
 * and looking up the remark from FriendService by uid on every bind. Tapping the avatar opens the
 * user card route with uid and avatar URL as parameters, using request code 1000, so the adapter's
 * context must be an Activity.
 */
package com.zalvotec.who.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.friend.R;

import java.util.HashMap;

import unnamed.RouteNavigator;
import unnamed.RealNameUrls;
import unnamed.DefaultJumpNavigator;
import unnamed.UrlBuilder;

public class FriendsAdapter extends BaseAdapter<Friend> {

    public FriendsAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final Friend friend, int pos) {
        holder.loadAvatar(R.id.header, friend.getIconImg()).setText(R.id.name, friend.getUsername());
        // The remark comes from FriendService by uid rather than from the Friend object. Its view
        // is hidden when the remark is empty, but the labelled text is still set.
        String remark = FriendService.getInstance().getUserRemark(friend.getUid());
        holder.setVisible(R.id.remark_tv, TextUtils.isEmpty(remark) ? false : true).setText(R.id.remark_tv, "备注名：" + remark);
        holder.setOnClickListener(R.id.header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo info = new UserInfo();
                info.uid = friend.getUid();
                info.username = friend.getUsername();
                info.imgUrlSmall = friend.getIconImg();
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", info.uid);
                params.put("url", info.imgUrlSmall);
                String uri = UrlBuilder.build(RealNameUrls.USER_CARD, params);
                // The cast to Activity fails if the adapter was built with any other kind of
                // Context.
                RouteNavigator.navigateActivity((Activity) mContext, uri, 1000, DefaultJumpNavigator.current());
            }
        });
    }

    @Override
    public int getItemViewLayoutId(int viewType, Friend item) {
        return R.layout.item_friend;
    }
}
