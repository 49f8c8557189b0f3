package com.zalvotec.who.friend.widget.viewholder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;

import unnamed.ActivityUtils;
import unnamed.TeamMigrationCallback;
import unnamed.SystemDialogBuilder;

/**
 * Result handler for the migration check when joining a received invite.
 */
public class TeamJoinCallback implements TeamMigrationCallback {

    public final InviteGameViewHolder holder;
    public final MsgItem item;
    public final MsgBodyDuelInviteNew mbdin;

    public TeamJoinCallback(InviteGameViewHolder jTeamViewHolder,
                            MsgItem msgItem, MsgBodyDuelInviteNew mb) {
        holder = jTeamViewHolder;
        item = msgItem;
        mbdin = mb;
    }

    @Override
    public void onCreate() {
        // The new flow is turned off while the old accept path runs; onDestroy turns it back on
        // and hands over to the adapter with true.
        InviteGameViewHolder.getAdapterForTeamAccept(holder).setUseNewFlow(false);
        // Already in a team: ask first. Choosing "keep team" has no listener, so the dialog just
        // closes.
        if (InviteGameViewHolder.getAdapterForTeamCheck(holder).isInGameTeam()) {
            Activity activity = ActivityUtils.getTopActivity();
            // Top activity must be a FragmentActivity for this cast.
            SystemDialogBuilder.create(
                    activity,
                    ((FragmentActivity) activity).getSupportFragmentManager())
                    .setMessage("你当前已在组队中，是否退出当前组队开始游戏")
                    .setLeftText("保留组队")
                    .setRightText("开始游戏")
                    .setListeners(null, new TeamJoinDialogCallback(this))
                    .show();
        } else {
            InviteGameViewHolder.callAcceptInvite(holder, item, mbdin);
        }

    }

    @Override
    public void onDestroy() {
        InviteGameViewHolder.getAdapterForTeamJoin(holder).setUseNewFlow(true);
        InviteGameViewHolder.getAdapterForTeamJoinAction(holder).checkLocalState(item, true);
    }
}
