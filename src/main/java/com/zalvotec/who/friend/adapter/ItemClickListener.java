package com.zalvotec.who.friend.adapter;

import android.net.Uri;
import android.view.View;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.friend.bean.NearbyUser;

import unnamed.PriceDialogHelper;
import unnamed.ProfilePageUrls;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;

/**
 * The state is captured at bind time, so a click acts on the user and position as they were bound.
 */
public class ItemClickListener implements View.OnClickListener {
    public final NearbyAdapter adapter;
    public final NearbyUser user;
    public final int position;
    public ItemClickListener(NearbyAdapter adapter, NearbyUser user, int position)
    {
        super();
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The checks run in the order game, then friend, then stranger, which matches the label
        // chosen in bindDataToItemView.
        if (this.user.isPlayingGame()) {
            UserInfoSPManager.getInstance().setEnterRoomSource("lbslist");
            RoomEnterHelper.INSTANCE.enterRoom(NearbyAdapter.getContextForRoom(this.adapter), this.user.roomId);
        } else if (this.user.isFriend()) {
            // The name is encoded so its reserved characters stay inside the uname value.
            RouteNavigator.navigate(NearbyAdapter.getContextForWeb(this.adapter), ProfilePageUrls.CHAT_PAGE + "?uid=" + this.user.uid + "&uname=" + Uri.encode(this.user.userName));
        } else {
            // Strangers get the price dialog, and the request is only sent through the free
            // callback.
            PriceDialogHelper.create().setRequestUrl(this.user.uid).setNickname(this.user.userName).setFreeCallback(new AddFriendConfirmListener(this)).fromContext(NearbyAdapter.getContextForDialog(this.adapter));
        }
    }
}
