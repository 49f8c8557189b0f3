/*
 * Contract between a voice-room screen and its player layer, covering the room lifecycle, seats,
 * camera and mic, PK voting, timers and MQTT messages. Only destroy, setListener, getSeatCount and
 * release must be implemented. Every other method in the first block forwards to a static method
 * in the nested Defaults class, which does nothing, returns null or false, or null-checks a
 * @NonNull argument. The methods after Defaults are empty in-place defaults, so implementers
 * override just the calls they need.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Service;
import android.util.Pair;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VoiceRoomPlayListener {
    /**
     * Each default passes this plus its arguments to Defaults, so changing a fallback for all
     * implementers means editing Defaults rather than these lines.
     */
    default void onEnterRoom() { Defaults.defaultOnEnterRoom(this); }

    /**
     * The default accepts and ignores a null permission bean.
     */
    default void updateVideoPermission(@Nullable LiveVideoPermissionBean liveVideoPermissionBean) { Defaults.defaultUpdateVideoPermission(this, liveVideoPermissionBean); }

    default void onLeaveRoom() { Defaults.defaultOnLeaveRoom(this); }

    default void onRoomReady() { Defaults.defaultOnRoomReady(this); }

    /**
     * The default throws NullPointerException for a null pkVoteBean and otherwise does nothing.
     */
    default void onPkVote(@NonNull PkVoteBean pkVoteBean) { Defaults.defaultOnPkVote(this, pkVoteBean); }

    /**
     * The default discards the count, and getSeatCount has no default, so an implementer keeps the
     * value only by overriding both.
     */
    default void setSeatCount(int i) { Defaults.defaultSetSeatCount(this, i); }

    /**
     * The default is null, not an empty map, so callers must null-check it.
     */
    @Nullable
    default HashMap<String, Boolean> getSpeakingStates() { return Defaults.defaultGetSpeakingStates(this); }

    default void setVideoMode(boolean open) { Defaults.defaultSetVideoMode(this, open); }

    /**
     * The default ignores both seat arguments.
     */
    default void updateSeatPosition(int i, int toSeatId) { Defaults.defaultUpdateSeatPosition(this, i, toSeatId); }

    @Nullable
    default Boolean getVideoStatus() { return Defaults.defaultGetVideoStatus(this); }

    default void onRoomPause() { Defaults.defaultOnRoomPause(this); }

    default void onCameraOn() { Defaults.defaultOnCameraOn(this); }

    /**
     * The default is false, and no default method changes it.
     */
    default boolean isPlaying() { return Defaults.defaultIsPlaying(this); }

    /**
     * The default is a no-op, and no getter for the locked state is declared.
     */
    default void setLocked(boolean locked) { Defaults.defaultSetLocked(this, locked); }

    default void onCameraOff() { Defaults.defaultOnCameraOff(this); }

    default void switchCamera() { Defaults.defaultSwitchCamera(this); }

    default void hidePk() { Defaults.defaultHidePk(this); }

    /**
     * Only audioCamp is null-checked; arrayList may be null.
     */
    default void updateCamps(@Nullable ArrayList<Integer> arrayList, @NonNull AudioCamp audioCamp) { Defaults.defaultUpdateCamps(this, arrayList, audioCamp); }

    default void clearPkState() { Defaults.defaultClearPkState(this); }

    /**
     * The default returns null rather than a pair.
     */
    @Nullable
    default Pair<Boolean, List<PlayerSelectorView.ItemBean>> getSelectedPlayers() { return Defaults.defaultGetSelectedPlayers(this); }

    /**
     * The defaults drop the start time and countdown; nothing reads them back.
     */
    default void setStartTime(long startTime) { Defaults.defaultSetStartTime(this, startTime); }

    default void hideControls() { Defaults.defaultHideControls(this); }

    default void hideMenu() { Defaults.defaultHideMenu(this); }

    default void onExit() { Defaults.defaultOnExit(this); }

    /**
     * The default is false, while setAudioMuted's default ignores its value, so the pair
     * round-trips only when both are overridden.
     */
    default boolean isAudioMuted() { return Defaults.defaultIsAudioMuted(this); }

    /**
     * The default returns null.
     */
    @Nullable
    default StateManager.LiveState getLiveState() { return Defaults.defaultGetLiveState(this); }

    default void onRefresh() { Defaults.defaultOnRefresh(this); }

    /**
     * Null-checked under the label detail, which differs from the parameter name and appears in
     * the exception message.
     */
    default void showBlindDetail(@NonNull BlindContributionBean.BlindDetail blindDetail) { Defaults.defaultShowBlindDetail(this, blindDetail); }

    default void setHeadsetMode(boolean z) { Defaults.defaultSetHeadsetMode(this, z); }

    /**
     * The default accepts and ignores a null service.
     */
    default void bindService(@Nullable Service service) { Defaults.defaultBindService(this, service); }

    default void clearCache() { Defaults.defaultClearCache(this); }

    default void addCamp(@NonNull AudioCamp audioCamp) { Defaults.defaultAddCamp(this, audioCamp); }

    /**
     * Abstract, so every implementer must provide it.
     */
    void destroy();

    default void onResume() { Defaults.defaultOnResume(this); }

    /**
     * The default only null-checks uid.
     */
    default void setUid(@NonNull String uid) { Defaults.defaultSetUid(this, uid); }

    default void onHangUp() { Defaults.defaultOnHangUp(this); }

    /**
     * Abstract; this is the only declared way to hand a DanmakuGuideHost to an implementer.
     */
    void setListener(@Nullable DanmakuGuideHost danmakuGuideHost);

    default void setCountdown(long countdown) { Defaults.defaultSetCountdown(this, countdown); }

    /**
     * The default drops the message, so nothing is shown.
     */
    default void showToast(@Nullable String message) { Defaults.defaultShowToast(this, message); }

    default void onCreateRoom(@Nullable AudioCreateInfo audioCreateInfo) { Defaults.defaultOnCreateRoom(this, audioCreateInfo); }

    default void updatePkVote(@NonNull PkVoteBean pkVoteBean, boolean voted) { Defaults.defaultUpdatePkVote(this, pkVoteBean, voted); }

    /**
     * The default only null-checks voiceRoomBasic.
     */
    default void setRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic) { Defaults.defaultSetRoomInfo(this, voiceRoomBasic); }

    default void setPlayerVisible(boolean visible) { Defaults.defaultSetPlayerVisible(this, visible); }

    /**
     * Abstract, unlike setSeatCount.
     */
    int getSeatCount();

    /**
     * The default is Boolean.FALSE; the onCameraOn, onCameraOff and switchCamera defaults do not
     * change it.
     */
    @Nullable
    default Boolean getCameraStatus() { return Defaults.defaultGetCameraStatus(this); }

    default void onMicOn() { Defaults.defaultOnMicOn(this); }

    /**
     * Null-checked under the label info.
     */
    default void updateUsers(@NonNull HashMap<String, UserInfo> hashMap) { Defaults.defaultUpdateUsers(this, hashMap); }

    default void reset() { Defaults.defaultReset(this); }

    /**
     * The default accepts a null volume map.
     */
    default void updateVolumes(@Nullable HashMap<String, Integer> hashMap, boolean animate) { Defaults.defaultUpdateVolumes(this, hashMap, animate); }

    default void onBackground() { Defaults.defaultOnBackground(this); }

    default void onFront() { Defaults.defaultOnFront(this); }

    /**
     * The default ignores all four layout values.
     */
    default void setLayout(int i, int marginTop, int marginRight, int marginBottom) { Defaults.defaultSetLayout(this, i, marginTop, marginRight, marginBottom); }

    default void onShow() { Defaults.defaultOnShow(this); }

    /**
     * The default only null-checks the message, so incoming MQTT messages are dropped unless this
     * is overridden.
     */
    default void onMqttMessage(@NonNull MqttRevMessage mqttRevMessage) { Defaults.defaultOnMqttMessage(this, mqttRevMessage); }

    default void endCall() { Defaults.defaultEndCall(this); }

    default void closeRoom() { Defaults.defaultCloseRoom(this); }

    /**
     * Abstract, and separate both from destroy and from releasePlayer further below, which has an
     * empty default.
     */
    void release();

    default void stopTimer() { Defaults.defaultStopTimer(this); }

    /**
     * The default returns null.
     */
    @Nullable
    default RoomStatus.Info getRoomStatus() { return Defaults.defaultGetRoomStatus(this); }

    /**
     * The startTimer and stopTimer defaults are both no-ops.
     */
    default void startTimer() { Defaults.defaultStartTimer(this); }

    default void startBlindMode() { Defaults.defaultStartBlindMode(this); }

    default void resetSeats() { Defaults.defaultResetSeats(this); }

    default void setSpeaker(boolean speaker) { Defaults.defaultSetSpeaker(this, speaker); }

    /**
     * The default is false.
     */
    default boolean isRecording() { return Defaults.defaultIsRecording(this); }

    default void setAudioMuted(boolean muted) { Defaults.defaultSetAudioMuted(this, muted); }

    /**
     * The default returns null rather than an empty list.
     */
    @Nullable
    default List<String> getUserNames() { return Defaults.defaultGetUserNames(this); }

    /**
     * The default is Boolean.FALSE; the clearPkState, hidePk and onPkEnd defaults do not change
     * it.
     */
    @Nullable
    default Boolean getPkStatus() { return Defaults.defaultGetPkStatus(this); }

    default void refreshSeats() { Defaults.defaultRefreshSeats(this); }

    /**
     * The default only null-checks pkEndBean.
     */
    default void onPkEnd(@NonNull PkEndBean pkEndBean) { Defaults.defaultOnPkEnd(this, pkEndBean); }

    /**
     * Holds the shared fallbacks as static methods. It has no state, and no method reads the
     * listener argument, so each result depends only on which method is called. As a member of an
     * interface it is implicitly public and static.
     */
    final class Defaults {
        public static void defaultSetVideoMode(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean open) {
        }

        public static void defaultSetLayout(@NonNull VoiceRoomPlayListener voiceRoomListener, int i, int marginTop, int marginRight, int marginBottom) {
        }

        public static void defaultUpdateVolumes(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable HashMap<String, Integer> hashMap, boolean animate) {
        }

        public static void defaultSetStartTime(@NonNull VoiceRoomPlayListener voiceRoomListener, long startTime) {
        }

        public static void defaultUpdateUsers(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull HashMap<String, UserInfo> hashMap) {
            // Intrinsics.checkNotNull throws NullPointerException carrying the given label when
            // the value is null; in these defaults it is the only work done.
            Intrinsics.checkNotNull(hashMap, "info");
        }

        public static void defaultOnPkVote(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull PkVoteBean pkVoteBean) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnEnterRoom(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnLeaveRoom(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultUpdateVideoPermission(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable LiveVideoPermissionBean liveVideoPermissionBean) {
        }

        public static void defaultOnRoomReady(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultSetLocked(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean locked) {
        }

        public static void defaultSetCountdown(@NonNull VoiceRoomPlayListener voiceRoomListener, long countdown) {
        }

        public static void defaultOnRoomPause(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnCameraOn(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnCreateRoom(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable AudioCreateInfo audioCreateInfo) {
        }

        public static void defaultShowBlindDetail(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull BlindContributionBean.BlindDetail blindDetail) {
            Intrinsics.checkNotNull(blindDetail, "detail");
        }

        public static void defaultSetUid(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull String uid) {
            Intrinsics.checkNotNull(uid, "uid");
        }

        public static void defaultOnCameraOff(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultShowToast(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable String message) {
        }

        public static void defaultSetHeadsetMode(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean z) {
        }

        public static void defaultSwitchCamera(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultHidePk(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultSetPlayerVisible(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean visible) {
        }

        public static void defaultClearPkState(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultHideControls(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultHideMenu(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultBindService(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable Service service) {
        }

        public static void defaultOnExit(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnRefresh(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultClearCache(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultUpdateCamps(@NonNull VoiceRoomPlayListener voiceRoomListener, @Nullable ArrayList<Integer> arrayList, @NonNull AudioCamp audioCamp) {
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        public static void defaultOnResume(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnHangUp(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultSetSeatCount(@NonNull VoiceRoomPlayListener voiceRoomListener, int i) {
        }

        public static void defaultOnMicOn(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultUpdatePkVote(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull PkVoteBean pkVoteBean, boolean voted) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnMqttMessage(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull MqttRevMessage mqttRevMessage) {
            Intrinsics.checkNotNull(mqttRevMessage, "mqttRevMessage");
        }

        public static void defaultReset(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnShow(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultUpdateSeatPosition(@NonNull VoiceRoomPlayListener voiceRoomListener, int i, int toSeatId) {
        }

        public static void defaultOnPkEnd(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull PkEndBean pkEndBean) {
            Intrinsics.checkNotNull(pkEndBean, "pkEndBean");
        }

        public static void defaultEndCall(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultSetSpeaker(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean speaker) {
        }

        public static void defaultCloseRoom(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        @Nullable
        public static StateManager.LiveState defaultGetLiveState(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            // Returns null, so callers must handle a missing state.
            return null;
        }

        public static void defaultStopTimer(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        @Nullable
        public static List<String> defaultGetUserNames(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return null;
        }

        public static void defaultStartTimer(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        @Nullable
        public static HashMap<String, Boolean> defaultGetSpeakingStates(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return null;
        }

        public static void defaultSetRoomInfo(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull VoiceRoomBasic voiceRoomBasic) {
            Intrinsics.checkNotNull(voiceRoomBasic, "voiceRoomBasic");
        }

        public static void defaultSetAudioMuted(@NonNull VoiceRoomPlayListener voiceRoomListener, boolean muted) {
        }

        public static void defaultStartBlindMode(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultResetSeats(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultAddCamp(@NonNull VoiceRoomPlayListener voiceRoomListener, @NonNull AudioCamp audioCamp) {
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        /**
         * Primitive boolean defaults return false.
         */
        public static boolean defaultIsPlaying(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return false;
        }

        public static boolean defaultIsAudioMuted(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return false;
        }

        /**
         * Returns Boolean.FALSE, not null, as the camera and PK status defaults also do.
         */
        @Nullable
        public static Boolean defaultGetVideoStatus(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return Boolean.FALSE;
        }

        @Nullable
        public static Boolean defaultGetCameraStatus(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return Boolean.FALSE;
        }

        public static boolean defaultIsRecording(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return false;
        }

        @Nullable
        public static Boolean defaultGetPkStatus(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return Boolean.FALSE;
        }

        @Nullable
        public static Pair<Boolean, List<PlayerSelectorView.ItemBean>> defaultGetSelectedPlayers(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return null;
        }

        @Nullable
        public static RoomStatus.Info defaultGetRoomStatus(@NonNull VoiceRoomPlayListener voiceRoomListener) {
            return null;
        }

        public static void defaultRefreshSeats(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnBackground(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }

        public static void defaultOnFront(@NonNull VoiceRoomPlayListener voiceRoomListener) {
        }
    }

    // Player-layer calls of AudioPlayControllerCenter that the interface above lacks (the video and meeting managers
    // of the same layer override stopPlayback). No-ops unless a manager overrides them.
    default void stopPlayback() { }

    /**
     * Empty default; overriding onResume, which forwards to Defaults, does not bring a matching
     * onPause with it.
     */
    default void onPause() { }

    /**
     * Empty, and independent of the abstract release.
     */
    default void releasePlayer() { }

    /**
     * Empty, like stopPlayback above.
     */
    default void stopPlay() { }

    default void onVideoStart() { }

    /**
     * The flag is ignored, so no mic state is recorded by default.
     */
    default void setMicEnabled(boolean enabled) { }

    default void releaseMic() { }

    /**
     * Empty, whereas onPkEnd's default null-checks its argument.
     */
    default void onPkStart() { }

    /** Whether the player sits on the left side; false when a manager does not say. */
    default boolean isLeft() { return false; }

    /** Whether the blind-date video has been set up; false when a manager does not say. */
    default boolean isSetVideo() { return false; }
}
