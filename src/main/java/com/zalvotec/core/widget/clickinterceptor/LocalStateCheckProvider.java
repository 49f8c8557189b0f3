package com.zalvotec.core.widget.clickinterceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import unnamed.CommunicationStatusManager;
import unnamed.AppToastUtil;

/**
 * The local check a game action runs before its config check and download (/gameInvite/localCheck: the chat's
 * invite accept/reset, the invite panels, CreateTeamFlowManager). It stops the action in the two local states in
 * which the chat pages stop a game invite (GroupChatFragment.openGameInvite): a voice call is on (the phone tip is
 * shown), or a game is already running.
 */
@Route(path = "/gameInvite/localCheck")
public class LocalStateCheckProvider implements ILocalStateCheckProvider {

    @Override
    public void checkLocalState(@NonNull Callback callback) {
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            AppToastUtil.show(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1);
            callback.onFailed();
            return;
        }
        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            AppToastUtil.show("正在游戏中了，不能再创建组队了");
            callback.onFailed();
            return;
        }
        callback.onPassed();
    }

    @Override
    public boolean isLocalStateValid() {
        return !CommunicationStatusManager.getInstance().isVoiceCallActive()
                && !WBRouterGameStateManager.getInstance().checkIsGameRunning();
    }

    @Override
    public void init(Context context) {

    }
}
