/*
 * Drives the team-war feature of an audio room: eight commands, each bound by @CommandSubscribe,
 * decode a TeamWarModel, write its mode flag and war status into the RoomSettings singleton, and
 * then push the model to one view update on the room fragment's controller. The room activity is
 * held only through the weak activityRef, which setListener fills and destroy or release clear, so
 * every UI step first checks that the activity is still alive and its fragment attached. In the
 * other direction, the report methods send team-war events keyed by the current room id through
 * PkEventSender, and requestDelayInfo fetches data that opens an operate panel. That panel is
 * tagged "audioTanOperateFragment", the same tag the end and punish-end handlers look up to
 * dismiss it. Most remaining listener methods forward to VoiceRoomPlayListener.Defaults.
 */
package unnamed;

import android.app.Service;
import android.util.Pair;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.bean.TanDelayInfo;
import com.zalvotec.who.voiceroom.bean.TeamWarModel;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.AudioTanOperateFragment;
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager;
import com.zalvotec.who.voiceroom.fragment.dialog.TanSheetResultDialogFragment;
import com.zalvotec.who.voiceroom.fragment.dialog.TanSheetStartAnimFragment;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class TeamWarModule extends BaseRoomModule implements VoiceRoomPlayListener, RoomListener {
    public static final int stability = 8;
    /**
     * Weak hold on the host room activity so this module never keeps it alive. It is null until
     * setListener receives an AudioRoomActivity and again after destroy or release; then handlers
     * still update RoomSettings but skip all UI work, and requestDelayInfo does nothing.
     */
    @Nullable
    public WeakReference<AudioRoomActivity> activityRef;

    @Override
    public boolean isPlaying() {
        // Forwards to the interface's shared default, like every Defaults call in this class; this
        // class adds no behaviour of its own around those calls.
        return VoiceRoomPlayListener.Defaults.defaultIsPlaying(this);
    }

    @Override
    public boolean isAudioMuted() {
        return VoiceRoomPlayListener.Defaults.defaultIsAudioMuted(this);
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        // Names listed here must match the @CommandSubscribe values on the handlers below; a command
        // missing from this list is not routed to its handler.
        return CollectionsKt.listOf(new String[]{"teamWarMode", "teamWarStart", "teamWarDelay", "teamWarEnd", "teamWaring", "teamWarSync", "teamWarPk", "teamWarPunishEnd"});
    }

    /**
     * Handles "teamWarMode": stores the mode flag and war status, then hands the model to
     * updateTeamWarResult on the attached room fragment's controller.
     */
    @CommandSubscribe(command = "teamWarMode")
    public final void handleModeMessage(@Nullable MqttRevMessage message) {
        boolean teamWarOn = false;
        // getBody decodes the message body as a TeamWarModel; every handler opens this way, and a
        // null message or null decoded body ends the handler with no side effects.
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            // Only modeStatus 1 turns the mode on; any other value, such as 0 or 2, stores false.
            if (teamWarModel.modeStatus == 1) {
                teamWarOn = true;
            }
            // Settings are written before the activity check so that RoomSettings, which
            // requestDelayInfo reads through isTeamWarMode, stays current even when no room screen
            // is alive.
            roomSettings.setTeamWarMode(teamWarOn);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            // A null reference or a collected activity skips the view update but keeps the
            // settings just written.
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                // isAdded keeps updates off a fragment that is not currently attached to its
                // activity; a null roomController likewise skips the update.
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarResult(teamWarModel);
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarStart" like the mode command, except that view work runs only when warStatus
     * is 1: then updateTeamWarSummary is called and a start animation fragment is added. For
     * example, modeStatus 1 with warStatus 1 stores mode on and does both; warStatus 0 still
     * stores the settings but shows nothing.
     */
    @CommandSubscribe(command = "teamWarStart")
    public final void handleStartMessage(@Nullable MqttRevMessage message) {
        FragmentTransaction beginTransaction;
        boolean teamWarOn = false;
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            if (teamWarModel.modeStatus == 1) {
                teamWarOn = true;
            }
            roomSettings.setTeamWarMode(teamWarOn);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                // The warStatus == 1 test gates both the summary and the animation, while the
                // settings above are stored for any status.
                if (audioRoomFragment != null && audioRoomFragment.isAdded() && teamWarModel.warStatus == 1) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarSummary(teamWarModel);
                    }
                    FragmentActivity activity = audioRoomFragment.getActivity();
                    FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    // The animation goes through the activity's support FragmentManager;
                    // commitAllowingStateLoss lets the transaction commit even after the activity
                    // has saved its state, at the cost that the added fragment may be lost if that
                    // state is later restored.
                    if (supportFragmentManager != null && (beginTransaction = supportFragmentManager.beginTransaction()) != null) {
                        FragmentTransaction add = beginTransaction.add(TanSheetStartAnimFragment.newInstance(), "tanSheetStartAnimFragment");
                        if (add != null) {
                            add.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarDelay": stores the mode flag and war status and passes the model to
     * updateTeamWarMember.
     */
    @CommandSubscribe(command = "teamWarDelay")
    public final void handleDelayMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarMember(teamWarModel);
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarEnd" in three steps: after storing the settings it calls updateTeamWarTime,
     * opens the result dialog built from the model's warResultInfo, and finally dismisses any open
     * operate panel.
     */
    @CommandSubscribe(command = "teamWarEnd")
    public final void handleEndMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel;
        FragmentTransaction beginTransaction;
        FragmentTransaction add;
        Fragment fragment = null;
        if (message != null) {
            teamWarModel = message.getBody(TeamWarModel.class);
        } else {
            teamWarModel = null;
        }
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarTime(teamWarModel);
                    }
                    FragmentActivity activity = audioRoomFragment.getActivity();
                    FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    // The result dialog is added only when the room fragment is attached; a
                    // missing activity or manager skips it without error.
                    if (supportFragmentManager != null && (beginTransaction = supportFragmentManager.beginTransaction()) != null && (add = beginTransaction.add(TanSheetResultDialogFragment.Companion.newInstance(teamWarModel.warResultInfo), "tanSheetResultDialogFragment")) != null) {
                        add.commitAllowingStateLoss();
                    }
                }
            }
            // The operate panel is closed once the war is over
            WeakReference<AudioRoomActivity> roomActivityRef = this.activityRef;
            // This lookup goes straight to the activity's own manager, so the panel opened by
            // requestDelayInfo is dismissed even when the room fragment is not attached.
            AudioRoomActivity roomActivity = roomActivityRef != null ? roomActivityRef.get() : null;
            if (roomActivity != null) {
                fragment = roomActivity.getSupportFragmentManager().findFragmentByTag("audioTanOperateFragment");
            }
            // The cast needs whatever sits under this tag to be a DialogFragment; a null lookup
            // casts to null and is skipped.
            DialogFragment dialogFragment = (DialogFragment) fragment;
            if (dialogFragment != null) {
                // dismissAllowingStateLoss, like commitAllowingStateLoss, lets the dismissal run
                // after the activity has saved its state.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Handles "teamWaring": stores the mode flag and war status and hands the model to
     * updateTeamWarDetail.
     */
    @CommandSubscribe(command = "teamWaring")
    public final void handleWaringMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarDetail(teamWarModel);
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarSync": same settings update, then updateTeamWarRank on the attached room
     * fragment's controller.
     */
    @CommandSubscribe(command = "teamWarSync")
    public final void handleSyncMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarRank(teamWarModel);
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarPk": same settings update, then updateTeamWarScore on the attached room
     * fragment's controller.
     */
    @CommandSubscribe(command = "teamWarPk")
    public final void handlePkMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarScore(teamWarModel);
                    }
                }
            }
        }
    }

    /**
     * Handles "teamWarPunishEnd": stores the settings, calls updateTeamWarState, then dismisses
     * the operate panel the same way handleEndMessage does.
     */
    @CommandSubscribe(command = "teamWarPunishEnd")
    public final void handlePunishEndMessage(@Nullable MqttRevMessage message) {
        TeamWarModel teamWarModel = message != null ? message.getBody(TeamWarModel.class) : null;
        if (teamWarModel != null) {
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            roomSettings.setTeamWarMode(teamWarModel.modeStatus == 1);
            roomSettings.setWarStatus(teamWarModel.warStatus);
            WeakReference<AudioRoomActivity> weakReference = this.activityRef;
            AudioRoomActivity audioRoomActivity = weakReference != null ? weakReference.get() : null;
            if (audioRoomActivity != null) {
                AudioRoomFragment audioRoomFragment = audioRoomActivity.getAudioRoomFragment();
                if (audioRoomFragment != null && audioRoomFragment.isAdded()) {
                    AudioRoomViewProxy audioRoomViewProxy = audioRoomFragment.roomController;
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.updateTeamWarState(teamWarModel);
                    }
                }
            }
            WeakReference<AudioRoomActivity> roomActivityRef = this.activityRef;
            AudioRoomActivity roomActivity = roomActivityRef != null ? roomActivityRef.get() : null;
            FragmentManager supportFragmentManager = roomActivity != null ? roomActivity.getSupportFragmentManager() : null;
            // A null activity, a null manager or no fragment under the tag all end as null here,
            // and nothing is dismissed.
            DialogFragment dialogFragment = (DialogFragment) (supportFragmentManager != null ? supportFragmentManager.findFragmentByTag("audioTanOperateFragment") : null);
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Drops the activity reference; until setListener supplies an activity again, every handler
     * only updates RoomSettings and requestDelayInfo returns at once.
     */
    @Override
    public void destroy() {
        this.activityRef = null;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomTeamWarModule";
    }

    @Override
    public void onBackground() {
        VoiceRoomPlayListener.Defaults.defaultOnBackground(this);
    }

    @Override
    public void onFront() {
        VoiceRoomPlayListener.Defaults.defaultOnFront(this);
    }

    @Override
    public void onMqttMessage(@NonNull MqttRevMessage mqttRevMessage) {
        // Does nothing beyond the Kotlin non-null check, which throws if handed null.
        Intrinsics.checkNotNullParameter(mqttRevMessage, "mqttRevMessage");
    }

    /**
     * Sends a "teamWarPunishEnd" event whose only payload is {roomId}; with no current room id
     * nothing is sent.
     */
    @Override
    public void reportPunishEnd() {
        if (AppConfig.INSTANCE.getRoomId() != null) {
            Map hashMap = new HashMap();
            String e = AppConfig.INSTANCE.getRoomId();
            // The room id is read from AppConfig twice, so checkNotNull throws if it turned null
            // between the check above and this read.
            Intrinsics.checkNotNull(e);
            hashMap.put("roomId", e);
            PkEventSender pkEventSender = PkEventSender.INSTANCE;
            pkEventSender.send("teamWarPunishEnd", hashMap, null);
        }
    }

    /**
     * Same effect as destroy: only the activity reference is cleared, and RoomSettings keep their
     * last values.
     */
    @Override
    public void release() {
        this.activityRef = null;
    }

    @Override
    public void updateCamps(@Nullable ArrayList<Integer> uids, @NonNull AudioCamp camp) {
        VoiceRoomPlayListener.Defaults.defaultUpdateCamps(this, uids, camp);
    }

    @Override
    public void addCamp(@NonNull AudioCamp camp) {
        VoiceRoomPlayListener.Defaults.defaultAddCamp(this, camp);
    }

    @Override
    public void bindService(@Nullable Service service) {
        VoiceRoomPlayListener.Defaults.defaultBindService(this, service);
    }

    @Override
    public void clearCache() {
        VoiceRoomPlayListener.Defaults.defaultClearCache(this);
    }

    @Override
    public void clearPkState() {
        VoiceRoomPlayListener.Defaults.defaultClearPkState(this);
    }

    @Override
    public void endCall() {
        VoiceRoomPlayListener.Defaults.defaultEndCall(this);
    }

    @Nullable
    @Override
    public Boolean getCameraStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetCameraStatus(this);
    }

    @Nullable
    @Override
    public Pair<Boolean, List<PlayerSelectorView.ItemBean>> getSelectedPlayers() {
        return VoiceRoomPlayListener.Defaults.defaultGetSelectedPlayers(this);
    }

    @Nullable
    @Override
    public Boolean getPkStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetPkStatus(this);
    }

    /**
     * Returns a constant 6 instead of delegating, so setSeatCount, which goes to the shared
     * default, has no effect on what this method reports.
     */
    @Override
    public int getSeatCount() {
        return 6;
    }

    @Nullable
    @Override
    public HashMap<String, Boolean> getSpeakingStates() {
        return VoiceRoomPlayListener.Defaults.defaultGetSpeakingStates(this);
    }

    @Nullable
    @Override
    public StateManager.LiveState getLiveState() {
        return VoiceRoomPlayListener.Defaults.defaultGetLiveState(this);
    }

    @Nullable
    @Override
    public List<String> getUserNames() {
        return VoiceRoomPlayListener.Defaults.defaultGetUserNames(this);
    }

    @Nullable
    @Override
    public Boolean getVideoStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetVideoStatus(this);
    }

    /**
     * This module offers no extra state and no video: getExtraState always returns null and
     * isVideoEnabled always returns false.
     */
    @Nullable
    public Object getExtraState() {
        return null;
    }

    public boolean isVideoEnabled() {
        return false;
    }

    @Override
    public void onCreateRoom(@Nullable AudioCreateInfo audioCreateInfo) {
        VoiceRoomPlayListener.Defaults.defaultOnCreateRoom(this, audioCreateInfo);
    }

    @Override
    public void onEnterRoom() {
        VoiceRoomPlayListener.Defaults.defaultOnEnterRoom(this);
    }

    @Override
    public void onExit() {
        VoiceRoomPlayListener.Defaults.defaultOnExit(this);
    }

    @Override
    public void onLeaveRoom() {
        VoiceRoomPlayListener.Defaults.defaultOnLeaveRoom(this);
    }

    @Override
    public void onMicOn() {
        VoiceRoomPlayListener.Defaults.defaultOnMicOn(this);
    }

    /**
     * This and the other empty-bodied methods of this class (refreshMicState, setMuted, setRoomId,
     * showSeats, updateVideoBounds, onMicOff, requestPermission) do nothing when called.
     */
    public void onMuteAll() {
    }

    @Override
    public void onPkEnd(@NonNull PkEndBean pkEndBean) {
        VoiceRoomPlayListener.Defaults.defaultOnPkEnd(this, pkEndBean);
    }

    @Override
    public void onPkVote(@NonNull PkVoteBean pkVoteBean) {
        VoiceRoomPlayListener.Defaults.defaultOnPkVote(this, pkVoteBean);
    }

    @Override
    public void onRefresh() {
        VoiceRoomPlayListener.Defaults.defaultOnRefresh(this);
    }

    @Override
    public void onResume() {
        VoiceRoomPlayListener.Defaults.defaultOnResume(this);
    }

    @Override
    public void onRoomPause() {
        VoiceRoomPlayListener.Defaults.defaultOnRoomPause(this);
    }

    @Override
    public void onRoomReady() {
        VoiceRoomPlayListener.Defaults.defaultOnRoomReady(this);
    }

    public void refreshMicState() {
    }

    @Override
    public void refreshSeats() {
        VoiceRoomPlayListener.Defaults.defaultRefreshSeats(this);
    }

    @Override
    public void reset() {
        VoiceRoomPlayListener.Defaults.defaultReset(this);
    }

    @Override
    public void resetSeats() {
        VoiceRoomPlayListener.Defaults.defaultResetSeats(this);
    }

    @Override
    public void setAudioMuted(boolean muted) {
        VoiceRoomPlayListener.Defaults.defaultSetAudioMuted(this, muted);
    }

    @Override
    public void setCountdown(long countdown) {
        VoiceRoomPlayListener.Defaults.defaultSetCountdown(this, countdown);
    }

    @Override
    public void setHeadsetMode(boolean z) {
        VoiceRoomPlayListener.Defaults.defaultSetHeadsetMode(this, z);
    }

    /**
     * Stores the callback as host only when it is an AudioRoomActivity; any other type, including
     * null, leaves the current reference as it was rather than clearing it.
     */
    @Override
    public void setListener(@Nullable DanmakuGuideHost voiceRoomCallback) {
        WeakReference<AudioRoomActivity> weakReference = this.activityRef;
        boolean isAudioRoom = false;
        if (weakReference != null) {
            Intrinsics.checkNotNull(weakReference);
            // An early return when the callback is already the referent avoids wrapping the same
            // activity again; if the old activity has been collected, get() is null, so a null
            // callback also returns here.
            if (Intrinsics.areEqual(weakReference.get(), voiceRoomCallback)) {
                return;
            }
        }
        // Only an audio room activity is kept as the host
        if (voiceRoomCallback instanceof AudioRoomActivity) {
            isAudioRoom = true;
        }
        if (isAudioRoom) {
            this.activityRef = new WeakReference<>((AudioRoomActivity) voiceRoomCallback);
        }
    }

    @Override
    public void setLocked(boolean locked) {
        VoiceRoomPlayListener.Defaults.defaultSetLocked(this, locked);
    }

    public void setMuted(boolean muted) {
    }

    public void setRoomId(@NonNull String roomId) {
    }

    @Override
    public void setRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic) {
        VoiceRoomPlayListener.Defaults.defaultSetRoomInfo(this, voiceRoomBasic);
    }

    @Override
    public void setSeatCount(int i) {
        VoiceRoomPlayListener.Defaults.defaultSetSeatCount(this, i);
    }

    @Override
    public void setSpeaker(boolean speaker) {
        VoiceRoomPlayListener.Defaults.defaultSetSpeaker(this, speaker);
    }

    @Override
    public void setStartTime(long startTime) {
        VoiceRoomPlayListener.Defaults.defaultSetStartTime(this, startTime);
    }

    @Override
    public void setVideoMode(boolean open) {
        VoiceRoomPlayListener.Defaults.defaultSetVideoMode(this, open);
    }

    @Override
    public void showBlindDetail(@NonNull BlindContributionBean.BlindDetail blindDetail) {
        VoiceRoomPlayListener.Defaults.defaultShowBlindDetail(this, blindDetail);
    }

    public void showSeats() {
    }

    @Override
    public void showToast(@Nullable String message) {
        VoiceRoomPlayListener.Defaults.defaultShowToast(this, message);
    }

    @Override
    public void startTimer() {
        VoiceRoomPlayListener.Defaults.defaultStartTimer(this);
    }

    @Override
    public void stopTimer() {
        VoiceRoomPlayListener.Defaults.defaultStopTimer(this);
    }

    @Override
    public void switchCamera() {
        VoiceRoomPlayListener.Defaults.defaultSwitchCamera(this);
    }

    @Override
    public void updatePkVote(@NonNull PkVoteBean pkVoteBean, boolean voted) {
        VoiceRoomPlayListener.Defaults.defaultUpdatePkVote(this, pkVoteBean, voted);
    }

    @Override
    public void updateSeatPosition(int i, int toSeatId) {
        VoiceRoomPlayListener.Defaults.defaultUpdateSeatPosition(this, i, toSeatId);
    }

    @Override
    public void updateUsers(@NonNull HashMap<String, UserInfo> hashMap) {
        VoiceRoomPlayListener.Defaults.defaultUpdateUsers(this, hashMap);
    }

    @Override
    public void updateVideoPermission(@Nullable LiveVideoPermissionBean liveVideoPermissionBean) {
        VoiceRoomPlayListener.Defaults.defaultUpdateVideoPermission(this, liveVideoPermissionBean);
    }

    @Override
    public void updateVolumes(@Nullable HashMap<String, Integer> hashMap, boolean animate) {
        VoiceRoomPlayListener.Defaults.defaultUpdateVolumes(this, hashMap, animate);
    }

    public void updateVideoBounds(int i, int i2, int i3, int i4) {
    }

    /**
     * Opens the operate panel. It needs a live activity, a non-null room basic from AppConfig and
     * team-war mode on in RoomSettings, and otherwise returns silently; on a non-null TanDelayInfo
     * it adds AudioTanOperateFragment under the tag the end handlers dismiss.
     */
    @Override
    public void requestDelayInfo() {
        WeakReference<AudioRoomActivity> weakReference = this.activityRef;
        if ((weakReference != null ? weakReference.get() : null) != null) {
            // Only roomId and owner of the basic are used, and only in the non-zero room-mode
            // branch; a null basic still stops both branches.
            VoiceRoomBasic basic = AppConfig.INSTANCE.getRoomBasic();
            if (basic == null) {
                return;
            }
            RoomSettings roomSettings = RoomSettings.INSTANCE;
            // isTeamWarMode holds whatever the last command handler stored, so after a message
            // with modeStatus other than 1 no panel is requested.
            if (roomSettings.isTeamWarMode()) {
                rx.Observable request;
                // roomMode 0 asks for the config keyed by the current user id; any other mode asks
                // for delay info keyed by the room id and its owner. Both responses are read as
                // TanDelayInfo.
                if (roomSettings.getRoomMode() == 0) {
                    request = LiveServiceLocator.getLiveService().getTeamWarConfig(UserSession.getUserId());
                    Intrinsics.checkNotNull(request);
                } else {
                    request = LiveServiceLocator.getLiveService().getTeamWarDelayInfo(basic.roomId, basic.owner);
                    Intrinsics.checkNotNull(request);
                }
                // Results are observed on the main thread so onSuccess can work with the
                // FragmentManager directly.
                request.observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<TanDelayInfo>() {
                    // Errors and failed responses are dropped: no panel opens and nothing is
                    // reported.
                    @Override
                    public void onException(Throwable throwable) {
                    }

                    @Override
                    public void onFail(int code, String msg, TanDelayInfo info) {
                    }

                    @Override
                    public void onSuccess(TanDelayInfo info, String msg) {
                        if (info != null) {
                            // activityRef is read again because the activity may have been
                            // released or collected while the request was in flight; in that case
                            // no transaction is made.
                            WeakReference<AudioRoomActivity> reference = activityRef;
                            FragmentActivity activity;
                            FragmentManager supportFragmentManager;
                            FragmentTransaction transaction;
                            if (reference != null && (activity = reference.get()) != null
                                    && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                                transaction = supportFragmentManager.beginTransaction();
                            } else {
                                transaction = null;
                            }
                            if (transaction != null) {
                                transaction.add(AudioTanOperateFragment.Companion.create(info), "audioTanOperateFragment");
                            }
                            if (transaction != null) {
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends "teamWarEnd" with {roomId}; skipped when AppConfig has no room id.
     */
    @Override
    public void reportEnd() {
        if (AppConfig.INSTANCE.getRoomId() != null) {
            Map hashMap = new HashMap();
            String e = AppConfig.INSTANCE.getRoomId();
            Intrinsics.checkNotNull(e);
            hashMap.put("roomId", e);
            PkEventSender pkEventSender = PkEventSender.INSTANCE;
            pkEventSender.send("teamWarEnd", hashMap, null);
        }
    }

    /**
     * Sends "teamWarDelay" with {roomId}; skipped when AppConfig has no room id.
     */
    @Override
    public void reportDelay() {
        if (AppConfig.INSTANCE.getRoomId() != null) {
            Map hashMap = new HashMap();
            String e = AppConfig.INSTANCE.getRoomId();
            Intrinsics.checkNotNull(e);
            hashMap.put("roomId", e);
            PkEventSender pkEventSender = PkEventSender.INSTANCE;
            pkEventSender.send("teamWarDelay", hashMap, null);
        }
    }

    /**
     * Sends "teamWarStart" with the room id and the given list under "moneyList", e.g. {roomId:
     * id, moneyList: [10, 20]}; a null list throws before anything is sent, and a missing room id
     * sends nothing.
     */
    @Override
    public void reportStart(@NonNull List<Integer> money) {
        Intrinsics.checkNotNullParameter(money, "money");
        if (AppConfig.INSTANCE.getRoomId() != null) {
            Map hashMap = new HashMap();
            String e = AppConfig.INSTANCE.getRoomId();
            Intrinsics.checkNotNull(e);
            hashMap.put("roomId", e);
            hashMap.put("moneyList", money);
            PkEventSender pkEventSender = PkEventSender.INSTANCE;
            pkEventSender.send("teamWarStart", hashMap, null);
        }
    }

    /**
     * Runs two steps in a fixed order: first the live activity, if any, is asked to
     * switchTeamWarMode locally, then a "teamWarMode" event with the room id is sent. The event
     * goes out even when the activity is gone, and the local switch happens even when the room id
     * is missing.
     */
    @Override
    public void reportMode() {
        WeakReference<AudioRoomActivity> weakReference;
        AudioRoomActivity audioRoomActivity;
        AudioRoomActivity audioRoomActivity2 = null;
        // activityRef is read afresh at each step; the switch runs only if every read finds it
        // non-null and its activity still alive.
        if (this.activityRef != null) {
            weakReference = this.activityRef;
            Intrinsics.checkNotNull(weakReference);
        } else {
            weakReference = null;
        }
        if (weakReference != null) {
            if (this.activityRef != null) {
                WeakReference<AudioRoomActivity> weakReference2 = this.activityRef;
                Intrinsics.checkNotNull(weakReference2);
                audioRoomActivity = weakReference2.get();
            } else {
                audioRoomActivity = null;
            }
            if (audioRoomActivity != null) {
                if (this.activityRef != null) {
                    WeakReference<AudioRoomActivity> weakReference3 = this.activityRef;
                    Intrinsics.checkNotNull(weakReference3);
                    audioRoomActivity2 = weakReference3.get();
                }
                if (audioRoomActivity2 != null) {
                    audioRoomActivity2.switchTeamWarMode();
                }
            }
        }
        // Unlike the local switch, the event depends only on AppConfig having a room id.
        if (AppConfig.INSTANCE.getRoomId() != null) {
            Map hashMap = new HashMap();
            String e = AppConfig.INSTANCE.getRoomId();
            Intrinsics.checkNotNull(e);
            hashMap.put("roomId", e);
            PkEventSender pkEventSender = PkEventSender.INSTANCE;
            pkEventSender.send("teamWarMode", hashMap, null);
        }
    }

    @Override
    public void onHangUp() {
        VoiceRoomPlayListener.Defaults.defaultOnHangUp(this);
    }

    public void onMicOff() {
    }

    @Override
    public void hidePk() {
        VoiceRoomPlayListener.Defaults.defaultHidePk(this);
    }

    @Override
    public void hideControls() {
        VoiceRoomPlayListener.Defaults.defaultHideControls(this);
    }

    public void requestPermission() {
    }

    @Override
    public void hideMenu() {
        VoiceRoomPlayListener.Defaults.defaultHideMenu(this);
    }
}
