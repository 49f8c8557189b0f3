/*
 * Friend picker reached by route that returns the chosen user as an activity result. Friend-added
 * and session callbacks from the shared select-friend screen pass the id through checkAndToast,
 * and a passing pick of chat type 1 ends the screen via returnUserResult.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.widget.contactsselect.SelectFriendCommonActivity;

/**
 * 选择好友activity
 */

@Route(path = "/friend/choose")
public class ChooseFriendsActivity extends SelectFriendCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFriendAdded(Friend event) {
        // Friends are checked as chat type 1, the same type a session must have to be returned.
        if (checkAndToast(event.getUid(), 1)) {
            returnUserResult(event.getUsername(), event.getIconImg(), event.getUid());
        }
    }

    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean user) {

    }

    @Override
    public void onSessionUpdated(Session session) {
        int chatType = session.getChatType();
        if (checkAndToast(session.getSessionId(), chatType)) {
            // Sessions of any other chat type pass the check but return nothing, so the screen
            // stays open.
            if (chatType == 1) {
                returnUserResult(session.getName(), session.getAvatar(), session.getSessionId());
            }
        }
    }

    /**
     * 返回选择用户结果
     */
    public final void returnUserResult(String user_name, String user_pic, String user_id) {
        // Packs name, icon url and id under fixed extra keys and finishes with result code 1010.
        Intent intent = new Intent();
        intent.putExtra("user_name", user_name);
        intent.putExtra("user_icon_url", user_pic);
        intent.putExtra("user_id", user_id);
        setResult(1010, intent);
        finish();
    }

}
