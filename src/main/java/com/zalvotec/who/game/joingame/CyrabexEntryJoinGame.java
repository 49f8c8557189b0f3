/*
 * Entry points for creating or joining a game team from a FragmentActivity, reached through one
 * shared instance. Each public call stops with a toast while a voice call is active, and otherwise
 * hands off to VoiceRoomRunningInterceptor with a callback. Only the "not running" and "confirmed"
 * callbacks continue to the real create or join step, and cancel ends the flow. The real step gets
 * the JoinGameByCreateOrJoinTeam instance, registers it against the activity in
 * JoinGameActivityLifecycleCallback, gives it the team config and context, and then starts the
 * game flow.
 */
package com.zalvotec.who.game.joingame;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam;
import com.zalvotec.core.gamestart.R;

import unnamed.BooleanHolder;
import unnamed.CommunicationStatusManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialogManager;
import androidx.annotation.NonNull;
import unnamed.AppToastUtil;
import kotlin.Unit;

public final class CyrabexEntryJoinGame {
    @NonNull
    public static final CyrabexEntryJoinGame INSTANCE = new CyrabexEntryJoinGame();

    private CyrabexEntryJoinGame() {
    }

    /**
     * The null checks throw before any UI is touched. conf is not read here; it is passed on and
     * only inspected in realCreateTeam, after the voice room decision.
     */
    public final void createTeam(@NonNull FragmentActivity fragmentActivity, @NonNull GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam, @NonNull GameConfWantOrCreateOrJoinRoom gameConfWantOrCreateOrJoinRoom) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(gameConfCreateOrJoinTeam, "gameConfig");
        Intrinsics.checkNotNullParameter(gameConfWantOrCreateOrJoinRoom, "conf");
        // An active voice call blocks the request entirely, so no loading dialog is shown and no
        // observer is registered.
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            AppToastUtil.showToast(fragmentActivity.getString(R.string.str_phone_interceptor_tip_1));
            return;
        }
        createTeamCheckVoiceRoom(fragmentActivity, gameConfCreateOrJoinTeam, gameConfWantOrCreateOrJoinRoom);
    }

    public final void joinTeam(@NonNull FragmentActivity fragmentActivity, @NonNull GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(gameConfCreateOrJoinTeam, "gameConfig");
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            AppToastUtil.showToast(fragmentActivity.getString(R.string.str_phone_interceptor_tip_1));
            return;
        }
        joinTeamCheckVoiceRoom(fragmentActivity, gameConfCreateOrJoinTeam);
    }

    private final void createTeamCheckVoiceRoom(FragmentActivity fragmentActivity, GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam, GameConfWantOrCreateOrJoinRoom gameConfWantOrCreateOrJoinRoom) {
        // The confirm and not-running callbacks both run the same real create, and cancel returns
        // without doing anything. Returning Unit satisfies the interface's Kotlin-style signature.
        VoiceRoomRunningInterceptor.Companion.getInstance().voiceRoomRunning(fragmentActivity, new VoiceRoomRunningCallback() {
            @Override
            @NonNull
            public Unit isRunningOnOkClickCallback() {
                realCreateTeam(fragmentActivity, gameConfCreateOrJoinTeam, gameConfWantOrCreateOrJoinRoom);
                return Unit.INSTANCE;
            }

            @Override
            @NonNull
            public Unit isNotRunning() {
                realCreateTeam(fragmentActivity, gameConfCreateOrJoinTeam, gameConfWantOrCreateOrJoinRoom);
                return Unit.INSTANCE;
            }

            @Override
            @NonNull
            public Unit isRunningOnCancelClickCallback() {
                return Unit.INSTANCE;
            }
        });
    }

    private final void joinTeamCheckVoiceRoom(FragmentActivity fragmentActivity, GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam) {
        VoiceRoomRunningInterceptor.Companion.getInstance().voiceRoomRunning(fragmentActivity, new VoiceRoomRunningCallback() {
            @Override
            @NonNull
            public Unit isRunningOnOkClickCallback() {
                realJoinTeam(fragmentActivity, gameConfCreateOrJoinTeam);
                return Unit.INSTANCE;
            }

            @Override
            @NonNull
            public Unit isNotRunning() {
                realJoinTeam(fragmentActivity, gameConfCreateOrJoinTeam);
                return Unit.INSTANCE;
            }

            @Override
            @NonNull
            public Unit isRunningOnCancelClickCallback() {
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * This method is package-private so the anonymous callbacks can reach it. It does nothing
     * unless conf has a non-empty gameType and the team config is non-null. A null chat invite
     * model also ends here without any feedback.
     */
    final void realCreateTeam(FragmentActivity fragmentActivity, GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam, GameConfWantOrCreateOrJoinRoom gameConfWantOrCreateOrJoinRoom) {
        if (gameConfWantOrCreateOrJoinRoom != null && !TextUtils.isEmpty(gameConfWantOrCreateOrJoinRoom.gameType) && gameConfCreateOrJoinTeam != null) {
            JoinGameByCreateOrJoinTeam companion = JoinGameByCreateOrJoinTeam.Companion.getInstance();
            // Registration is keyed by activity and is skipped if that activity is already
            // tracked, so repeat calls from one activity keep the first observer.
            JoinGameActivityLifecycleCallback.Companion.getInstance().addObserverActivityJoinGame(fragmentActivity, companion);
            companion.setInviteGameConfig(gameConfCreateOrJoinTeam).setContext(fragmentActivity);
            ChatInviteGameModel chatInviteGameModel = gameConfCreateOrJoinTeam.getChatInviteGameModel();
            if (chatInviteGameModel != null) {
                // Invite type 3 takes the room-join path and returns early. Any other non-null
                // invite goes to oldJoinGame.
                if (chatInviteGameModel.inviteType == 3) {
                    // The loading dialog is shown with a 10000 ms limit before the room join
                    // starts.
                    LoadingDialogManager.getInstance().showLoading(fragmentActivity, 10000L, true);
                    // An existing connection is released before the new room type is joined.
                    if (companion.isConnected()) {
                        companion.release();
                    }
                    // BooleanHolder(false) is posted on RxBus before joinRoomType, so subscribers
                    // to that type see it first.
                    RxBus.get().post(new BooleanHolder(false));
                    companion.joinRoomType(gameConfWantOrCreateOrJoinRoom);
                    return;
                }
                companion.oldJoinGame();
            }
        }
    }

    /**
     * Unlike realCreateTeam, this needs only the team config and always goes to choseGame, with no
     * invite-type branch.
     */
    final void realJoinTeam(FragmentActivity fragmentActivity, GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam) {
        if (gameConfCreateOrJoinTeam != null) {
            JoinGameByCreateOrJoinTeam companion = JoinGameByCreateOrJoinTeam.Companion.getInstance();
            JoinGameActivityLifecycleCallback.Companion.getInstance().addObserverActivityJoinGame(fragmentActivity, companion);
            companion.setInviteGameConfig(gameConfCreateOrJoinTeam).setContext(fragmentActivity);
            companion.choseGame();
        }
    }
}
