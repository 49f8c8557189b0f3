package com.zalvotec.who.friend.widget.viewholder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;

import unnamed.ActivityUtils;
import unnamed.TeamMigrationCallback;
import unnamed.SystemDialogBuilder;

/**
 * Migration-check handler for sending a new invite; mirrors TeamJoinCallback but leads to
 * ensureMiniGameReset.
 */
public class InviteJoinCallback implements TeamMigrationCallback {

    public final InviteGameViewHolder holder;
    public final MsgItem item;
    public final MsgBodyDuelInviteNew mbdin;

    public InviteJoinCallback(InviteGameViewHolder jTeamViewHolder,
                              MsgItem msgItem, MsgBodyDuelInviteNew mb) {
        holder = jTeamViewHolder;
        item = msgItem;
        mbdin = mb;
    }

    @Override
    public void onCreate() {
        // The new flow is turned off here, and onDestroy turns it back on and calls the adapter
        // with false for the reset path.
        InviteGameViewHolder.getAdapterForInviteDialog(holder).setUseNewFlow(false);
        // Already in a team: ask first. The keep-team choice does nothing but close the dialog.
        if (InviteGameViewHolder.getAdapterForInviteCheck(holder).isInGameTeam()) {
            Activity activity = ActivityUtils.getTopActivity();
            SystemDialogBuilder.create(
                    activity,
                    ((FragmentActivity) activity).getSupportFragmentManager())
                    .setMessage("你当前已在组队中，是否退出当前组队开始游戏")
                    .setLeftText("保留组队")
                    .setRightText("开始游戏")
                    .setListeners(null, new InviteJoinDialogCallback(this))
                    .show();
        } else {
            InviteGameViewHolder.callEnsureMiniGameReset(holder, item, mbdin);
        }

    }

    @Override
    public void onDestroy() {
        InviteGameViewHolder.getAdapterForInviteJoin(holder).setUseNewFlow(true);
        InviteGameViewHolder.getAdapterForInviteAction(holder).checkLocalState(item, false);
    }
}
