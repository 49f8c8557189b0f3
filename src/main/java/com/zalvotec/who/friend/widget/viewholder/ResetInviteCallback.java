package com.zalvotec.who.friend.widget.viewholder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;

import unnamed.ActivityChecker;
import unnamed.DialogBuilder;
import unnamed.TeamMigrationCallback;

/**
 * Migration-check hooks for "play again". onCreate runs the old flow (with a team-exit prompt),
 * and onDestroy switches the adapter to the new flow.
 */
public class ResetInviteCallback implements TeamMigrationCallback {

    public final InviteBattleViewHolder holder;
    public final MsgBodyDuelInvite invite;
    public final MsgItem item;

    public ResetInviteCallback(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        this.holder = holder;
        this.item = item;
        this.invite = invite;
    }

    @Override
    public void onCreate() {
        InviteBattleViewHolder.getAdapterForAcceptCheck(holder).setUseNewFlow(false);
        // 1.检查是否在组队中
        if (InviteBattleViewHolder.getAdapterForTeamStatus(holder).isInGameTeam()) {
            // The top activity must be a FragmentActivity for the cast.
            Activity activity = ActivityChecker.getInstance().getTopActivity();
            DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager())
                    .setMessage("你当前已在组队中，是否退出当前组队开始游戏")
                    .setNegativeText("保留组队")
                    .setPositiveText("开始游戏")
                    .setListeners(null, new ResetInviteDialogListener(this))
                    .show();
        } else {
            // Not in a team, so reset proceeds directly.
            InviteBattleViewHolder.callReset(holder, item, invite);
        }
    }

    /**
     * Turns the new flow on before asking the adapter to check local state; false marks this as
     * the reset path.
     */
    @Override
    public void onDestroy() {
        // 第1步，开启
        InviteBattleViewHolder.getAdapterForTeamInvite(holder).setUseNewFlow(true);
        // 第2步，检车是否可操作
        InviteBattleViewHolder.getAdapterForTeamAction(holder).checkLocalState(item, false);
    }
}
