/*
 * Handles a tap on a recommended person's add-friend icon. When that uid is already a friend and
 * is not the signed-in user, it opens the chat page with uid and name as query parameters.
 * Otherwise it shows the price dialog for that uid, with an AddFriendDialogListener wrapping this
 * listener as the free callback, and reports the module click. The adapter and bean fields are
 * public so that callback can read the adapter's context and source and the person's data.
 */
package com.zalvotec.who.friend.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.who.friend.bean.MeetBean;

import unnamed.RouteNavigator;
import unnamed.ProfilePageUrls;
import unnamed.DefaultJumpNavigator;
import unnamed.UserSession;
import rx.functions.Action0;
import unnamed.PriceDialogHelper;
import unnamed.TrackEventReporter;

public class AddFriendClickListener implements Action0 {

    public final RecommendAdapter.RecommendPeopleAdapter adapter;

    public final MeetBean.ContentListBean bean;

    public AddFriendClickListener(RecommendAdapter.RecommendPeopleAdapter adapter, MeetBean.ContentListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void call() {
        // A friend whose uid equals the signed-in user's gets no action at all.
        if (FriendService.getInstance().isFriend(bean.uid)) {
            if (!TextUtils.equals(bean.uid, UserSession.getUid())) {
                // The name is URL encoded so its reserved characters stay inside the uname value.
                StringBuffer sb = new StringBuffer(ProfilePageUrls.CHAT_PAGE)
                        .append("?").append("uid").append("=").append(bean.uid)
                        .append("&").append("uname").append("=")
                        .append(Uri.encode(bean.name));
                RouteNavigator.navigateBasic(RecommendAdapter.RecommendPeopleAdapter.getAdapterContext(adapter), sb.toString(), DefaultJumpNavigator.getRouteOptions());
            }
        } else {
            PriceDialogHelper.create()
                    .setRequestUrl(bean.uid)
                    .setNickname(bean.name)
                    .setFreeCallback(new AddFriendDialogListener(this))
                    .fromContext(RecommendAdapter.RecommendPeopleAdapter.getAdapterContext(adapter));
            TrackEventReporter.reportModuleClick("message_list_meet", "add_friend", "favorite_ta");
        }
    }
}
