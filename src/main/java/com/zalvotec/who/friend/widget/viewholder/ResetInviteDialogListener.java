package com.zalvotec.who.friend.widget.viewholder;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

/**
 * 弹框点击回调
 */
public class ResetInviteDialogListener implements SystemDialogFragment.ButtonListener {

    public final ResetInviteCallback callback;

    public ResetInviteDialogListener(ResetInviteCallback callback) {
        this.callback = callback;
    }

    /**
     * Closes the current team first, then restarts through the mini-game check. The button type is
     * ignored.
     */
    @Override
    public void onButtonClick(SystemDialogFragment fragment, int type) {
        // 先取消组队
        GameInviteTeamManager.INSTANCE.closeTeam();
        // 重新
        InviteBattleViewHolder.callReset(callback.holder, callback.item, callback.invite);
    }
}
