package com.zalvotec.who.friend.widget.viewholder;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

/**
 * Like TeamJoinDialogCallback, but closes the team and then continues into the reset path.
 */
public class InviteJoinDialogCallback implements SystemDialogFragment.ButtonListener {

    public final InviteJoinCallback inviteJoinCallback;

    public InviteJoinDialogCallback(InviteJoinCallback callback) {
        inviteJoinCallback = callback;
    }

    @Override
    public void onButtonClick(SystemDialogFragment systemDialogFragment, int index) {
        GameInviteTeamManager.INSTANCE.closeTeam();
        InviteGameViewHolder.callEnsureMiniGameReset(inviteJoinCallback.holder, inviteJoinCallback.item, inviteJoinCallback.mbdin);
    }
}
