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

/**
 * Callback contract between a voice room screen and its parts. Each method has a static no-op or
 * fixed-result partner in Defaults, so an implementer can forward only the calls it cares about.
 */
public interface VoiceRoomListener2 {
    void onEnterRoom();

    void updateVideoPermission(@Nullable LiveVideoPermissionBean liveVideoPermissionBean);

    void onLeaveRoom();

    void onRoomReady();

    void onPkVote(@NonNull PkVoteBean pkVoteBean);

    void setSeatCount(int i);

    /**
     * May return null. The default implementation does.
     */
    @Nullable
    HashMap<String, Boolean> getSpeakingStates();

    void setVideoMode(boolean z);

    void updateSeatPosition(int i, int i2);

    /**
     * Boxed so it can be null. The default returns Boolean.FALSE rather than null.
     */
    @Nullable
    Boolean getVideoStatus();

    void onRoomPause();

    void onCameraOn();

    boolean isPlaying();

    void setLocked(boolean z);

    void onCameraOff();

    void switchCamera();

    void hidePk();

    void updateCamps(@Nullable ArrayList<Integer> arrayList, @NonNull AudioCamp audioCamp);

    void clearPkState();

    /**
     * May return null, which the default does. Otherwise it pairs a flag with the chosen
     * PlayerSelectorView items.
     */
    @Nullable
    Pair<Boolean, List<PlayerSelectorView.ItemBean>> getSelectedPlayers();

    void setStartTime(long j);

    void hideControls();

    void hideMenu();

    void onExit();

    boolean isAudioMuted();

    /**
     * May be null. The default returns null.
     */
    @Nullable
    StateManager.LiveState getLiveState();

    void onRefresh();

    void showBlindDetail(@NonNull BlindContributionBean.BlindDetail blindDetail);

    void setHeadsetMode(boolean z);

    void bindService(@Nullable Service service);

    void clearCache();

    void addCamp(@NonNull AudioCamp audioCamp);

    void destroy();

    void onResume();

    void setUid(@NonNull String uid);

    void onHangUp();

    void setListener(@Nullable DanmakuGuideHost danmakuGuideHost);

    void setCountdown(long j);

    void showToast(@Nullable String str);

    void onCreateRoom(@Nullable AudioCreateInfo audioCreateInfo);

    void updatePkVote(@NonNull PkVoteBean pkVoteBean, boolean z);

    void setRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic);

    void setPlayerVisible(boolean z);

    int getSeatCount();

    @Nullable
    Boolean getCameraStatus();

    void onMicOn();

    void updateUsers(@NonNull HashMap<String, UserInfo> hashMap);

    void reset();

    void updateVolumes(@Nullable HashMap<String, Integer> hashMap, boolean z);

    void onBackground();

    void onFront();

    void setLayout(int i, int i2, int i3, int i4);

    void onShow();

    void onMqttMessage(@NonNull MqttRevMessage mqttRevMessage);

    void endCall();

    void closeRoom();

    void release();

    void stopTimer();

    /**
     * May be null. The default returns null.
     */
    @Nullable
    RoomStatus.Info getRoomStatus();

    void startTimer();

    void startBlindMode();

    void resetSeats();

    void setSpeaker(boolean z);

    boolean isRecording();

    void setAudioMuted(boolean z);

    @Nullable
    List<String> getUserNames();

    @Nullable
    Boolean getPkStatus();

    void refreshSeats();

    void onPkEnd(@NonNull PkEndBean pkEndBean);

    final class Defaults {
        public static void defaultSetVideoMode(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSetLayout(@NonNull VoiceRoomListener2 voiceRoomListener2, int i, int i2, int i3, int i4) {
        }

        public static void defaultUpdateVolumes(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable HashMap<String, Integer> hashMap, boolean z) {
        }

        public static void defaultSetStartTime(@NonNull VoiceRoomListener2 voiceRoomListener2, long j) {
        }

        public static void defaultUpdateUsers(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull HashMap<String, UserInfo> hashMap) {
            // Only the map is checked; the receiver is not. The name reported on failure is
            // "info", not the parameter name.
            Intrinsics.checkNotNull(hashMap, "info");
        }

        public static void defaultOnPkVote(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull PkVoteBean pkVoteBean) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnEnterRoom(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnLeaveRoom(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateVideoPermission(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable LiveVideoPermissionBean liveVideoPermissionBean) {
        }

        public static void defaultOnRoomReady(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetLocked(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSetCountdown(@NonNull VoiceRoomListener2 voiceRoomListener2, long j) {
        }

        public static void defaultOnRoomPause(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnCameraOn(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnCreateRoom(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable AudioCreateInfo audioCreateInfo) {
        }

        public static void defaultShowBlindDetail(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull BlindContributionBean.BlindDetail blindDetail) {
            // The failure message names "detail", not the parameter name.
            Intrinsics.checkNotNull(blindDetail, "detail");
        }

        public static void defaultSetUid(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull String uid) {
            Intrinsics.checkNotNull(uid, "uid");
        }

        public static void defaultOnCameraOff(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultShowToast(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable String str) {
        }

        public static void defaultSetHeadsetMode(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSwitchCamera(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHidePk(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetPlayerVisible(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultClearPkState(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHideControls(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHideMenu(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultBindService(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable Service service) {
        }

        public static void defaultOnExit(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnRefresh(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultClearCache(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateCamps(@NonNull VoiceRoomListener2 voiceRoomListener2, @Nullable ArrayList<Integer> arrayList, @NonNull AudioCamp audioCamp) {
            // The nullable list is not checked; only the camp must be non-null.
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        public static void defaultOnResume(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnHangUp(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetSeatCount(@NonNull VoiceRoomListener2 voiceRoomListener2, int i) {
        }

        public static void defaultOnMicOn(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdatePkVote(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull PkVoteBean pkVoteBean, boolean z) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnMqttMessage(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull MqttRevMessage mqttRevMessage) {
            Intrinsics.checkNotNull(mqttRevMessage, "mqttRevMessage");
        }

        public static void defaultReset(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnShow(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateSeatPosition(@NonNull VoiceRoomListener2 voiceRoomListener2, int i, int i2) {
        }

        public static void defaultOnPkEnd(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull PkEndBean pkEndBean) {
            Intrinsics.checkNotNull(pkEndBean, "pkEndBean");
        }

        public static void defaultEndCall(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetSpeaker(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultCloseRoom(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        /**
         * The no-op default reports no live state, so callers must handle null.
         */
        @Nullable
        public static StateManager.LiveState defaultGetLiveState(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultStopTimer(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        /**
         * Null, not an empty list. Callers must null-check before iterating.
         */
        @Nullable
        public static List<String> defaultGetUserNames(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultStartTimer(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        @Nullable
        public static HashMap<String, Boolean> defaultGetSpeakingStates(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultSetRoomInfo(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull VoiceRoomBasic voiceRoomBasic) {
            Intrinsics.checkNotNull(voiceRoomBasic, "voiceRoomBasic");
        }

        public static void defaultSetAudioMuted(@NonNull VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultStartBlindMode(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultResetSeats(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultAddCamp(@NonNull VoiceRoomListener2 voiceRoomListener2, @NonNull AudioCamp audioCamp) {
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        public static boolean defaultIsPlaying(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        public static boolean defaultIsAudioMuted(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        /**
         * Non-null FALSE, even though the type allows null. Callers that only compare with TRUE
         * see "off".
         */
        @Nullable
        public static Boolean defaultGetVideoStatus(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return Boolean.FALSE;
        }

        @Nullable
        public static Boolean defaultGetCameraStatus(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            // Returns FALSE, like the video status default.
            return Boolean.FALSE;
        }

        public static boolean defaultIsRecording(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        @Nullable
        public static Boolean defaultGetPkStatus(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            // Returns FALSE, so with no implementation PK reads as not running.
            return Boolean.FALSE;
        }

        @Nullable
        public static Pair<Boolean, List<PlayerSelectorView.ItemBean>> defaultGetSelectedPlayers(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        @Nullable
        public static RoomStatus.Info defaultGetRoomStatus(@NonNull VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultRefreshSeats(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnBackground(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnFront(@NonNull VoiceRoomListener2 voiceRoomListener2) {
        }
    }

    // Player-layer calls of AudioPlayControllerCenter that the interface above lacks (the video and meeting managers
    // of the same layer override stopPlayback). No-ops unless a manager overrides them.
    default void stopPlayback() { }

    default void onPause() { }

    default void releasePlayer() { }

    default void stopPlay() { }

    default void onVideoStart() { }

    default void setMicEnabled(boolean enabled) { }

    default void releaseMic() { }

    default void onPkStart() { }

    /** Whether the player sits on the left side; false when a manager does not say. */
    default boolean isLeft() { return false; }

    /** Whether the blind-date video has been set up; false when a manager does not say. */
    default boolean isSetVideo() { return false; }
}
