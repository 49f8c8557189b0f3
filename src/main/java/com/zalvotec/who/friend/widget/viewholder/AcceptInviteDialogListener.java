package com.zalvotec.who.friend.widget.viewholder;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

/**
 * 弹框点击回调
 */
public class AcceptInviteDialogListener implements SystemDialogFragment.ButtonListener {

    public final AcceptInviteCallback callback;

    public AcceptInviteDialogListener(AcceptInviteCallback callback) {
        this.callback = callback;
    }

    /**
     * Closes the current team first, then re-enters the accept checks. The button type is ignored.
     */
    @Override
    public void onButtonClick(SystemDialogFragment fragment, int type) {
        // 先取消组队
        GameInviteTeamManager.INSTANCE.closeTeam();
        // 再来检查是否能够继续执行
        InviteBattleViewHolder.callCheckMiniGameAccept(callback.holder, callback.item, callback.invite);
    }
}
