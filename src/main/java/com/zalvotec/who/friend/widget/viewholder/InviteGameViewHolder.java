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
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.BattleGameUtil;
import unnamed.ChatGameStats;
import unnamed.ChatListItemTemplate;
import unnamed.CocosDownloadManager;
import unnamed.EmptyBase;
import unnamed.GameCheckListener;
import unnamed.GameCheckManager;
import unnamed.GameLog;
import unnamed.GsonProvider;
import unnamed.BitmapEditUtils;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import unnamed.LocalCheckManager;
import unnamed.MatchStateHelper;
import unnamed.ChatBubbleResolver;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import unnamed.TeamMigrationChecker;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * View holder for a mini-game invite message; bind() maps the body's numeric state to one of
 * several mutually exclusive layouts, so every branch must hide the groups it does not use because
 * the recycled view keeps earlier visibility.
 */
public class InviteGameViewHolder extends MessageViewHolder {
    /**
     * Timeout variant: hides the reject row and shows inviteAgainButton. Used for invites received
     * from others.
     */
    public static final int REASON_TIMEOUT = 2;//接受超时
    /**
     * Rejected variant: shows the reject row with inviteAgainBtn. Used for invites the current
     * user sent.
     */
    public static final int REASON_REJECTED = 1;//邀请者
    /**
     * Default mode written into a body with no mode before reporting or rendering;
     * showInviteFailure and showInviteAcceptedWithMode only show result icons when the mode equals
     * this value.
     */
    public static final int MODE_TEAM = 3;//组队

    public final ImageView gameIcon;
    public final TextView gameText;
    public final TextView centerInfo;
    public final Group victoryLayout;
    public final ImageView userAvatar;
    public final ImageView victoryImg;
    public final Group inviteStatusLayout;
    public final TextView cancelButton;
    public final TextView startButton;
    public final Group inviteUpdateLayout;
    public final ProgressBar progressBar;
    public final TextView restartButton;//重新开始
    public final TextView loadingLayout;
    public final TextView centerInfoTimeout;
    public final TextView rejectMsg;
    public final ImageView victoryBg;
    public final ImageView drawBg;
    public final ImageView inviteErrorImg;
    public final ImageView inviteSuccessImg;
    public final ImageView inviteFailureImg;

    public final Group victory2v2Layout;
    public final ImageView victory2v2Bg;
    public final ImageView leftAvatar;
    public final ImageView leftAvatarBg;
    public final ImageView rightAvatar;
    public final ImageView rightAvatarBg;

    public MsgItem msgItem;
    public MsgBodyDuelInviteNew duelInvite;
    /**
     * Remaining seconds per message sid, shared with the adapter's countdown; a value of zero or
     * less means the countdown has run out.
     */
    public final Map<String, Long> countdownMap;
    public final BattleGameUtil gameInviteCallback;
    /**
     * Shared across holders; any entry blocks further accept or reset actions until the owner
     * clears it.
     */
    public final Map<String, MsgItem> pendingInvites;
    /**
     * Two distinct views share this label: inviteAgainButton sits beside the restart button,
     * inviteAgainBtn sits in the reject row.
     */
    public final TextView inviteAgainButton;//再次邀请
    public final TextView inviteAgainBtn;//再次邀请


    public InviteGameViewHolder(MessageListAdapter adapter, ChatListItemTemplate t, ChatBubbleResolver l,
                                Map<String, Long> countdownMap, BattleGameUtil gameInviteCallback, Map<String, MsgItem> pendingInvites) {
        super(adapter, t, l);
        this.countdownMap = countdownMap;
        this.gameInviteCallback = gameInviteCallback;
        this.pendingInvites = pendingInvites;
        gameIcon = (ImageView) itemView.findViewById(R.id.game_icon);
        gameText = (TextView) itemView.findViewById(R.id.game_text);
        centerInfo = (TextView) itemView.findViewById(R.id.center_info);
        victoryLayout = (Group) itemView.findViewById(R.id.battle_victory_layout);
        userAvatar = (ImageView) itemView.findViewById(R.id.user_avatar);
        victoryImg = (ImageView) itemView.findViewById(R.id.battle_victory_img);
        inviteStatusLayout = (Group) itemView.findViewById(R.id.invite_status_layout);
        cancelButton = (TextView) itemView.findViewById(R.id.game_cancel);
        startButton = (TextView) itemView.findViewById(R.id.game_start);
        inviteUpdateLayout = (Group) itemView.findViewById(R.id.invite_update_layout);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        restartButton = (TextView) itemView.findViewById(R.id.game_restart);
        loadingLayout = (TextView) itemView.findViewById(R.id.invite_loading_layout);
        centerInfoTimeout = (TextView) itemView.findViewById(R.id.center_info_timeout);
        rejectMsg = (TextView) itemView.findViewById(R.id.invite_reject_msg);
        victoryBg = (ImageView) itemView.findViewById(R.id.battle_victory_bg);
        drawBg = (ImageView) itemView.findViewById(R.id.battle_draw_bg);
        inviteErrorImg = (ImageView) itemView.findViewById(R.id.battle_invite_error);
        inviteSuccessImg = (ImageView) itemView.findViewById(R.id.battle_invite_success);
        inviteFailureImg = (ImageView) itemView.findViewById(R.id.battle_invite_failure);

        victory2v2Layout = (Group) itemView.findViewById(R.id.battle_invite_2v2_victory_layout);
        victory2v2Bg = (ImageView) itemView.findViewById(R.id.battle_2v2_victory_bg);

        // Both player slots use the same inner ids, so each avatar must be looked up inside its
        // own container view.
        View leftPlayerView = itemView.findViewById(R.id.left_player_avatar);
        leftAvatar = (ImageView) leftPlayerView.findViewById(R.id.avatar);
        leftAvatarBg = (ImageView) leftPlayerView.findViewById(R.id.avatar_bg);

        View rightUserView = itemView.findViewById(R.id.right_user_avatar);
        rightAvatar = (ImageView) rightUserView.findViewById(R.id.avatar);
        rightAvatarBg = (ImageView) rightUserView.findViewById(R.id.avatar_bg);
        inviteAgainButton = (TextView) itemView.findViewById(R.id.game_invite_again);
        inviteAgainBtn = (TextView) itemView.findViewById(R.id.invite_again_btn);
    }

    /**
     * These static accessors let the callback classes in this package reach the adapter without
     * touching the field directly.
     */
    public static MessageListAdapter getAdapterForTeamJoin(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamJoinAction(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamAccept(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForTeamCheck(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForInviteJoin(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForInviteAction(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForInviteDialog(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForInviteCheck(InviteGameViewHolder holder) {
        return holder.adapter;
    }

    /**
     * Static entry points used by the team-join dialog callbacks.
     */
    public static void callAcceptInvite(InviteGameViewHolder holder, MsgItem item, MsgBodyDuelInviteNew mbdin) {
        holder.acceptInvite(item, mbdin);
    }

    public static void callEnsureMiniGameReset(InviteGameViewHolder holder, MsgItem item, MsgBodyDuelInviteNew mbdin) {
        holder.ensureMiniGameReset(item, mbdin);
    }

    /**
     * 显示接受超时和对方未接受的状态
     * REASON_TIMEOUT 超时
     * REASON_REJECTED 未接受
     */

    private void showTimeoutState(String sid, int reason) {
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
        victoryLayout.setVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        setResultVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
        switch (reason) {
            case REASON_TIMEOUT:
                setRejectVisibility(View.GONE);
                restartButton.setVisibility(View.GONE);
                inviteAgainButton.setVisibility(View.VISIBLE);
                centerInfoTimeout.setText(context.getResources().getString(R.string.str_ballte_invite_time_out));
                break;
            case REASON_REJECTED:
                setAgainVisibility(View.GONE);
                setRejectVisibility(View.VISIBLE);
                rejectMsg.setText(context.getResources().getString(R.string.str_battle_player_not_accept));
                inviteAgainBtn.setVisibility(View.VISIBLE);
                centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_not_accept));
                break;
        }
    }

    private void setVictoryVisibility(int visibility) {
        victoryLayout.setVisibility(visibility);
        drawBg.setVisibility(visibility);
        victoryImg.setVisibility(visibility);
    }

    /**
     * Hides or shows all three result icons (success, error, failure) together.
     */
    public final void setResultVisibility(int visibility) {
        inviteSuccessImg.setVisibility(visibility);
        inviteErrorImg.setVisibility(visibility);
        inviteFailureImg.setVisibility(visibility);
    }

    private void setAgainVisibility(int visibility) {
        restartButton.setVisibility(visibility);
        inviteAgainButton.setVisibility(visibility);
    }

    private void setRejectVisibility(int visibility) {
        rejectMsg.setVisibility(visibility);
        inviteAgainBtn.setVisibility(visibility);
    }


    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        // States used below: 17 counting down, 18 timed out, 19 rejected, 20 result, 21
        // downloading, 22 error, 23 ended, 28 team result, 29 accepted with mode, 30 accepted, 32
        // failure; null or 0 means not yet started.
        super.bind(msgItem);
        final MsgBodyDuelInviteNew body = (MsgBodyDuelInviteNew) msgItem.getMsgBody();
        if (body != null) {
            // Post only once per body; the flag is set before posting so a rebind does not post
            // again.
            if (body.getSysInvite() == 1 && !body.isSendLatelyGame()) {
                body.setSendLatelyGame(true);
                RxBus.get().post(new EmptyBase());
            }
            // 系统发送的消息，没有状态时默认设为 29
            if (body.getSysFlag() == 1 && (body.getState() == null || body.getState() == 0)) {
                body.setState(29);
            }
            // Without a sender the row is left untouched, including click listeners and skin.
            if (!TextUtils.isEmpty(msgItem.getFromId())) {
                if (body.getMode() == null) {
                    body.setMode(MODE_TEAM);
                }
                if (isSelfUser(msgItem.getFromId())) {
                    //自己发送小游戏邀请
                    if (body.getState() != null && body.getState() != 0) {
                        //小游戏倒计时
                        if (body.getState() == 17) {
                            // With state 17 but no countdown entry, nothing is redrawn, so the
                            // recycled view keeps whatever it showed before.
                            if (countdownMap != null && countdownMap.containsKey(msgItem.getSid())) {
                                long restTime = countdownMap.get(msgItem.getSid());
                                centerInfo.setVisibility(View.VISIBLE);
                                centerInfoTimeout.setVisibility(View.GONE);
                                gameIcon.clearColorFilter();
                                setVictoryVisibility(View.GONE);
                                setAgainVisibility(View.GONE);
                                setRejectVisibility(View.GONE);
                                inviteStatusLayout.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.VISIBLE);
                                setResultVisibility(View.GONE);
                                victory2v2Layout.setVisibility(View.GONE);
                                // The text is read from the map again, not from restTime, so it
                                // shows the current map value.
                                if (restTime > 0) {
                                    centerInfo.setText(countdownMap.get(msgItem.getSid()) + "s");
                                } else {
                                    // 倒计时已结束，按超时处理
                                    body.setState(18);
                                    countdownMap.remove(msgItem.getSid());
                                    IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                    gameProvider.release();
                                    if (body.getMode() == null) {
                                        body.setMode(MODE_TEAM);
                                    }
                                    // Reports status 2005 and may leave a private or temp-group
                                    // team; body.getMode() must be non-null because it is passed
                                    // on.
                                    reportInviteAndJoinTeam(msgItem, body);
                                    // The sender's side always shows the rejected wording, even
                                    // when the time simply ran out.
                                    showTimeoutState(msgItem.getSid(), REASON_REJECTED);
                                }
                            }
                        } else if (body.getState() == 18) {
                            showTimeoutState(msgItem.getSid(), REASON_REJECTED);
                            //被拒绝
                        } else if (body.getState() == 19) {
                            centerInfo.setVisibility(View.GONE);
                            gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
                            centerInfoTimeout.setVisibility(View.VISIBLE);
                            centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_invite_reject));
                            loadingLayout.setVisibility(View.GONE);
                            inviteStatusLayout.setVisibility(View.GONE);
                            setVictoryVisibility(View.GONE);
                            restartButton.setVisibility(View.GONE);
                            rejectMsg.setVisibility(View.VISIBLE);
                            rejectMsg.setText(context.getResources().getString(R.string.str_battle_player_reject));
                            inviteAgainBtn.setVisibility(View.GONE);
                            setResultVisibility(View.GONE);
                            victory2v2Layout.setVisibility(View.GONE);
                            //胜负
                        } else if (body.getState() == 20) {
                            // A null mode is treated like 0 or 1, a single-winner result; mode 2
                            // uses the team layout instead.
                            if (body.getMode() == null || body.getMode() == 0 || body.getMode() == 1) {
                                if (body.getIsDraw() == 0) {
                                    showSingleWinner(body);
                                } else if (body.getIsDraw() == 1) {
                                    // A draw reuses the plain game-ended layout.
                                    showGameEnd();
                                }
                            } else if (body.getMode() == 2) {
                                showTeamResult(body);
                            }
                        } else if (body.getState() == 28) {
                            showTeamResult(body);
                            /**
                             * 游戏结束
                             */
                        } else if (body.getState() == 23) {
                            showGameEnd();
                            /**
                             * 游戏异常
                             */
                        } else if (body.getState() == 22) {
                            showGameError();
                        } else if (body.getState() == 29) {
                            showInviteAcceptedWithMode(msgItem, body);
                        } else if (body.getState() == 30) {
                            showInviteAccepted(msgItem, body);
                        } else if (body.getState() == 32) {
                            showInviteFailure(msgItem, body);
                        }
                    } else {
                        centerInfo.setVisibility(View.VISIBLE);
                        centerInfoTimeout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        gameIcon.clearColorFilter();
                        inviteStatusLayout.setVisibility(View.GONE);
                        setVictoryVisibility(View.GONE);
                        setAgainVisibility(View.GONE);
                        setRejectVisibility(View.GONE);
                        victory2v2Layout.setVisibility(View.GONE);
                        // A missing timeout becomes 0, which always produces a negative difference
                        // and so goes to the timeout state.
                        if (body.getTimeout() == null) {
                            body.setTimeout(0L);
                        }
                        // Milliseconds left against server time. Example: timeout 100000, local
                        // clock 97000, offset 500 gives differ 2500, which starts a countdown; 800
                        // would count as timed out.
                        long differ = body.getTimeout() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
                        // One second or less left is treated as already expired, so a countdown is
                        // never started from 0s.
                        if (differ > 1000) {
                            adapter.startCountdown(msgItem.getSid(), differ);
                            body.setState(17);
                            centerInfo.setVisibility(View.VISIBLE);
                            centerInfoTimeout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.VISIBLE);
                            gameIcon.clearColorFilter();
                            inviteStatusLayout.setVisibility(View.GONE);
                            setVictoryVisibility(View.GONE);
                            setAgainVisibility(View.GONE);
                            setRejectVisibility(View.GONE);
                            setResultVisibility(View.GONE);
                            victory2v2Layout.setVisibility(View.GONE);
                        } else {
                            body.setState(18);
                            showTimeoutState(msgItem.getSid(), REASON_REJECTED);
                        }
                    }
                    loadRoundedImageRadius(body.getThemeUrl(), gameIcon, 8);
                    gameText.setText(body.getTitle());
                } else {
                    loadRoundedImageRadius(body.getThemeUrl(), gameIcon, 8);
                    gameText.setText(body.getTitle());
                    if (body.getState() != null && body.getState() != 0) {
                        //小游戏倒计时
                        if (body.getState() == 17) {
                            if (countdownMap != null && countdownMap.containsKey(msgItem.getSid())) {
                                long restTime = countdownMap.get(msgItem.getSid());
                                centerInfo.setVisibility(View.VISIBLE);
                                centerInfoTimeout.setVisibility(View.GONE);
                                gameIcon.clearColorFilter();
                                setRejectVisibility(View.GONE);
                                inviteStatusLayout.setVisibility(View.VISIBLE);
                                // Receiver in countdown: accept and reject buttons are re-enabled
                                // because state 19 disables them on this recycled view.
                                startButton.setTextColor(InviteGameViewHolder.this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_ok_text_size));
                                try {
                                    // Skin colors can throw when the skin lacks the key; the
                                    // bundled color is the fallback.
                                    int cancelBtnColor = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                                    cancelButton.setTextColor(cancelBtnColor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    cancelButton.setTextColor(InviteGameViewHolder.this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_size));
                                }
                                setAgainVisibility(View.GONE);
                                startButton.setEnabled(true);
                                cancelButton.setEnabled(true);
                                victoryLayout.setVisibility(View.GONE);
                                setResultVisibility(View.GONE);
                                inviteUpdateLayout.setVisibility(View.GONE);
                                victory2v2Layout.setVisibility(View.GONE);
                                if (restTime > 0) {
                                    centerInfo.setText(countdownMap.get(msgItem.getSid()) + "s");
                                } else {
                                    // 倒计时已结束，按超时处理
                                    body.setState(18);
                                    countdownMap.remove(msgItem.getSid());
                                    IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                    gameProvider.release();
                                    if (body.getMode() == null) {
                                        // On the receiver side a missing mode becomes 1, not
                                        // MODE_TEAM as on the sender side.
                                        body.setMode(1);
                                    }
                                    reportInviteAndJoinTeam(msgItem, body);
                                    showTimeoutState(msgItem.getSid(), REASON_TIMEOUT);
                                }
                            }
                        } else if (body.getState() == 18) {
                            showTimeoutState(msgItem.getSid(), REASON_TIMEOUT);
                            //被拒绝
                        } else if (body.getState() == 19) {
                            centerInfo.setVisibility(View.GONE);
                            centerInfoTimeout.setVisibility(View.VISIBLE);
                            gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
                            try {
                                int couldntColor = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                                startButton.setTextColor(couldntColor);
                            } catch (Exception e) {
                                e.printStackTrace();
                                startButton.setTextColor(InviteGameViewHolder.this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_size));
                            }
                            centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_invite_reject));
                            victoryLayout.setVisibility(View.GONE);
                            setRejectVisibility(View.GONE);
                            inviteStatusLayout.setVisibility(View.VISIBLE);
                            // After a rejection both buttons stay visible but disabled and greyed.
                            startButton.setEnabled(false);
                            cancelButton.setEnabled(false);
                            try {
                                // This overwrites the start color set just above, so only this
                                // pair of colors takes effect.
                                int startBtnCouldntColor = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                                startButton.setTextColor(startBtnCouldntColor);
                                cancelButton.setTextColor(startBtnCouldntColor);
                            } catch (Exception e) {
                                e.printStackTrace();
                                startButton.setTextColor(InviteGameViewHolder.this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_reject_size));
                                cancelButton.setTextColor(InviteGameViewHolder.this.context.getResources().getColor(com.zalvotec.business.base.R.color.battle_cancel_text_reject_size));
                            }
                            setAgainVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            setResultVisibility(View.GONE);
                            inviteUpdateLayout.setVisibility(View.GONE);
                            victory2v2Layout.setVisibility(View.GONE);
                            //胜负
                        } else if (body.getState() == 20) {
                            if (body.getMode() == null || body.getMode() == 0 || body.getMode() == 1) {
                                if (body.getIsDraw() == 0) {
                                    showSingleWinner(body);
                                } else if (body.getIsDraw() == 1) {
                                    showGameEnd();
                                }
                            } else if (body.getMode() == 2) {
                                showTeamResult(body);
                            }
                        } else if (body.getState() == 28) {
                            showTeamResult(body);
                            /**
                             * 游戏结束
                             */
                        } else if (body.getState() == 23) {
                            showGameEnd();
                            // 显示下载进度
                        } else if (body.getState() == 21) {
                            centerInfo.setVisibility(View.GONE);
                            centerInfoTimeout.setVisibility(View.VISIBLE);
                            centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_accept));
                            gameIcon.clearColorFilter();
                            inviteStatusLayout.setVisibility(View.GONE);
                            inviteUpdateLayout.setVisibility(View.VISIBLE);
                            // Download progress is shown in bytes, taken from the message item
                            // rather than the body.
                            progressBar.setMax(msgItem.getTotalByte());
                            victoryLayout.setVisibility(View.GONE);
                            setRejectVisibility(View.GONE);
                            progressBar.setProgress(msgItem.getSoFarBytes());
                            setAgainVisibility(View.GONE);
                            setResultVisibility(View.GONE);
                            victory2v2Layout.setVisibility(View.GONE);
                            /**
                             * 游戏异常
                             */
                        } else if (body.getState() == 22) {
                            showGameError();
                        } else if (body.getState() == 29) {
                            showInviteAcceptedWithMode(msgItem, body);
                        } else if (body.getState() == 30) {
                            showInviteAccepted(msgItem, body);
                        } else if (body.getState() == 32) {
                            showInviteFailure(msgItem, body);
                        }
                    } else {
                        // 刚收到别人的邀请
                        if (body.getTimeout() == null) {
                            body.setTimeout(0L);
                        }
                        long differ = body.getTimeout() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
                        if (differ > 1000) {
                            adapter.startCountdown(msgItem.getSid(), differ);
                            body.setState(17);
                            gameIcon.clearColorFilter();
                            victoryLayout.setVisibility(View.GONE);
                            setAgainVisibility(View.GONE);
                            inviteStatusLayout.setVisibility(View.VISIBLE);
                            setRejectVisibility(View.GONE);
                            setResultVisibility(View.GONE);
                            inviteUpdateLayout.setVisibility(View.GONE);
                            victory2v2Layout.setVisibility(View.GONE);
                        } else {
                            body.setState(18);
                            showTimeoutState(msgItem.getSid(), REASON_TIMEOUT);
                        }
                    }
                    // Listeners are re-registered on every bind. The throttle windows (1s accept,
                    // 2s others) swallow rapid repeat taps.
                    RxView.clicks(startButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Bubbles shown in game chat are view-only; every button only shows a
                            // tip there.
                            if (msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                                ToastUtil.showRes(R.string.str_chat_bubble_click_tip);
                                return;
                            }
                            joinTeam(body, msgItem);
                        }
                    });
                    RxView.clicks(cancelButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                                ToastUtil.showRes(R.string.str_chat_bubble_click_tip);
                                return;
                            }
                            // Rejecting sets state 19 locally. The database update happens only
                            // for one-to-one chat, and the report code 2002 is sent for chat or
                            // temp group.
                            body.setState(19);
                            if (body.getMode() == null) {
                                body.setMode(MODE_TEAM);
                            }
                            try {
                                long taskId = MatchStateHelper.getBattleTeamId(body);
                                if (msgType == MsgType.CHAT) {
                                    MessageService.getInstance().updateLittleGameState(msgItem.getSid(), 19);
                                    // A non-numeric game type throws NumberFormatException here,
                                    // which skips the report but not the countdown removal and
                                    // refresh below.
                                    MatchStateHelper.sendChatNewInviteCmd(msgItem.getSid(), msgItem.getFromId(), Integer.parseInt(body.getGameType()), body.getGameName(), body.getMode(), taskId, msgItem.getMessageValidType(), 2002, null);
                                } else if (msgType == MsgType.TEMPGROUP) {
                                    MatchStateHelper.sendTempGroupInviteCmd(msgItem.getSid(), msgItem.getToId(), Integer.parseInt(body.getGameType()), body.getGameName(), body.getMode(), taskId, 2002, null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (countdownMap != null && countdownMap.containsKey(msgItem.getSid())) {
                                countdownMap.remove(msgItem.getSid());
                            }
                            adapter.notifyDataSetChanged();
                            try {
                                // This stats call uses the bound message body; any failure is
                                // logged and ignored.
                                JSONObject extInfo = new JSONObject(body.getExtInfo());
                                if (extInfo.has("subType")) {
                                    String subType = extInfo.getString("subType");
                                    ChatGameStats.trackSingleChatButtonClick(context, body.getGameType(), subType, "group_game", "refuse");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }

                RxView.clicks(restartButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                            ToastUtil.showRes(R.string.str_chat_bubble_click_tip);
                            return;
                        }
                        sendInvite(msgItem, body);
                    }
                });
                RxView.clicks(inviteAgainBtn).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                            ToastUtil.showRes(R.string.str_chat_bubble_click_tip);
                            return;
                        }
                        sendInvite(msgItem, body);
                        try {
                            JSONObject extInfo = new JSONObject(body.getExtInfo());
                            if (extInfo.has("subType")) {
                                String subType = extInfo.getString("subType");
                                ChatGameStats.trackSingleChatButtonClick(context, body.getGameType(), subType, "group_game", "invite_again");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                RxView.clicks(inviteAgainButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (msgType == MsgType.GAMECHAT || msgFrom == MsgFrom.GAME_CHAT) {
                            ToastUtil.showRes(R.string.str_chat_bubble_click_tip);
                            return;
                        }
                        sendInvite(msgItem, body);
                        try {
                            JSONObject extInfo = new JSONObject(body.getExtInfo());
                            if (extInfo.has("subType")) {
                                String subType = extInfo.getString("subType");
                                ChatGameStats.trackSingleChatButtonClick(context, body.getGameType(), subType, "group_game", "invite_again");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                // Game-chat bubbles keep their own look and are not reskinned.
                if (msgFrom != MsgFrom.GAME_CHAT) {
                    // 进行皮肤替换
                    SkinManager.getInstance().applySkin(itemView);
                }
            }
        }
    }

    // 显示单人胜负结果（非平局）
    private void showSingleWinner(MsgBodyDuelInviteNew body) {
        // 获取胜利者的头像，并获取进行加载
        try {
            // getWinnerAvatar holds JSON. A malformed value is logged and skipped, so the layout
            // still switches to the result view without an avatar.
            BattleGameBean.BattleWinner winner = GsonProvider.getGson().fromJson(body.getWinnerAvatar(), BattleGameBean.BattleWinner.class);
            if (!TextUtils.isEmpty(body.getWinnerAvatar()) && winner != null && !TextUtils.isEmpty(winner.avatarUrl)) {
                loadAvatar(winner.avatarUrl, userAvatar);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_game_end));
        victoryLayout.setVisibility(View.VISIBLE);
        victoryImg.setVisibility(View.VISIBLE);
        inviteAgainButton.setVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.GONE);
        userAvatar.setVisibility(View.VISIBLE);
        drawBg.setVisibility(View.GONE);
        victoryBg.setVisibility(View.VISIBLE);
        setResultVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
    }

    // 显示团战结果
    public void showTeamResult(MsgBodyDuelInviteNew body) {

        try {
            // For team results, getWinnerAvatar holds a Teammate JSON. A null parse leaves the
            // view unchanged.
            BattleGameBean.Teammate teammate = GsonProvider.getGson().fromJson(body.getWinnerAvatar(), BattleGameBean.Teammate.class);
            if (teammate == null) {
                return;
            }
            List<BattleGameBean.TeammateUser> users = teammate.users;
            victory2v2Layout.setVisibility(View.VISIBLE);
            // The current user's avatar goes on the right and the other players on the left. With
            // several others, the last one loaded wins the left slot. States other than 0 and 1
            // still show the end layout without changing backgrounds.
            switch (teammate.state) {
                case 0: // 失败
                    victory2v2Bg.setImageResource(R.drawable.battle_2v2_fail_bg);
                    leftAvatarBg.setImageResource(R.drawable.battle_avatar_fail_bg);
                    rightAvatarBg.setImageResource(R.drawable.battle_avatar_fail_bg);
                    gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
                    if (users != null) {
                        for (BattleGameBean.TeammateUser user : users) {
                            if (user != null) {
                                if (!isSelfUser(user.uid)) {
                                    loadAvatar(user.avatarUrl, leftAvatar);
                                } else {
                                    loadAvatar(user.avatarUrl, rightAvatar);
                                }
                            }
                        }
                    }
                    break;
                case 1://胜利
                    victory2v2Bg.setImageResource(R.drawable.battle_2v2_victory_bg);
                    leftAvatarBg.setImageResource(R.drawable.battle_avatar_victory_bg);
                    rightAvatarBg.setImageResource(R.drawable.battle_avatar_victory_bg);
                    gameIcon.clearColorFilter();
                    if (users != null) {
                        for (BattleGameBean.TeammateUser user : users) {
                            if (user != null) {
                                if (!isSelfUser(user.uid)) {
                                    loadAvatar(user.avatarUrl, leftAvatar);
                                } else {
                                    loadAvatar(user.avatarUrl, rightAvatar);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            centerInfo.setVisibility(View.GONE);
            centerInfoTimeout.setVisibility(View.VISIBLE);
            centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_game_end));
            victoryLayout.setVisibility(View.GONE);
            victoryImg.setVisibility(View.GONE);
            inviteStatusLayout.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);
            inviteAgainButton.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            setRejectVisibility(View.GONE);
            victoryBg.setVisibility(View.GONE);
            drawBg.setVisibility(View.GONE);
            setResultVisibility(View.GONE);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


    }

    /**
     * 重新发起邀请
     */
    public final void sendInvite(final MsgItem msgItem, final MsgBodyDuelInviteNew body) {
        String fromId = msgItem.getFromId();
        String toId = msgItem.getToId();
        // These values are computed but not passed on; the checker only needs the chat id and game
        // type.
        boolean canJoinTeam = TextUtils.equals(UserSession.getUserId(), fromId);
        InviteJoinCallback callback = new InviteJoinCallback(this, msgItem, body);
        TeamMigrationChecker checker = new TeamMigrationChecker(callback);
        // The migration check runs first; InviteJoinCallback.onCreate then decides between a
        // leave-team dialog and ensureMiniGameReset.
        checker.checkMigrateControl(adapter.getChatId(), body.getGameType(), 1, "", 0L);
    }



    /**
     * 加入组队
     */
    public final void joinTeam(MsgBodyDuelInviteNew body, final MsgItem msgItem) {
        // Joining is blocked while game resources are still downloading.
        if (CocosDownloadManager.getInstance().isDownloading()) {
            ToastUtil.showTip("资源下载中，请稍后");
            return;
        }
        // In one-to-one chat with valid type 0, the other side must be a friend; who counts as the
        // other side depends on who sent the invite.
        if (msgType == MsgType.CHAT && msgItem.getMessageValidType() == 0) {
            if (isSelfUser(msgItem.getFromId())) {
                if (FriendService.getInstance().isFriend(msgItem.getToId())) {
                    // 对方是好友
                } else {
                    // 对方不是好友
                    String notFriend = context.getResources().getString(R.string.str_not_friend_not_invite);
                    ToastUtil.showText(notFriend);
                    return;
                }
            } else {
                if (FriendService.getInstance().isFriend(msgItem.getFromId())) {
                    // 对方是好友
                } else {
                    // 对方不是好友
                    String notFriend = context.getResources().getString(R.string.str_not_friend_not_invite);
                    ToastUtil.showText(notFriend);
                    return;
                }
            }
        }

        // A task id of -1 is sent as 0.
        long taskId = MatchStateHelper.getBattleTeamId(body);
        if (taskId == -1) {
            taskId = 0;
        }
        String fromId = msgItem.getFromId();
        String toId = msgItem.getToId();
        boolean canJoinTeam = TextUtils.equals(UserSession.getUserId(), fromId);

        TeamJoinCallback callback = new TeamJoinCallback(this, msgItem, body);
        TeamMigrationChecker checker = new TeamMigrationChecker(callback);
        // The "joinTeam" tag and the task id go to the checker; TeamJoinCallback then leads to
        // acceptInvite.
        checker.checkMigrateControl(adapter.getChatId(), body.getGameType(), 1, "joinTeam", taskId);
    }


    public final void showGameEnd() {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_game_end));
        victoryLayout.setVisibility(View.VISIBLE);
        // 没有中间的胜利标志
        victoryImg.setVisibility(View.GONE);
        // setAgainVisibility shows both again-buttons, and the next line hides inviteAgainButton
        // again, so only restart stays visible; the reject row is hidden here.
        setAgainVisibility(View.VISIBLE);
        inviteAgainButton.setVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        drawBg.setVisibility(View.VISIBLE);
        victoryBg.setVisibility(View.GONE);
        // 胜败的标志
        setResultVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
    }

    public final void showGameError() {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_game_end));
        setVictoryVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.VISIBLE);
        inviteAgainButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        victoryBg.setVisibility(View.GONE);
        drawBg.setVisibility(View.GONE);
        inviteErrorImg.setVisibility(View.VISIBLE);
        inviteFailureImg.setVisibility(View.GONE);
        inviteSuccessImg.setVisibility(View.GONE);


        victory2v2Layout.setVisibility(View.GONE);
    }

    public final void showInviteFailure(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        // 将游戏渲染成灰色的
        gameIcon.setColorFilter(BitmapEditUtils.grayscaleFilter());
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_invite_failure));
        victoryLayout.setVisibility(View.GONE);
        // 邀请栏不显示
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.VISIBLE);
        inviteAgainBtn.setVisibility(View.GONE);
        rejectMsg.setText(context.getResources().getString(R.string.str_battle_match_failure_desc));
        userAvatar.setVisibility(View.GONE);
        victoryBg.setVisibility(View.GONE);
        drawBg.setVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
        // Result icons appear only in MODE_TEAM; other modes hide them and the again-buttons and
        // return.
        if (body.getMode() == null || body.getMode() != MODE_TEAM) {
            setResultVisibility(View.GONE);
            setAgainVisibility(View.GONE);
            return;
        }
        inviteSuccessImg.setVisibility(View.GONE);
        inviteFailureImg.setVisibility(View.VISIBLE);
        inviteErrorImg.setVisibility(View.GONE);
        setAgainVisibility(View.GONE);
        inviteAgainButton.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
    }

    public final void showInviteAccepted(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_accept));
        setVictoryVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        victoryBg.setVisibility(View.GONE);
        drawBg.setVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
        setResultVisibility(View.GONE);
        setAgainVisibility(View.GONE);
    }

    public final void showInviteAcceptedWithMode(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        gameIcon.clearColorFilter();
        centerInfo.setVisibility(View.GONE);
        centerInfoTimeout.setVisibility(View.VISIBLE);
        centerInfoTimeout.setText(context.getResources().getString(R.string.str_battle_accept));
        victoryLayout.setVisibility(View.GONE);
        inviteStatusLayout.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        inviteUpdateLayout.setVisibility(View.GONE);
        setRejectVisibility(View.GONE);
        userAvatar.setVisibility(View.GONE);
        victoryBg.setVisibility(View.GONE);
        drawBg.setVisibility(View.GONE);
        victory2v2Layout.setVisibility(View.GONE);
        // Same mode rule as showInviteFailure; team mode also shows the success icon and the
        // invite-again button.
        if (body.getMode() == null || body.getMode() != MODE_TEAM) {
            setResultVisibility(View.GONE);
            setAgainVisibility(View.GONE);
            return;
        }
        inviteSuccessImg.setVisibility(View.VISIBLE);
        inviteFailureImg.setVisibility(View.GONE);
        inviteErrorImg.setVisibility(View.GONE);
        setAgainVisibility(View.GONE);
        inviteAgainButton.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.GONE);
    }

    /**
     * 接受别人的组队邀请
     */
    public final void acceptInvite(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        // Stored on the holder because the check listener reads these fields later, and a rebind
        // can replace them before it runs.
        this.msgItem = msgItem;
        this.duelInvite = body;
        String gameType = "";
        if (duelInvite != null) {
            gameType = body.getGameType();
        }
        GameCheckListener checkListener = new GameCheckListener() {
            @Override
            public void continueProcess() {
                showAcceptConfirm(InviteGameViewHolder.this.msgItem, InviteGameViewHolder.this.duelInvite);
            }

            @Override
            public void blockProcess() {

            }

            @Override
            public void failure() {
                showAcceptConfirm(InviteGameViewHolder.this.msgItem, InviteGameViewHolder.this.duelInvite);
            }
        };
        // Both continue and failure proceed to the confirmation; only block stops the flow.
        GameCheckManager.getInstance().checkGameInviteWithSource(null, "", gameType, "miniGame", checkListener);
        try {
            final JSONObject extInfo = new JSONObject(duelInvite.getExtInfo());
            if (extInfo.has("subType")) {
                String subType = extInfo.getString("subType");
                ChatGameStats.trackSingleChatButtonClick(context, duelInvite.getGameType(), subType, "group_game", "accept");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void acceptInviteAction(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        // Only one accept or reset may be pending across holders, and a message already accepted
        // cannot be accepted again. With either collaborator null this does nothing at all.
        if (gameInviteCallback != null && pendingInvites != null) {
            if (pendingInvites.size() > 0) {
                return;
            }
            if (msgItem.isAcceptClick()) {
                return;
            }
            pendingInvites.put(msgItem.getSid(), msgItem);
            msgItem.setAcceptClick(true);
            msgItem.setBattleInfoType(BattleInviteBean.BattleInfoType.INVIETE);
            // State 30 is set before the adapter refresh so the other invites update against this
            // accepted one.
            body.setState(30);
            adapter.updateInviteStatesExcept(msgItem, true);
            gameInviteCallback.checkVersion(body.getGameName(), context, body.getGameType());
        }
    }

    public final void showAcceptConfirm(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        ILocalStateCheckProvider.Callback callback = new ILocalStateCheckProvider.Callback() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onPassed() {
                acceptInviteAction(msgItem, body);
            }
        };
        // The context must be a FragmentActivity or this cast throws.
        LocalCheckManager.getInstance().check((FragmentActivity) context, callback);
    }

    /**
     * Synchronized on the holder, but pendingInvites is shared across holders, so that lock does
     * not cover it.
     */
    public final synchronized void resetInvite(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        if (msgType == MsgType.CHAT && msgItem.getMessageValidType() == 0) {
            if (isSelfUser(msgItem.getFromId())) {
                if (FriendService.getInstance().isFriend(msgItem.getToId())) {
                    // 对方是好友
                } else {
                    // 对方不是好友
                    String notFriend = context.getResources().getString(R.string.str_not_friend_not_invite);
                    ToastUtil.showText(notFriend);
                    return;
                }
            } else {
                if (FriendService.getInstance().isFriend(msgItem.getFromId())) {
                    // 对方是好友
                } else {
                    // 对方不是好友
                    String notFriend = context.getResources().getString(R.string.str_not_friend_not_invite);
                    ToastUtil.showText(notFriend);
                    return;
                }
            }
        }
        if (msgItem.isResetClick()) {
            return;
        }
        // The click flag is set before the pending check, so a reset blocked by another pending
        // invite still cannot be retried from this message.
        msgItem.setResetClick(true);
        if (body.getMode() == null) {
            body.setMode(1);
        }
        if (body.getTimeOffset() == null) {
            // A missing time offset defaults to 30.
            body.setTimeOffset(30L);
        }
        if (gameInviteCallback != null && pendingInvites != null) {
            if (pendingInvites.size() > 0) {
                return;
            }
            pendingInvites.put(msgItem.getSid(), msgItem);
            msgItem.setBattleInfoType(BattleInviteBean.BattleInfoType.RESET);
            gameInviteCallback.checkVersion(body.getGameName(), context, body.getGameType());
        }
    }

    public final void ensureMiniGameReset(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        String gameType = "";
        if (body != null) {
            gameType = body.getGameType();
        }
        GameCheckListener checkListener = new GameCheckListener() {
            @Override
            public void continueProcess() {
                resetInvite(msgItem, body);
            }

            @Override
            public void blockProcess() {

            }

            @Override
            public void failure() {
                resetInvite(msgItem, body);
            }
        };
        GameCheckManager.getInstance().checkGameInviteWithSource(null, "", gameType, "miniGame", checkListener);
    }

    // 上报邀请状态；若正处于私聊、临时群聊组队中，则退出当前组队
    public final void reportInviteAndJoinTeam(MsgItem msgItem, MsgBodyDuelInviteNew body) {
        try {
            long taskId = 0;
            taskId = MatchStateHelper.getBattleTeamId(body);
            if (msgType == MsgType.CHAT) {
                MatchStateHelper.sendChatNewInviteCmd(msgItem.getSid(), adapter.getChatId(), Integer.parseInt(body.getGameType()), body.getGameName(), body.getMode(), taskId, msgItem.getMessageValidType(),
                        2005, null);
            } else if (msgType == MsgType.TEMPGROUP) {
                MatchStateHelper.sendTempGroupInviteCmd(msgItem.getSid(), adapter.getTempGroupIdText(), Integer.parseInt(body.getGameType()), body.getGameName(), body.getMode(), taskId,
                        2005, null);
            }
            // Only a team started from private or temp-group chat is left: as leader it is
            // cancelled by id, as a member it is closed, and the current team is then cleared.
            if (adapter.isInGameTeam() && MessageListAdapter.isTeamInSingleOrTempChat()) {
                GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
                Team curTeam = manager.getCurrentTeam();
                if (curTeam != null) {
                    GameLog.log("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
                    if (curTeam.isTeamMaster(UserSession.getUserId())) {
                        // 自己是队长
                        manager.disbandTeam(curTeam.getId() + "");
                    } else {
                        // 自己是队员
                        manager.closeTeam();
                    }
                    manager.setCurrentTeam(null);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
