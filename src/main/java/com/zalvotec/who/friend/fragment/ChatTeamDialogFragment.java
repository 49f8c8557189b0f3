/*
 * Shows the current game-invite team's chat as a full-height bottom dialog, embedding a
 * ChatTeamFragment for the session held by the GameInviteTeamManager singleton. The team listener
 * is registered in onViewCreated and removed in onDestroyView. It closes the dialog when the user
 * exits, is kicked, the team is disbanded or the team info becomes null; on other updates it
 * refreshes the open-status tips shown to the team master. Every close path runs through
 * dismissDialog, so the child fragment is told first. The showFloatOnDismiss flag, cleared by the
 * team-ending paths, decides in onDismiss whether a floating team view follows the close.
 */
package com.zalvotec.who.friend.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.PlayTeamFloatViewManager;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.bean.team.TeamConf;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.TeamTabConfig;
import com.zalvotec.who.friend.databinding.DialogChatTeamBinding;

import java.util.HashMap;

import unnamed.CloseTeamDialogEvent;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.GameLog;
import unnamed.GameStatsTracker;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;
import unnamed.ActivityUtils;

@StabilityInferred(parameters = 0)
@Route(path = "/chat/teamDialog")
public final class ChatTeamDialogFragment extends BaseMVVMBottomDialogFragment<DialogChatTeamBinding> {

    public static final Companion companion = new Companion();
    public static final int STABILITY = 8;
    /**
     * Child chat fragment created in initView; it stays null when initView closes early for lack
     * of a session, and dismissDialog then skips the child notification.
     */
    public ChatTeamFragment fragment;
    /**
     * Set by refreshOpenTips: true when the current team's master id equals the logged-in user id.
     */
    public boolean isMaster;
    /**
     * Starts true so an ordinary close (backdrop, minimize, bus event) leaves a floating view;
     * team-ending paths set it false before dismissing so onDismiss skips tryShowFloatView.
     */
    public boolean showFloatOnDismiss = true;

    /**
     * Callbacks not overridden here keep the empty defaults of EmptyGameInviteListener.
     */
    public final TeamEventListener teamListener = new EmptyGameInviteListener() {

        @Override
        public void onTeamStatusChanged(GameInviteTeamManager.TeamStatus status) {
            GameLog.log("ChatTeamDialogFragment 收到状态变更： " + status);
            // Only these three statuses close the dialog; any other status is just logged.
            switch (status) {
                case EXIT_SUCCESS:
                case KICKED:
                case DISBAND_SUCCESS:
                    ChatTeamDialogFragment.this.showFloatOnDismiss = false;
                    ChatTeamDialogFragment.this.dismissDialog();
                    break;
            }
        }

        @Override
        public void onTeamInfo(Team team) {
            super.onTeamInfo(team);
            // A null team leaves nothing to show, so it closes like an exit; a non-null update
            // re-evaluates master status and tips.
            if (team == null) {
                ChatTeamDialogFragment.this.showFloatOnDismiss = false;
                ChatTeamDialogFragment.this.dismissDialog();
            } else {
                ChatTeamDialogFragment.this.refreshOpenTips();
            }
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public final ChatTeamDialogFragment newInstance() {
            return new ChatTeamDialogFragment();
        }
    }

    /**
     * Runs from the confirm button of the exit dialog. i is 1 when the user was the last member,
     * so the team is disbanded by id; otherwise the user only closes the team. which is the button
     * index from the dialog and is not read. In both cases no floating view follows.
     */
    public static final void onExitConfirmed(int i, Team team, ChatTeamDialogFragment fragment, SystemDialogFragment dialogInterface, int which) {
        if (i == 1) {
            GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
            String valueOf = String.valueOf(team != null ? Long.valueOf(team.getId()) : null);

            gameInviteTeamManager.disbandTeam(valueOf);
        } else {
            GameInviteTeamManager.INSTANCE.closeTeam();
        }
        fragment.showFloatOnDismiss = false;
        fragment.dismissDialog();
    }


    /**
     * Button label and message depend on the member count: getCurrentNum() == 1 picks the disband
     * label and the TeamConf disband message, while 3 picks the exit label and the exit message. A
     * missing TeamConf or a null message falls back to built-in text.
     */
    private final void showExitDialog() {
        String actionText;
        String tipText;
        trackClick("close");
        GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
        final Team team = gameInviteTeamManager.getCurrentTeam();
        Integer currentNum = team != null ? team.getCurrentNum() : null;
        // the only member left disbands the team instead of leaving it
        final boolean isLastMember = currentNum != null && currentNum.intValue() == 1;
        if (isLastMember) {
            actionText = "直接解散";
        } else {
            actionText = "直接退出";
        }
        if (isLastMember) {
            TeamConf teamConf = gameInviteTeamManager.getTeamConf();
            tipText = teamConf != null ? teamConf.getDisbandTeamMsg() : null;
            if (tipText == null) {
                tipText = "确定要解散当前组队？";
            }
        } else {
            TeamConf teamConf = gameInviteTeamManager.getTeamConf();
            tipText = teamConf != null ? teamConf.getExitTeamMsg() : null;
            if (tipText == null) {
                tipText = "确定要退出当前组队？";
            }
        }


        final ChatTeamDialogFragment fragment = this;
        // Only the positive listener is given, and the lambda captures team and isLastMember as
        // they are now, so the action matches the text the user saw even if the team changes
        // before confirmation.
        DialogBuilder.with(getContext(), getChildFragmentManager())
                .setTitle("组队提醒")
                .setMessage(tipText)
                .setPositiveText(actionText)
                .setButtonListeners(null, (dialogInterface, i) -> onExitConfirmed(isLastMember ? 1 : 0, team, fragment, dialogInterface, i)).show();

    }

    /**
     * Passed to the child fragment as an empty map.
     */
    private final HashMap<String,String> buildParams() {
        return new HashMap<>();
    }

    /**
     * Reports a click on the team_popup module; nothing is sent without a current team, because
     * scene and game type come from it.
     */
    private final void trackClick(String buttonName) {
        Team team = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (team == null) {
            return;
        }
        GameStatsTracker.reportModuleClick(team.getSceneCode(), "team_popup", buttonName, team.getGameType(), String.valueOf(team.getSubType()), team.getSceneCode());
    }

    /**
     * Notifies the child chat fragment before dismissing, and allows state loss so the close still
     * works from callbacks that arrive after the host's state was saved.
     */
    public final void dismissDialog() {
        ChatTeamFragment chatTeamFragment = this.fragment;
        if (chatTeamFragment != null) {
            chatTeamFragment.onDialogDismiss();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Clearing the ready flag makes refreshOpenTips keep the tips hidden on later refreshes.
     */
    public final void hideOpenTips() {
        ViewVisibility.hide(this.binding.openTipsGroup);
        GameInviteTeamManager.INSTANCE.setReadyFlag(false);
    }

    /**
     * Uses the host activity, or the top activity when the host is gone or finishing; the top
     * activity is taken only if it is a FragmentActivity.
     */
    public final void tryShowFloatView() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            GameLog.log("PlayTeamDialogFragment#tryShowFloatView, context： " + activity);
            Activity top = ActivityUtils.getTopActivity();
            GameLog.log("PlayTeamDialogFragment#tryShowFloatView, topActivity： " + top);
            if (top instanceof FragmentActivity) {
                activity = top;
            }
        }
        GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
        // No float when the user is no longer in the team or no activity was found.
        if (!gameInviteTeamManager.isInCurrentTeam() || activity == null) {
            return;
        }
        // No float when the user is already in the team's own scene, unless that scene is a voice
        // room.
        if (gameInviteTeamManager.isCurrentScene() && !gameInviteTeamManager.isVoiceRoomScene()) {
            return;
        }
        PlayTeamFloatViewManager.Companion.getInstance().showFloatView(activity, false);
    }

    /**
     * Shows the open group only for the master, and only when TeamConf.openBtn is 1; the tips
     * inside follow the manager's ready flag. Nothing here hides openGroup, so for non-masters it
     * keeps whatever visibility it already had.
     */
    public final void refreshOpenTips() {
        GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;


        Team team = gameInviteTeamManager.getCurrentTeam();
        this.isMaster = TextUtils.equals(team != null ? team.getMaster() : null, UserSession.getUserId());
        if (this.isMaster) {
            TeamConf teamConf = gameInviteTeamManager.getTeamConf();
            if (teamConf != null && teamConf.getOpenBtn() == 1) {
                ViewVisibility.show(this.binding.openGroup);
                if (gameInviteTeamManager.getReadyFlag()) {
                    ViewVisibility.show(this.binding.openTipsGroup);
                } else {
                    ViewVisibility.hide(this.binding.openTipsGroup);
                }
            }
        }
    }

    /**
     * RxBus handler; it closes through dismissDialog without touching showFloatOnDismiss, so the
     * floating view may still appear.
     */
    @Subscribe
    public final void closeTeamDialogEvent(CloseTeamDialogEvent event) {
        dismissDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_team;
    }

    @Override
    public int getHeight(Window window) {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, giving the dialog the full
        // window height.
        return -1;
    }

    @Override
    public void initClickListener() {
        // Outside touches do not auto-cancel (see isCanceledOnTouchOutside), so the transparent
        // area closes explicitly through dismissDialog.
        ViewClickBinder.bindClick(this.binding.transparentView, v -> dismissDialog());
        ViewClickBinder.bindClick(this.binding.minimizeIv, v -> {
            trackClick("minify");
            dismissDialog();
        });
        ViewClickBinder.bindClick(this.binding.exitTeamBtn, v -> showExitDialog());
        ViewClickBinder.bindClick(this.binding.dismissOpenTips, v -> hideOpenTips());
        // The toggle state is stored in the manager as member count 1 (on) or 0 (off), and
        // initView reads it back to restore the toggle. Turning the toggle on also dismisses the
        // tips.
        this.binding.openToggle.setOnToggleChanged(on -> {
            if (on) {
                hideOpenTips();
            }
            GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
            gameInviteTeamManager.setMemberCount(on ? 1 : 0);
            Team team = gameInviteTeamManager.getCurrentTeam();
            if (team == null) {
                return;
            }
            TrackEventReporter.EventBuilder eventBuilder = TrackEventReporter.newEventBuilder();
            String sceneCode = team.getSceneCode();
            // after_context carries the value just stored, 1 or 0; a null scene code becomes an
            // empty page name.
            eventBuilder.pageName(sceneCode == null ? "" : sceneCode).moduleName("team_popup").buttonName("public_status").gameTypeId(team.getGameType())
                    .gameSubType(String.valueOf(team.getSubType())).putParam("after_context", gameInviteTeamManager.getMemberCount()).putParam("source", team.getSceneCode()).send();
        });
    }

    @Override
    public void initView() {
        SkinManager.getInstance().applySkin(this.binding.getRoot());
        GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
        long currentSessionId = gameInviteTeamManager.getCurrentSessionId();
        // A session id of 0 means there is no team chat to show, so the dialog closes before the
        // child fragment is created.
        if (currentSessionId == 0) {
            dismissDialog();
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                SystemBarUtil.setWindowStatusBarTransparent(window, true);
            }
        }


    TeamTabConfig channelConfig = new TeamTabConfig(currentSessionId);
        ChatTeamFragment chatTeamFragmentNewInstance = ChatTeamFragment.Companion.newInstance(channelConfig.getChannelConfig(), "ChatTeamDialogFragment", buildParams(), false);
    this.fragment = chatTeamFragmentNewInstance;
        // Hosting the chat in the child fragment manager ties its lifetime to this dialog.
        getChildFragmentManager().beginTransaction().replace(this.binding.teamChatLayout.getId(), chatTeamFragmentNewInstance).commit();
        refreshOpenTips();
        // Restores the toggle from the stored value: 1 turns it on, any other value turns it off.
        if(gameInviteTeamManager.getMemberCount() == 1){
        this.binding.openToggle.setToggleOn();
    }else{
        this.binding.openToggle.setToggleOff();
    }
}

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the singleton manager stops calling
        // back into a destroyed view.
        GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(this.teamListener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.showFloatOnDismiss) {
            tryShowFloatView();
        }
        // 0 is View.VISIBLE: tips still on screen when the dialog closes count as seen, so the
        // ready flag is cleared.
        if (this.binding.openTipsLl.getVisibility() == 0) {
            GameInviteTeamManager.INSTANCE.setReadyFlag(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(this.teamListener);
    }
}
