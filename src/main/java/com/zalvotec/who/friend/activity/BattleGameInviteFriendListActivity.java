/*
 * Deprecated friend picker routed at "/battle/invite" for battle-game invitations. It reads a
 * serialized game info from the launching intent's extras. When a friend or a chat-type-1 session
 * is chosen, it reports an invite event, then opens ChatActivity carrying the game extras and
 * finishes.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.widget.contactsselect.SelectFriendCommonActivity;

import unnamed.TrackEventReporter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserSession;

@Deprecated
@Route(path = "/battle/invite")
public class BattleGameInviteFriendListActivity extends SelectFriendCommonActivity {

    public static final String GAME_INFO_KEY = "battle_game_info";

    public BattleGameBean.GameInfo gameInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the extras are read in readGameInfo.
        ARouter.getInstance().inject(this);
        readGameInfo();
    }

    /**
     * gameInfo is left null when the intent, its extras or the GAME_INFO_KEY entry is missing; the
     * selection handlers and jumpToChat read it without a check.
     */
    private void readGameInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getExtras();
            if (bundleExtra != null) {
                if (bundleExtra.containsKey(GAME_INFO_KEY)) {
                    gameInfo = (BattleGameBean.GameInfo) bundleExtra.getSerializable(GAME_INFO_KEY);
                }
            }
        }
    }

    @Override
    public void onFriendAdded(Friend friend) {
        if (checkAndToast(friend.getUid(), 1)) {
            TrackEventReporter.reportInviteGame(this, "recent_contact", null, gameInfo.gameType, UserSession.getUid(), friend.getUid(), null);
            jumpToChat(friend.getUid(), friend.getUsername());
        }
    }

    @Override
    public void onSessionUpdated(Session session) {
        // Only chat type 1 sessions lead to chat, and the session id is used as the target user
        // id.
        if (session.getChatType() == 1) {
            TrackEventReporter.reportInviteGame(this, "recent_contact", null, gameInfo.gameType, UserSession.getUid(), session.getSessionId(), null);
            jumpToChat(session.getSessionId(), session.getName());
        }
    }

    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean userBean) {

    }

    public final void jumpToChat(String userId, String userName) {
        Log.d("invite", "jumpChat: 发起约玩邀请");
        try {
            Intent intent = new Intent(this, ChatActivity.class);
            // Team types 0, 1 and 2 all put the same user extras; any other team type puts none.
            switch (gameInfo.teamType) {
                case 0:
                case 1:
                    intent.putExtra("user_id", userId);
                    intent.putExtra("user_name", userName);
                    break;
                case 2:
                    intent.putExtra("user_id", userId);
                    intent.putExtra("user_name", userName);
                    break;
            }
            Bundle b = new Bundle();
            String param = gameInfo.gameType;
            // gameType is stored as a string but sent as an int. If parsing throws
            // NumberFormatException, the catch skips startActivity and finish, so the picker stays
            // open.
            b.putInt("gameType", Integer.parseInt(param));
            b.putInt("from", 3);
            b.putBoolean("battle_match", true);
            b.putSerializable(GAME_INFO_KEY, gameInfo);
            intent.putExtras(b);
            startActivity(intent);
            // Finishing after the launch drops the picker from the back stack.
            this.finish();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
