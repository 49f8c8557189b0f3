package com.zalvotec.who.friend.widget.viewholder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;

import unnamed.ActivityChecker;
import unnamed.DialogBuilder;
import unnamed.TeamMigrationCallback;

/**
 * Migration-check hooks for accepting an invite. This mirrors ResetInviteCallback but continues
 * into the accept checks.
 */
public class AcceptInviteCallback implements TeamMigrationCallback {

    public final InviteBattleViewHolder holder;
    public final MsgItem item;
    public final MsgBodyDuelInvite invite;

    public AcceptInviteCallback(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        this.holder = holder;
        this.item = item;
        this.invite = invite;
    }

    @Override
    public void onCreate() {
        // The old flow is selected before the team check, which may show a dialog.
        InviteBattleViewHolder.getAdapterForConfirm(holder).setUseNewFlow(false);
        // 1.检查是否在组队中
        if (InviteBattleViewHolder.getAdapterForTeamCheck(holder).isInGameTeam()) {
            // The top activity must be a FragmentActivity for the cast.
            Activity activity = ActivityChecker.getInstance().getTopActivity();
            DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager())
                    .setMessage("你当前已在组队中，是否退出当前组队开始游戏")
                    .setNegativeText("保留组队")
                    .setPositiveText("开始游戏")
                    .setListeners(null, new AcceptInviteDialogListener(this))
                    .show();
        } else {
            // Not in a team, so the accept checks start directly.
            InviteBattleViewHolder.callCheckMiniGameAccept(holder, item, invite);
        }
    }

    /**
     * Turns the new flow on before the adapter checks local state; true marks this as the accept
     * path.
     */
    @Override
    public void onDestroy() {
        // 第1步，开启
        InviteBattleViewHolder.getAdapterForTeamInviteAlt(holder).setUseNewFlow(true);
        // 第2步，检车是否可操作
        InviteBattleViewHolder.getAdapterForTeamActionAlt(holder).checkLocalState(item, true);
    }
}
