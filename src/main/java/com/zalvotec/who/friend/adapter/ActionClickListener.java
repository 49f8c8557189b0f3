/*
 * Handles taps on a recommended user's action button, choosing by the user's state at click time
 * rather than at bind time: a user in a game has their room entered, a friend gets the chat page,
 * and anyone else gets the price dialog, whose free callback sends an add-friend request through
 * the adapter.
 */
package com.zalvotec.who.friend.adapter;

import android.net.Uri;
import android.view.View;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.friend.bean.NearbyUser;

import unnamed.PriceDialogHelper;
import unnamed.ProfilePageUrls;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;

public class ActionClickListener implements View.OnClickListener {

    /**
     * Supplies the context for every branch and, through ConfirmListener, the add-friend request.
     */
    public final RecommendUserAdapter adapter;
    public final NearbyUser user;

    public ActionClickListener(RecommendUserAdapter adapter, NearbyUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (user.isPlayingGame()) {
            // The entry source is stored before enterRoom is called, so it is already set when the
            // room is entered.
            UserInfoSPManager.getInstance().setRoomEnterSource("lbshome");
            RoomEnterHelper.INSTANCE.enterRoom(RecommendUserAdapter.getAdapterContext(adapter), user.roomId);
        } else {
            if (user.isFriend()) {
                // userName is encoded so its reserved characters stay inside the uname value.
                RouteNavigator.navigate(RecommendUserAdapter.getAdapterContext(adapter), ProfilePageUrls.CHAT_PAGE + "?uid=" + user.uid + "&uname=" + Uri.encode(user.userName));
            } else {
                PriceDialogHelper.create()
                        .setRequestUrl(user.uid)
                        .setNickname(user.userName)
                        .setFreeCallback(new ConfirmListener(this))
                        .fromContext(RecommendUserAdapter.getAdapterContext(adapter));
            }
        }
    }

}
