package com.zalvotec.who.friend.widget.viewholder;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

/**
 * "Start game" button of the leave-team dialog: closes the current team, then continues to accept
 * the invite.
 */
public class TeamJoinDialogCallback implements SystemDialogFragment.ButtonListener {

    public final TeamJoinCallback teamJoinCallback;

    public TeamJoinDialogCallback(TeamJoinCallback callback) {
        teamJoinCallback = callback;
    }

    @Override
    public void onButtonClick(SystemDialogFragment systemDialogFragment, int index) {
        GameInviteTeamManager.INSTANCE.closeTeam();
        InviteGameViewHolder.callAcceptInvite(teamJoinCallback.holder, teamJoinCallback.item, teamJoinCallback.mbdin);
    }
}
