/*
 * Runs the free add-friend path from the price dialog, whichever button was pressed. It reads the
 * adapter and person from the wrapped AddFriendClickListener and passes the uid, the adapter's
 * addFriendSource, sensorKey and labelList to RecommendAdapter.addFriend with entry "home".
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.bean.MeetBean;

public class AddFriendDialogListener implements SystemDialogFragment.ButtonListener {

    public final AddFriendClickListener clickListener;

    public AddFriendDialogListener(AddFriendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        Context context = RecommendAdapter.RecommendPeopleAdapter.getCurrentContext(clickListener.adapter);
        MeetBean.ContentListBean bean = clickListener.bean;
        RecommendAdapter.addFriend(context, bean.uid, clickListener.adapter.addFriendSource, bean.sensorKey,
                bean.labelList, "home");
    }
}
