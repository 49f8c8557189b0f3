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
 * The state is captured at bind time, so a click acts on the user as it was bound.
 */
public class ItemClickListener implements View.OnClickListener {
    public final NearbyAdapter adapter;
    public final NearbyUser user;
    public ItemClickListener(NearbyAdapter adapter, NearbyUser user)
    {
        super();
        this.adapter = adapter;
        this.user = user;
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
