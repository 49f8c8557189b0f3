package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.BattleGameUtil;
import unnamed.BitmapEditUtils;
import unnamed.CocosDownloadManager;
import unnamed.ChatListItemTemplate;
import rx.functions.Action1;
import unnamed.EmptyBase;
import unnamed.TrackEventReporter;
import unnamed.GameCheckListener;
import unnamed.GameCheckManager;
import unnamed.GameLog;
import unnamed.GsonHolder;
import unnamed.MatchStateHelper;
import unnamed.ChatBubbleResolver;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import unnamed.LocalCheckManager;
import unnamed.TeamMigrationChecker;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 对战邀请
 *
 */

public class InviteBattleViewHolder extends MessageViewHolder {
    public final ImageView gameIcon;
    public final TextView gameText;
    public final BattleGameUtil gameInviteHandler;
    public final TextView centerInfo;
    public final Group victoryLayout;
    public final ImageView victoryImage;
    public final Group inviteStatusLayout;
    public final TextView gameCancelButton;
    public final TextView gameStartButton;
    public final ImageView userAvatar;
    public final Group inviteUpdateLayout;
    public final ProgressBar progressBar;
    /**
     * Keyed by message sid. The value is shown as-is with an "s" suffix while the invite is in
     * state 17; removing a sid stops that display.
     */
    public final Map<String, Long> countdownMap;
    public final TextView gameRestartButton;
    public final TextView inviteLoadingLayout;
    public final TextView timeoutText;
    public final TextView inviteRejectText;
    public final TextView gameInviteAgainButton;
    /**
     * Holds at most one entry at a time: accept and reset only proceed while it is empty, and
     * nothing in this class removes entries. One pending entry therefore blocks every further
     * accept or reset.
     */
    public final Map<String, MsgItem> messageItemMap;
    public final ImageView victoryBackground;
    public final ImageView drawBackground;
    public final ImageView inviteErrorLayout;
    public final Group teamVictoryLayout;
    public final ImageView leftAvatar;
    public final ImageView rightAvatar;
    public final ImageView teamVictoryBackground;
    public final ImageView leftAvatarBackground;
    public final ImageView rightAvatarBackground;
    public final TextView inviteAgainButton;

    /**
     * Binds a battle-invite chat bubble and re-renders it from the invite's numeric state on every
     * bind. The maps are shared with the adapter, not owned here.
     */
    public InviteBattleViewHolder(final MessageListAdapter adapter,
                                  ChatListItemTemplate item,
                                  ChatBubbleResolver chatItemListener,
                                  final Map<String, Long> countdownMap,
                                  BattleGameUtil gameInviteHandler,
                                  final Map<String, MsgItem> messageItemMap,
                                  final List<MsgItem> msgItems) {
        super(adapter, item, chatItemListener);
        this.countdownMap = countdownMap;
        this.gameInviteHandler = gameInviteHandler;
        this.messageItemMap = messageItemMap;

        gameIcon = itemView.findViewById(R.id.game_icon);
        gameText = itemView.findViewById(R.id.game_text);
        centerInfo = itemView.findViewById(R.id.center_info);
        victoryLayout = itemView.findViewById(R.id.battle_victory_layout);
        userAvatar = itemView.findViewById(R.id.user_avatar);
        victoryImage = itemView.findViewById(R.id.battle_victory_img);
        inviteStatusLayout = itemView.findViewById(R.id.invite_status_layout);
        gameCancelButton = itemView.findViewById(R.id.game_cancel);
        gameStartButton = itemView.findViewById(R.id.game_start);

        //update
        inviteUpdateLayout = itemView.findViewById(R.id.invite_update_layout);
        progressBar = itemView.findViewById(R.id.progress_bar);
        gameRestartButton = itemView.findViewById(R.id.game_restart);
        inviteLoadingLayout = itemView.findViewById(R.id.invite_loading_layout);
        timeoutText = itemView.findViewById(R.id.center_info_timeout);
        inviteRejectText = itemView.findViewById(R.id.invite_reject_msg);
        victoryBackground = itemView.findViewById(R.id.battle_victory_bg);
        drawBackground = itemView.findViewById(R.id.battle_draw_bg);
        inviteErrorLayout = itemView.findViewById(R.id.battle_invite_error_layout);

        teamVictoryLayout = itemView.findViewById(R.id.battle_invite_2v2_victory_layout);
        teamVictoryBackground = itemView.findViewById(R.id.battle_2v2_victory_bg);
        // Both avatar slots reuse the ids R.id.avatar and R.id.avatar_bg, so each lookup must
        // search inside its own sub-layout. A lookup on itemView would return the same view for
        // both sides.
        View leftLayout = itemView.findViewById(R.id.left_player_avatar);
        leftAvatar = leftLayout.findViewById(R.id.avatar);
        leftAvatarBackground = leftLayout.findViewById(R.id.avatar_bg);

        View rightLayout = itemView.findViewById(R.id.right_user_avatar);
        rightAvatar = rightLayout.findViewById(R.id.avatar);
        rightAvatarBackground = rightLayout.findViewById(R.id.avatar_bg);

        inviteAgainButton = itemView.findViewById(R.id.invite_again_btn);
        gameInviteAgainButton = itemView.findViewById(R.id.game_invite_again);
    }

    /**
     * These static accessors and call* forwarders give the callback and dialog-listener classes
     * access to the adapter and to the holder's methods. All the getAdapterFor* variants return
     * the same adapter.
     */
    public static MessageListAdapter getAdapterForConfirm(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamCheck(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static Map getCountdownMap(InviteBattleViewHolder holder) {
        return holder.countdownMap;
    }

    public static void callJoinTeam(InviteBattleViewHolder holder, MsgBodyDuelInvite invite, MsgItem item) {
        holder.joinTeam(invite, item);
    }

    public static void callInviteAgain(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.inviteAgain(item, invite);
    }

    public static void callSendGameInviteCard(InviteBattleViewHolder holder, MsgItem item, String type) {
        holder.sendGameInviteCard(item, type);
    }

    public static void callCheckMiniGameAccept(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.checkMiniGameAccept(item, invite);
    }

    public static void callAcceptInvite(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.acceptInvite(item, invite);
    }

    public static void callCheckBeforeAccept(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.checkBeforeAccept(item, invite);
    }

    public static void callResetInvite(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.resetInvite(item, invite);
    }

    public static void callReset(InviteBattleViewHolder holder, MsgItem item, MsgBodyDuelInvite invite) {
        holder.checkMiniGameReset(item, invite);
    }

    public static MessageListAdapter getAdapterForRefresh(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamInvite(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamAction(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForAcceptCheck(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamStatus(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamInviteAlt(InviteBattleViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamActionAlt(InviteBattleViewHolder holder) {
        return holder.adapter;
    }


    /**
     * Mutates the invite (state, teamType, timeout, send flag) while binding, so a later rebind
     * sees the adjusted values rather than the stored ones.
     */
    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        final MsgItem item = msgItem;
        final MsgBodyDuelInvite invite = (MsgBodyDuelInvite) item.getMsgBody();

        if (invite != null) {
            // The send flag makes the event post happen once per invite object, not once per bind.
            if (invite.getSysInvite() == 1 && !invite.isSendLatelyGame()) {
                invite.setSendLatelyGame(true);
                RxBus.get().post(new EmptyBase());
            }
            // A system-flagged invite with no state is shown as accepted (29) instead of entering
            // the timeout countdown below.
            if (invite.getSysFlag() == 1 && (invite.getState() == null || invite.getState() == 0)) {
                invite.setState(29);
            }
            // Without a sender id the bubble is left as previously bound, and the skin step at the
            // end of bind is skipped too.
            if (TextUtils.isEmpty(item.getFromId())) {
                return;
            }

            if (isSelfUser(item.getFromId())) {
                // A null or 0 state means the invite has not been classified yet; it is handled in
                // the else branch below.
                if (invite.getState() != null && invite.getState() != 0) {
                    if (invite.getState() == 17) {
                        // If the map has no entry for this sid, no view is touched in this branch.
                        if (countdownMap != null && countdownMap.containsKey(item.getSid())) {
                            long leftTime = countdownMap.get(item.getSid());
                            centerInfo.setVisibility(View.VISIBLE);
                            timeoutText.setVisibility(View.GONE);
                            gameIcon.clearColorFilter();
                            setResultViewsVisibility(View.GONE);

                            setRestartButtonsVisibility(View.GONE);

                            setRejectButtonsVisibility(View.GONE);
                            inviteStatusLayout.setVisibility(View.GONE);
                            inviteLoadingLayout.setVisibility(View.VISIBLE);
                            inviteErrorLayout.setVisibility(View.GONE);
                            teamVictoryLayout.setVisibility(View.GONE);
                            if (leftTime > 0) {
                                centerInfo.setText(countdownMap.get(item.getSid()) + "s");
                            } else {
                                // The countdown has run out. The invite moves to 18 and the sid is
                                // dropped from the map, so the next bind takes the state-18
                                // branch.
                                invite.setState(18);
                                countdownMap.remove(item.getSid());

                                // teamType must be non-null before recordInviteAndExitTeam, which
                                // passes it to the report call.
                                if (invite.getTeamType() == null) {
                                    invite.setTeamType(1);
                                }

                                recordInviteAndExitTeam(item, invite);

                                showInviteFailure(item.getSid(), 1);
                            }
                        }
                    } else if (invite.getState() == 18) {
                        showInviteFailure(item.getSid(), 1);
                    } else if (invite.getState() == 19) {
                        centerInfo.setVisibility(View.GONE);
                        gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
                        timeoutText.setVisibility(View.VISIBLE);
                        timeoutText.setText(context.getResources().getString(R.string.str_battle_invite_reject));
                        inviteLoadingLayout.setVisibility(View.GONE);
                        inviteStatusLayout.setVisibility(View.GONE);

                        setResultViewsVisibility(View.GONE);

                        gameRestartButton.setVisibility(View.GONE);

                        inviteRejectText.setVisibility(View.VISIBLE);
                        inviteRejectText.setText(context.getResources().getString(R.string.str_battle_player_reject));

                        inviteAgainButton.setVisibility(View.GONE);
                        inviteErrorLayout.setVisibility(View.GONE);
                        teamVictoryLayout.setVisibility(View.GONE);
                    } else if (invite.getState() == 20) {
                        // teamType null, 0 or 1 shows the 1v1 winner/draw card, and 2 shows the
                        // team card. Any other value leaves the views as they were.
                        if (invite.getTeamType() != null && invite.getTeamType() != 0
                                && invite.getTeamType() != 1) {
                            if (invite.getTeamType() == 2) {
                                showTeammateResult(invite);
                            }
                        } else {
                            showWinnerResult(invite);
                        }
                    } else if (invite.getState() == 28) {
                        showTeammateResult(invite);
                    } else if (invite.getState() == 23) {
                        showDrawResult();
                    } else if (invite.getState() == 22) {
                        showGameEnded();
                    } else if (invite.getState() == 29) {
                        showAccepted();
                    }
                } else {
                    // The sender side sets 17 and shows the loading layout before the remaining
                    // time is known. If time has already run out, this is overwritten with 18 just
                    // below.
                    invite.setState(17);

                    centerInfo.setVisibility(View.VISIBLE);
                    timeoutText.setVisibility(View.GONE);
                    inviteLoadingLayout.setVisibility(View.VISIBLE);
                    gameIcon.clearColorFilter();
                    inviteStatusLayout.setVisibility(View.GONE);

                    setResultViewsVisibility(View.GONE);

                    setRestartButtonsVisibility(View.GONE);

                    setRejectButtonsVisibility(View.GONE);
                    teamVictoryLayout.setVisibility(View.GONE);
                    // A null timeout is treated as 0, which makes leftTime negative and always
                    // leads to the failure path.
                    if (invite.getTimeout() == null) {
                        invite.setTimeout(0L);
                    }
                    long leftTime = 0;

                    // Remaining time is measured against server-corrected now. Example: corrected
                    // now 100000 and timeout 130000 give 30000 ms, so the countdown starts. A
                    // timeout of 100800 gives 800, which is not above 1000, so the invite fails at
                    // once.
                    leftTime = invite.getTimeout() - (System.currentTimeMillis() + ServerTimeManager.getInstance()
                            .getServerTimeOffset());
                    if (leftTime > 1000) {
                        invite.setState(17);

                        centerInfo.setVisibility(View.VISIBLE);
                        timeoutText.setVisibility(View.GONE);
                        inviteLoadingLayout.setVisibility(View.VISIBLE);
                        // Starts the adapter countdown in milliseconds. Later binds read the
                        // remaining value from countdownMap.
                        adapter.startCountdown(item.getSid(), leftTime);
                        gameIcon.clearColorFilter();
                        inviteStatusLayout.setVisibility(View.GONE);

                        setResultViewsVisibility(View.GONE);

                        setRestartButtonsVisibility(View.GONE);

                        setRejectButtonsVisibility(View.GONE);
                        inviteErrorLayout.setVisibility(View.GONE);
                        teamVictoryLayout.setVisibility(View.GONE);
                    } else {
                        invite.setState(18);
                        showInviteFailure(item.getSid(), 1);
                    }
                }

                loadRoundedImageRadius(invite.getThemeUrl(), gameIcon, 8);
                gameText.setText(invite.getTitle());

            } else { // 不是自己邀请
                loadRoundedImageRadius(invite.getThemeUrl(), gameIcon, 8);
                gameText.setText(invite.getTitle());

                if (invite.getState() != null && invite.getState() != 0) {
                    if (invite.getState() == 17) {
                        if (countdownMap != null && countdownMap.containsKey(item.getSid())) {
                            long leftTime = countdownMap.get(item.getSid());
                            centerInfo.setVisibility(View.VISIBLE);
                            timeoutText.setVisibility(View.GONE);
                            gameIcon.clearColorFilter();
                            setRejectButtonsVisibility(View.GONE);
                            inviteStatusLayout.setVisibility(View.VISIBLE);
                            gameStartButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.battle_ok_text_size));

                            // Skin colour lookup can throw; the fallback is the bundled colour
                            // resource.
                            try {
                                int textColor = SkinManager.getInstance().getSkinResources().getColorId("text_t7_color");
                                gameCancelButton.setTextColor(SkinManager.getInstance().getSkinResources().resources.getColor(textColor));
                            } catch (Exception e) {
                                e.printStackTrace();
                                gameCancelButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_size));
                            }

                            setRestartButtonsVisibility(View.GONE);

                            gameStartButton.setEnabled(true);
                            gameCancelButton.setEnabled(true);

                            setResultViewsVisibility(View.GONE);

                            inviteErrorLayout.setVisibility(View.GONE);
                            inviteUpdateLayout.setVisibility(View.GONE);
                            teamVictoryLayout.setVisibility(View.GONE);

                            // Shared countdown expiry for the receiver side. It differs from the
                            // sender side only in passing 2 to showInviteFailure.
                            if (leftTime > 0) {
                                centerInfo.setText(countdownMap.get(item.getSid()) + "s");
                            } else {
                                invite.setState(18);
                                countdownMap.remove(item.getSid());
                                if (invite.getTeamType() == null) {
                                    invite.setTeamType(1);
                                }
                                recordInviteAndExitTeam(item, invite);
                                showInviteFailure(item.getSid(), 2);
                            }
                        }
                    } else if (invite.getState() == 18) {
                        showInviteFailure(item.getSid(), 2);
                    } else if (invite.getState() == 19) {
                        centerInfo.setVisibility(View.GONE);
                        timeoutText.setVisibility(View.VISIBLE);
                        gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
                        try {
                            int textColor = SkinManager.getInstance().getSkinResources().getColorId("text_t7_color");
                            gameStartButton.setTextColor(textColor);
                        } catch (Exception e) {
                            e.printStackTrace();
                            gameStartButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_size));
                        }
                        timeoutText.setText(context.getResources().getString(R.string.str_battle_invite_reject));
                        setResultViewsVisibility(View.GONE);
                        setRejectButtonsVisibility(View.GONE);
                        inviteStatusLayout.setVisibility(View.VISIBLE);
                        // Both buttons are disabled so a refused invite cannot be accepted or
                        // refused again.
                        gameStartButton.setEnabled(false);
                        gameCancelButton.setEnabled(false);
                        try {
                            int textColor = SkinManager.getInstance().getSkinResources().getColorId("text_t7_color");
                            int color = SkinManager.getInstance().getSkinResources().resources.getColor(textColor);
                            gameStartButton.setTextColor(color);
                            gameCancelButton.setTextColor(color);
                        } catch (Exception e) {
                            e.printStackTrace();
                            gameStartButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_reject_size));
                            gameCancelButton.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_reject_size));
                        }
                        setRestartButtonsVisibility(View.GONE);
                        inviteLoadingLayout.setVisibility(View.GONE);
                        inviteErrorLayout.setVisibility(View.GONE);
                        inviteUpdateLayout.setVisibility(View.GONE);
                        teamVictoryLayout.setVisibility(View.GONE);
                    } else if (invite.getState() == 20) {
                        if (invite.getTeamType() != null && invite.getTeamType() != 0
                                && invite.getTeamType() != 1) {
                            if (invite.getTeamType() == 2) {
                                showTeammateResult(invite);
                            }
                        } else {
                            showWinnerResult(invite);
                        }
                    } else if (invite.getState() == 28) {
                        showTeammateResult(invite);
                    } else if (invite.getState() == 23) {
                        showDrawResult();
                    } else if (invite.getState() == 21) {
                        centerInfo.setVisibility(View.GONE);
                        timeoutText.setVisibility(View.VISIBLE);
                        timeoutText.setText(context.getResources().getString(R.string.str_battle_accept));
                        gameIcon.clearColorFilter();
                        inviteStatusLayout.setVisibility(View.GONE);
                        inviteUpdateLayout.setVisibility(View.VISIBLE);
                        // Download progress is shown in bytes from the message item. The max is
                        // set before the progress value.
                        progressBar.setMax(item.getTotalByte());

                        setResultViewsVisibility(View.GONE);

                        setRejectButtonsVisibility(View.GONE);
                        progressBar.setProgress(item.getSoFarBytes());

                        setRestartButtonsVisibility(View.GONE);
                        inviteErrorLayout.setVisibility(View.GONE);
                        teamVictoryLayout.setVisibility(View.GONE);
                    } else if (invite.getState() == 22) {
                        showGameEnded();
                    } else if (invite.getState() == 29) {
                        showAccepted();
                    }
                } else {
                    // Same timing rule as the sender branch: null timeout becomes 0, and more than
                    // 1000 ms must remain for the countdown to start.
                    if (invite.getTimeout() == null) {
                        invite.setTimeout(0L);
                    }
                    long leftTime = 0;
                    leftTime = invite.getTimeout() - (System.currentTimeMillis() + ServerTimeManager.getInstance()
                            .getServerTimeOffset());
                    if (leftTime > 1000) {
                        invite.setState(17);
                        gameIcon.clearColorFilter();
                        adapter.startCountdown(item.getSid(), leftTime);
                        setResultViewsVisibility(View.GONE);
                        setRestartButtonsVisibility(View.GONE);
                        inviteStatusLayout.setVisibility(View.VISIBLE);
                        setRejectButtonsVisibility(View.GONE);
                        inviteErrorLayout.setVisibility(View.GONE);
                        inviteUpdateLayout.setVisibility(View.GONE);
                        teamVictoryLayout.setVisibility(View.GONE);
                    } else {
                        invite.setState(18);
                        showInviteFailure(item.getSid(), 2);
                    }
                }

                // Accept and refuse are wired only on the receiver side. In game chat both only
                // show a tip.
                RxView.clicks(gameStartButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // 游戏过程中不能邀请
                        if (msgType == MsgType.GAMECHAT ||
                                msgFrom == MsgFrom.GAME_CHAT) {
                            AppToastUtil.showResIdToast(R.string.str_chat_bubble_click_tip);
                        } else {
                            // The click event is reported before the join flow, so it is recorded
                            // even if joinTeam returns early.
                            sendGameInviteCard(item, "accept");

                            joinTeam(invite, item);
                        }
                    }
                });

                RxView.clicks(gameCancelButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (msgType == MsgType.GAMECHAT ||
                                msgFrom == MsgFrom.GAME_CHAT) {
                            AppToastUtil.showResIdToast(R.string.str_chat_bubble_click_tip);
                        } else {
                            // The refused state (19) is set on the in-memory invite before the
                            // full refresh, so the rebind renders the refused card.
                            sendGameInviteCard(item, "refuse");

                            // update msg item content
                            invite.setState(19);
                            if (invite.getTeamType() == null) {
                                invite.setTeamType(1);
                            }
                            try {
                                // Computed before parsing gameType. A non-numeric gameType throws
                                // inside the try: for CHAT the stored state is already updated by
                                // then, and for TEMPGROUP nothing is reported.
                                long timeout = MatchStateHelper.getBattleTeamId(invite);
                                if (invite.getTeamType() == null) {
                                    invite.setTeamType(1);
                                }
                                // Private chat persists state 19 and reports against the sender
                                // id. Temporary groups only report, against the recipient (group)
                                // id. Other message types do neither.
                                if (msgType == MsgType.CHAT) {
                                    MessageService.getInstance().updateLittleGameState(item.getSid(), 19);
                                    MatchStateHelper.sendChatInviteCmd(item.getSid(), item.getFromId(), Integer.parseInt(invite.getGameType()), invite.getGameName(),
                                            invite.getTeamType(), timeout, item.getMessageValidType(), 2002, null);
                                } else if (msgType == MsgType.TEMPGROUP) {
                                    MatchStateHelper.sendTempGroupInviteCmd(item.getSid(), item.getToId(), Integer.parseInt(invite.getGameType()), invite.getGameName(),
                                            invite.getTeamType(), timeout, 2002, null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // The countdown entry is dropped so this sid no longer shows a
                            // countdown value.
                            if (getCountdownMap(InviteBattleViewHolder.this) != null
                                    && getCountdownMap(InviteBattleViewHolder.this).containsKey(item.getSid())) {
                                getCountdownMap(InviteBattleViewHolder.this).remove(item.getSid());
                            }
                            // The whole list is refreshed, not just this item.
                            getAdapterForRefresh(InviteBattleViewHolder.this).notifyDataSetChanged();
                        }
                    }
                });
            }

            // All three "again" buttons run the same flow and report the same click type.
            RxView.clicks(gameRestartButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (msgType == MsgType.GAMECHAT ||
                            msgFrom == MsgFrom.GAME_CHAT) {
                        AppToastUtil.showResIdToast(R.string.str_chat_bubble_click_tip);
                    } else {
                        inviteAgain(item, invite);
                        sendGameInviteCard(item, "invite_again");
                    }
                }
            });

            RxView.clicks(inviteAgainButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (msgType == MsgType.GAMECHAT ||
                            msgFrom == MsgFrom.GAME_CHAT) {
                        AppToastUtil.showResIdToast(R.string.str_chat_bubble_click_tip);
                    } else {
                        inviteAgain(item, invite);
                        sendGameInviteCard(item, "invite_again");
                    }
                }
            });

            RxView.clicks(gameInviteAgainButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (msgType == MsgType.GAMECHAT ||
                            msgFrom == MsgFrom.GAME_CHAT) {
                        AppToastUtil.showResIdToast(R.string.str_chat_bubble_click_tip);
                    } else {
                        inviteAgain(item, invite);
                        sendGameInviteCard(item, "invite_again");
                    }
                }
            });
        }

        // Skinning is skipped inside game chat and when bind returned early above.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkinView(itemView);
        }
    }

    /**
     * Starts a new round by running the team-migration check with an empty action and zero
     * timeout. ResetInviteCallback continues the flow.
     */
    public final void inviteAgain(final MsgItem item, final MsgBodyDuelInvite invite) {
        String fromId = item.getFromId();
        item.getToId();
        TextUtils.equals(UserSession.getUserId(), fromId);
        // 再来一局
        TeamMigrationChecker checker = new TeamMigrationChecker(new ResetInviteCallback(this, item, invite));
        checker.checkMigrateControl(adapter.getChatId(), invite.getGameType(), 1, "", 0L);
    }

    /**
     * Accept entry point. It blocks while resources are downloading and, in private chat with
     * messageValidType 0, when the other party is not a friend.
     */
    public final void joinTeam(final MsgBodyDuelInvite invite, final MsgItem item) {
        // 资源正在下载中...
        if (CocosDownloadManager.getInstance().isDownloading()) {
            AppToastUtil.showToast("资源下载中，请稍后");
            return;
        }
        // 私聊判断
        if (msgType == MsgType.CHAT && item.getMessageValidType() == 0) {
            // Checks the other party: the recipient when this user sent the invite, otherwise the
            // sender.
            if (isSelfUser(item.getFromId())) {
                if (!FriendService.getInstance().isFriend(item.getToId())) {
                    AppToastUtil.showBriefToast(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            } else {
                if (!FriendService.getInstance().isFriend(item.getFromId())) {
                    AppToastUtil.showBriefToast(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            }
        }
        long timeout = MatchStateHelper.getBattleTeamId(invite);
        // A timeout of -1 is passed on as 0.
        timeout = timeout == -1 ? 0 : timeout;
        String fromId = item.getFromId();
        item.getToId();
        TextUtils.equals(UserSession.getUserId(), fromId);
        // 对战，检查邀请能否继续
        TeamMigrationChecker checker = new TeamMigrationChecker(new AcceptInviteCallback(this, item, invite));
        // AcceptInviteCallback continues the flow after the migration check.
        checker.checkMigrateControl(adapter.getChatId(), invite.getGameType(), 1, "joinTeam", timeout);
    }

    // 检查小游戏能否启动，之后继续接受邀请
    public final void checkMiniGameAccept(final MsgItem item, final MsgBodyDuelInvite invite) {
        // A null invite is checked with an empty game type. Both continue and failure proceed to
        // the start check; only blockProcess stops the flow.
        String gameType = invite != null ? invite.getGameType() : "";
        GameCheckManager.getInstance().checkGameInviteWithSource(null, "", gameType, "miniGame", new GameCheckListener() {
            @Override
            public void blockProcess() {
            }

            @Override
            public void continueProcess() {
                checkBeforeAccept(item, invite);
            }

            @Override
            public void failure() {
                checkBeforeAccept(item, invite);
            }
        });
    }

    /**
     * Does nothing unless a handler is set, no other accept or reset is pending, and this item has
     * not been accepted before.
     */
    public final void acceptInvite(MsgItem item, MsgBodyDuelInvite invite) {
        if (gameInviteHandler != null) {
            // 同一时间只处理一条邀请
            if (messageItemMap != null && messageItemMap.size() <= 0 && !item.isAcceptClick()) {
                // The map entry and the click flag are both set before the handler runs, so a
                // second tap during the accept is ignored.
                messageItemMap.put(item.getSid(), item);
                item.setAcceptClick(true);
                item.setBattleInfoType(BattleInviteBean.BattleInfoType.INVIETE);
                invite.setState(29);
                // State 29 plus refresh makes the bubble render as accepted before the game
                // starts.
                adapter.updateInviteStatesExcept(item, true);
                gameInviteHandler.checkVersion(invite.getGameName(), context, invite.getGameType());
            }
        }
    }

    /**
     * Requires context to be a FragmentActivity, otherwise the cast throws. Cancelling simply ends
     * the flow.
     */
    public final void checkBeforeAccept(final MsgItem item, final MsgBodyDuelInvite invite) {
        LocalCheckManager.getInstance().check((FragmentActivity) context, new ILocalStateCheckProvider.Callback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onPassed() {
                acceptInvite(item, invite);
            }
        });
    }

    /**
     * Same friend rule as joinTeam, then fills defaults: teamType 1 and timeOffset 30.
     */
    public final void resetInvite(MsgItem item, MsgBodyDuelInvite invite) {
        // 私聊判断
        if (msgType == MsgType.CHAT && item.getMessageValidType() == 0) {
            if (isSelfUser(item.getFromId())) {
                if (!FriendService.getInstance().isFriend(item.getToId())) {
                    AppToastUtil.showBriefToast(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            } else {
                if (!FriendService.getInstance().isFriend(item.getFromId())) {
                    AppToastUtil.showBriefToast(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            }
        }
        if (invite.getTeamType() == null) {
            invite.setTeamType(1);
        }
        if (invite.getTimeOffset() == null) {
            invite.setTimeOffset(30L);
        }
        if (gameInviteHandler != null) {
            // Guarded like acceptInvite but with its own click flag, so an accept and a reset
            // cannot both be pending.
            if (messageItemMap != null && messageItemMap.size() <= 0 && !item.isResetClick()) {
                messageItemMap.put(item.getSid(), item);
                item.setResetClick(true);
                item.setBattleInfoType(BattleInviteBean.BattleInfoType.RESET);
                gameInviteHandler.checkVersion(invite.getGameName(), context, invite.getGameType());
            }
        }
    }

    // 检查小游戏能否启动，之后继续再来一局
    public final void checkMiniGameReset(final MsgItem item, final MsgBodyDuelInvite invite) {
        // Same gating as checkMiniGameAccept, but continues into resetInvite.
        String gameType = invite != null ? invite.getGameType() : "";
        GameCheckManager.getInstance().checkGameInviteWithSource(null, "", gameType, "miniGame", new GameCheckListener() {
            @Override
            public void blockProcess() {
            }

            @Override
            public void continueProcess() {
                resetInvite(item, invite);
            }

            @Override
            public void failure() {
                resetInvite(item, invite);
            }
        });
    }

    /**
     * below are toolbox functions
     */
    public void showWinnerResult(final MsgBodyDuelInvite invite) {
        // isDraw 0 shows the winner avatar and 1 shows the draw background. Any other value
        // changes nothing.
        if (invite.getIsDraw() == 0) {
            try {
                // Gson gives null for a null avatar string, so winner may be null. A parse error
                // only skips the avatar; the rest of the card is still shown.
                BattleGameBean.BattleWinner winner = GsonHolder.getGson().fromJson(invite.getWinnerAvatar(), BattleGameBean.BattleWinner.class);
                if (!TextUtils.isEmpty(invite.getWinnerAvatar())) {
                    if (winner != null && !TextUtils.isEmpty(winner.avatarUrl)) {
                        loadAvatar(winner.avatarUrl, userAvatar);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            gameIcon.clearColorFilter();
            centerInfo.setVisibility(View.GONE);
            timeoutText.setVisibility(View.VISIBLE);
            timeoutText.setText(context.getResources().getString(R.string.str_battle_game_end));

            victoryLayout.setVisibility(View.VISIBLE);

            inviteStatusLayout.setVisibility(View.GONE);
            gameRestartButton.setVisibility(View.VISIBLE);
            gameInviteAgainButton.setVisibility(View.GONE);

            inviteLoadingLayout.setVisibility(View.GONE);
            inviteUpdateLayout.setVisibility(View.GONE);
            setRejectButtonsVisibility(View.GONE);
            userAvatar.setVisibility(View.VISIBLE);
            drawBackground.setVisibility(View.GONE);
            victoryBackground.setVisibility(View.VISIBLE);

            inviteErrorLayout.setVisibility(View.GONE);
            teamVictoryLayout.setVisibility(View.GONE);
        } else if (invite.getIsDraw() == 1) {
            gameIcon.clearColorFilter();
            centerInfo.setVisibility(View.GONE);
            timeoutText.setVisibility(View.VISIBLE);
            timeoutText.setText(context.getResources().getString(R.string.str_battle_game_end));

            victoryLayout.setVisibility(View.GONE);
            gameInviteAgainButton.setVisibility(View.GONE);

            inviteStatusLayout.setVisibility(View.GONE);
            gameRestartButton.setVisibility(View.VISIBLE);

            inviteLoadingLayout.setVisibility(View.GONE);
            inviteUpdateLayout.setVisibility(View.GONE);

            setRejectButtonsVisibility(View.GONE);
            userAvatar.setVisibility(View.GONE);
            drawBackground.setVisibility(View.VISIBLE);
            victoryBackground.setVisibility(View.GONE);

            inviteErrorLayout.setVisibility(View.GONE);
            teamVictoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The card is only shown when the parsed result is non-null. On null or malformed data the
     * views keep their previous state.
     */
    public void showTeammateResult(final MsgBodyDuelInvite invite) {
        try {
            BattleGameBean.Teammate teammateResult = GsonHolder.getGson().fromJson(invite.getWinnerAvatar(), BattleGameBean.Teammate.class);

            if (teammateResult != null) {
                List<BattleGameBean.TeammateUser> users = teammateResult.users;

                teamVictoryLayout.setVisibility(View.VISIBLE);

                // State 0 uses the fail art and a grey icon, and 1 uses the victory art. Any other
                // value shows the layout with whatever images were set before.
                if (teammateResult.state == 0) {
                    teamVictoryBackground.setImageResource(R.drawable.battle_2v2_fail_bg);
                    leftAvatarBackground.setImageResource(R.drawable.battle_avatar_fail_bg);
                    rightAvatarBackground.setImageResource(R.drawable.battle_avatar_fail_bg);
                    gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());

                    if (users != null) {
                        // This user goes on the right and every other user on the left. With
                        // several other users, the last one loaded stays on the left.
                        for (BattleGameBean.TeammateUser user : users) {
                            if(user != null){
                                if (!isSelfUser(user.uid)) {
                                    loadAvatar(user.avatarUrl, leftAvatar);
                                } else {
                                    loadAvatar(user.avatarUrl, rightAvatar);
                                }
                            }
                        }
                    }
                } else if (teammateResult.state == 1) {
                    teamVictoryBackground.setImageResource(R.drawable.battle_2v2_victory_bg);
                    leftAvatarBackground.setImageResource(R.drawable.battle_avatar_victory_bg);
                    rightAvatarBackground.setImageResource(R.drawable.battle_avatar_victory_bg);
                    gameIcon.clearColorFilter();
                    if (users != null) {
                        for (BattleGameBean.TeammateUser user : users) {
                            if(user != null){
                                if (!isSelfUser(user.uid)) {
                                    loadAvatar(user.avatarUrl, leftAvatar);
                                } else {
                                    loadAvatar(user.avatarUrl, rightAvatar);
                                }
                            }
                        }
                    }
                }

                centerInfo.setVisibility(View.GONE);
                timeoutText.setVisibility(View.VISIBLE);
                timeoutText.setText(context.getResources().getString(R.string.str_battle_game_end));

                setResultViewsVisibility(View.GONE);
                victoryImage.setVisibility(View.GONE);

                gameInviteAgainButton.setVisibility(View.GONE);

                inviteStatusLayout.setVisibility(View.GONE);
                gameRestartButton.setVisibility(View.VISIBLE);

                inviteLoadingLayout.setVisibility(View.GONE);

                setRejectButtonsVisibility(View.GONE);
                victoryBackground.setVisibility(View.GONE);
                drawBackground.setVisibility(View.GONE);

                inviteErrorLayout.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draw card without inspecting the invite; used for state 23.
     */
    public final void showDrawResult() {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        timeoutText.setVisibility(View.VISIBLE);
        timeoutText.setText(context.getResources().getString(R.string.str_battle_game_end));

        victoryLayout.setVisibility(View.GONE);

        inviteStatusLayout.setVisibility(View.GONE);
        gameRestartButton.setVisibility(View.VISIBLE);
        gameInviteAgainButton.setVisibility(View.GONE);

        inviteLoadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectButtonsVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        drawBackground.setVisibility(View.VISIBLE);
        victoryBackground.setVisibility(View.GONE);

        inviteErrorLayout.setVisibility(View.GONE);
        teamVictoryLayout.setVisibility(View.GONE);
    }

    /**
     * Ended card: the error image is visible and no result art is shown.
     */
    private void showGameEnded() {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        timeoutText.setVisibility(View.VISIBLE);
        timeoutText.setText(context.getResources().getString(R.string.str_battle_game_end));

        setResultViewsVisibility(View.GONE);

        inviteStatusLayout.setVisibility(View.GONE);
        gameRestartButton.setVisibility(View.VISIBLE);
        gameInviteAgainButton.setVisibility(View.GONE);

        inviteLoadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);

        setRejectButtonsVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        victoryBackground.setVisibility(View.GONE);
        drawBackground.setVisibility(View.GONE);

        inviteErrorLayout.setVisibility(View.VISIBLE);
        teamVictoryLayout.setVisibility(View.GONE);
    }

    /**
     * Accepted card: status text only, with every button hidden.
     */
    private void showAccepted() {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        timeoutText.setVisibility(View.VISIBLE);
        timeoutText.setText(context.getResources().getString(R.string.str_battle_accept));
        setResultViewsVisibility(View.GONE);

        setRestartButtonsVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        gameRestartButton.setVisibility(View.GONE);

        inviteLoadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);

        setRejectButtonsVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        victoryBackground.setVisibility(View.GONE);
        drawBackground.setVisibility(View.GONE);

        inviteErrorLayout.setVisibility(View.GONE);

        teamVictoryLayout.setVisibility(View.GONE);
    }

    /**
     * 1 is the sender-side failure (refused text and invite-again button), and 2 is the
     * receiver-side timeout (game-invite-again button). Any other value hides the shared views
     * only.
     */
    private void showInviteFailure(String sid, int leftTeam) {
        centerInfo.setVisibility(View.GONE);
        timeoutText.setVisibility(View.VISIBLE);
        gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());

        setResultViewsVisibility(View.GONE);

        inviteStatusLayout.setVisibility(View.GONE);
        inviteLoadingLayout.setVisibility(View.GONE);
        inviteErrorLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);

        teamVictoryLayout.setVisibility(View.GONE);
        if (leftTeam == 1) {
            setRestartButtonsVisibility(View.GONE);

            setRejectButtonsVisibility(View.VISIBLE);
            inviteRejectText.setText(context.getResources().getString(R.string.str_battle_player_not_accept));
            timeoutText.setText(context.getResources().getString(R.string.str_battle_not_accept));
        } else if (leftTeam == 2) {
            setRejectButtonsVisibility(View.GONE);
            gameRestartButton.setVisibility(View.GONE);
            gameInviteAgainButton.setVisibility(View.VISIBLE);
            timeoutText.setText(context.getResources().getString(R.string.str_ballte_invite_time_out));
        }
    }

    /**
     * Reports the expired invite with code 2005, then leaves a team that belongs to this private
     * or temporary-group chat. A non-numeric gameType throws before the team step, so the team is
     * then left as is.
     */
    public final void recordInviteAndExitTeam(MsgItem item, MsgBodyDuelInvite invite) {
        try {
            long timeout = MatchStateHelper.getBattleTeamId(invite);

            if (msgType == MsgType.CHAT) {
                MatchStateHelper.sendChatInviteCmd(item.getSid(), adapter.getChatId(), Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), timeout, item.getMessageValidType(), 2005, null);
            } else if (msgType == MsgType.TEMPGROUP) {
                MatchStateHelper.sendTempGroupInviteCmd(item.getSid(), adapter.getTempGroupIdText(), Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), timeout, 2005, null);
            }
            if (adapter.isInGameTeam() && MessageListAdapter.isTeamInSingleOrTempChat()) {
                GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
                Team currentTeam = manager.getCurrentTeam();
                if (currentTeam != null) {
                    GameLog.logDebug("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
                    // The team master cancels the team by id, and any other member closes it.
                    if (currentTeam.isTeamMaster(UserSession.getUserId())) {
                        manager.disbandTeam(currentTeam.getId() + "");
                    } else {
                        manager.closeTeam();
                    }
                    // The current team is cleared here whichever way the team was left.
                    manager.setCurrentTeam(null);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not cover victoryBackground or userAvatar; callers set those separately.
     */
    private void setResultViewsVisibility(int visibility) {
        victoryLayout.setVisibility(visibility);
        drawBackground.setVisibility(visibility);
        victoryImage.setVisibility(visibility);
    }

    private void setRestartButtonsVisibility(int visibility) {
        gameRestartButton.setVisibility(visibility);
        gameInviteAgainButton.setVisibility(visibility);
    }

    private void setRejectButtonsVisibility(int visibility) {
        inviteRejectText.setVisibility(visibility);
        inviteAgainButton.setVisibility(visibility);
    }

    /**
     * 上报游戏邀请卡片的点击事件
     */
    private void sendGameInviteCard(MsgItem item, String type) {
        // A null builder means nothing is reported.
        TrackEventReporter.EventBuilder builder = buildSensorEvent(item, type, "game_invite_card");
        if (builder == null) {
            return;
        }
        builder.putParam("game_type", "mini_game");
        submitSensorEvent(builder);
    }


}
