/*
 * Handles a tap on a nearby-user card's action button, picking one of three actions in the same
 * order used to label the button. A user who is playing gets taken into their game room, a friend
 * opens the chat page, and anyone else gets the add-friend price dialog. If the dialog's callback
 * fires, the request goes back through the adapter.
 */
package com.zalvotec.who.feed.adapter;

import android.net.Uri;
import android.view.View;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.bean.FeedNearbyUser;

import unnamed.PriceDialogHelper;
import unnamed.ProfilePageUrls;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;

public class FeedRecommendUserClickListener implements View.OnClickListener {
	public final FeedRecommendUserAdapter adapter;
	public final FeedNearbyUser user;

	public FeedRecommendUserClickListener(FeedRecommendUserAdapter adapter, FeedNearbyUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (user.isPlayingGame()) {
            // The room source is saved before entering, so the room can tell where the entry came
            // from.
            UserInfoSPManager.getInstance().setRoomSource("lbshome");
            RoomEnterHelper.INSTANCE.enterRoom(FeedRecommendUserAdapter.getPlayingContext(adapter), user.roomId);
        } else if (user.isFriend()) {
            // The nickname goes through Uri.encode so that spaces, & or = in it cannot break the
            // uid and uname query parameters.
            RouteNavigator.navigate(
                    FeedRecommendUserAdapter.getFriendContext(adapter),
                    ProfilePageUrls.CHAT_PAGE + "?uid=" + user.uid + "&uname=" + Uri.encode(user.userName)
            );
        } else {
            PriceDialogHelper.create()
                    .setRequestUrl(user.uid)
                    .setNickname(user.userName)
                    .setFreeCallback(new FeedRecommendUserDialogListener(FeedRecommendUserClickListener.this))
                    .fromContext(
                            FeedRecommendUserAdapter.getDialogContext(adapter)
                    );
        }
    }
}
