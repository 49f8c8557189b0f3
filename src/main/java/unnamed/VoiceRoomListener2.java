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

/**
 * Callback contract between a voice room screen and its parts. Each method has a static no-op or
 * fixed-result partner in Defaults, so an implementer can forward only the calls it cares about.
 */
public interface VoiceRoomListener2 {
    void onEnterRoom();

    void updateVideoPermission(@Nullable2 LiveVideoPermissionBean liveVideoPermissionBean);

    void onLeaveRoom();

    void onRoomReady();

    void onPkVote(@NonNull2 PkVoteBean pkVoteBean);

    void setSeatCount(int i);

    /**
     * May return null. The default implementation does.
     */
    @Nullable2
    HashMap<String, Boolean> getSpeakingStates();

    void setVideoMode(boolean z);

    void updateSeatPosition(int i, int i2);

    /**
     * Boxed so it can be null. The default returns Boolean.FALSE rather than null.
     */
    @Nullable2
    Boolean getVideoStatus();

    void onRoomPause();

    void onCameraOn();

    boolean isPlaying();

    void setLocked(boolean z);

    void onCameraOff();

    void switchCamera();

    void hidePk();

    void updateCamps(@Nullable2 ArrayList<Integer> arrayList, @NonNull2 AudioCamp audioCamp);

    void clearPkState();

    /**
     * May return null, which the default does. Otherwise it pairs a flag with the chosen
     * PlayerSelectorView items.
     */
    @Nullable2
    Pair<Boolean, List<PlayerSelectorView.ItemBean>> getSelectedPlayers();

    void setStartTime(long j);

    void hideControls();

    void hideMenu();

    void onExit();

    boolean isAudioMuted();

    /**
     * May be null. The default returns null.
     */
    @Nullable2
    StateManager.LiveState getLiveState();

    void onRefresh();

    void showBlindDetail(@NonNull2 BlindContributionBean.BlindDetail blindDetail);

    void setHeadsetMode(boolean z);

    void bindService(@Nullable2 Service service);

    void clearCache();

    void addCamp(@NonNull2 AudioCamp audioCamp);

    void destroy();

    void onResume();

    void setUid(@NonNull2 String uid);

    void onHangUp();

    void setListener(@Nullable2 DanmakuGuideHost danmakuGuideHost);

    void setCountdown(long j);

    void showToast(@Nullable2 String str);

    void onCreateRoom(@Nullable2 AudioCreateInfo audioCreateInfo);

    void updatePkVote(@NonNull2 PkVoteBean pkVoteBean, boolean z);

    void setRoomInfo(@NonNull2 VoiceRoomBasic voiceRoomBasic);

    void setPlayerVisible(boolean z);

    int getSeatCount();

    @Nullable2
    Boolean getCameraStatus();

    void onMicOn();

    void updateUsers(@NonNull2 HashMap<String, UserInfo> hashMap);

    void reset();

    void updateVolumes(@Nullable2 HashMap<String, Integer> hashMap, boolean z);

    void onBackground();

    void onFront();

    void setLayout(int i, int i2, int i3, int i4);

    void onShow();

    void onMqttMessage(@NonNull2 MqttRevMessage mqttRevMessage);

    void endCall();

    void closeRoom();

    void release();

    void stopTimer();

    /**
     * May be null. The default returns null.
     */
    @Nullable2
    RoomStatus.Info getRoomStatus();

    void startTimer();

    void startBlindMode();

    void resetSeats();

    void setSpeaker(boolean z);

    boolean isRecording();

    void setAudioMuted(boolean z);

    @Nullable2
    List<String> getUserNames();

    @Nullable2
    Boolean getPkStatus();

    void refreshSeats();

    void onPkEnd(@NonNull2 PkEndBean pkEndBean);

    final class Defaults {
        public static void defaultSetVideoMode(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSetLayout(@NonNull2 VoiceRoomListener2 voiceRoomListener2, int i, int i2, int i3, int i4) {
        }

        public static void defaultUpdateVolumes(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 HashMap<String, Integer> hashMap, boolean z) {
        }

        public static void defaultSetStartTime(@NonNull2 VoiceRoomListener2 voiceRoomListener2, long j) {
        }

        public static void defaultUpdateUsers(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 HashMap<String, UserInfo> hashMap) {
            // Only the map is checked; the receiver is not. The name reported on failure is
            // "info", not the parameter name.
            Intrinsics.checkNotNull(hashMap, "info");
        }

        public static void defaultOnPkVote(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 PkVoteBean pkVoteBean) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnEnterRoom(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnLeaveRoom(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateVideoPermission(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 LiveVideoPermissionBean liveVideoPermissionBean) {
        }

        public static void defaultOnRoomReady(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetLocked(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSetCountdown(@NonNull2 VoiceRoomListener2 voiceRoomListener2, long j) {
        }

        public static void defaultOnRoomPause(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnCameraOn(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnCreateRoom(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 AudioCreateInfo audioCreateInfo) {
        }

        public static void defaultShowBlindDetail(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 BlindContributionBean.BlindDetail blindDetail) {
            // The failure message names "detail", not the parameter name.
            Intrinsics.checkNotNull(blindDetail, "detail");
        }

        public static void defaultSetUid(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 String uid) {
            Intrinsics.checkNotNull(uid, "uid");
        }

        public static void defaultOnCameraOff(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultShowToast(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 String str) {
        }

        public static void defaultSetHeadsetMode(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultSwitchCamera(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHidePk(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetPlayerVisible(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultClearPkState(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHideControls(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultHideMenu(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultBindService(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 Service service) {
        }

        public static void defaultOnExit(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnRefresh(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultClearCache(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateCamps(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @Nullable2 ArrayList<Integer> arrayList, @NonNull2 AudioCamp audioCamp) {
            // The nullable list is not checked; only the camp must be non-null.
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        public static void defaultOnResume(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnHangUp(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetSeatCount(@NonNull2 VoiceRoomListener2 voiceRoomListener2, int i) {
        }

        public static void defaultOnMicOn(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdatePkVote(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 PkVoteBean pkVoteBean, boolean z) {
            Intrinsics.checkNotNull(pkVoteBean, "pkVoteBean");
        }

        public static void defaultOnMqttMessage(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 MqttRevMessage mqttRevMessage) {
            Intrinsics.checkNotNull(mqttRevMessage, "mqttRevMessage");
        }

        public static void defaultReset(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnShow(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultUpdateSeatPosition(@NonNull2 VoiceRoomListener2 voiceRoomListener2, int i, int i2) {
        }

        public static void defaultOnPkEnd(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 PkEndBean pkEndBean) {
            Intrinsics.checkNotNull(pkEndBean, "pkEndBean");
        }

        public static void defaultEndCall(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultSetSpeaker(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultCloseRoom(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        /**
         * The no-op default reports no live state, so callers must handle null.
         */
        @Nullable2
        public static StateManager.LiveState defaultGetLiveState(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultStopTimer(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        /**
         * Null, not an empty list. Callers must null-check before iterating.
         */
        @Nullable2
        public static List<String> defaultGetUserNames(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultStartTimer(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        @Nullable2
        public static HashMap<String, Boolean> defaultGetSpeakingStates(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultSetRoomInfo(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 VoiceRoomBasic voiceRoomBasic) {
            Intrinsics.checkNotNull(voiceRoomBasic, "voiceRoomBasic");
        }

        public static void defaultSetAudioMuted(@NonNull2 VoiceRoomListener2 voiceRoomListener2, boolean z) {
        }

        public static void defaultStartBlindMode(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultResetSeats(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultAddCamp(@NonNull2 VoiceRoomListener2 voiceRoomListener2, @NonNull2 AudioCamp audioCamp) {
            Intrinsics.checkNotNull(audioCamp, "audioCamp");
        }

        public static boolean defaultIsPlaying(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        public static boolean defaultIsAudioMuted(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        /**
         * Non-null FALSE, even though the type allows null. Callers that only compare with TRUE
         * see "off".
         */
        @Nullable2
        public static Boolean defaultGetVideoStatus(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return Boolean.FALSE;
        }

        @Nullable2
        public static Boolean defaultGetCameraStatus(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            // Returns FALSE, like the video status default.
            return Boolean.FALSE;
        }

        public static boolean defaultIsRecording(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return false;
        }

        @Nullable2
        public static Boolean defaultGetPkStatus(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            // Returns FALSE, so with no implementation PK reads as not running.
            return Boolean.FALSE;
        }

        @Nullable2
        public static Pair<Boolean, List<PlayerSelectorView.ItemBean>> defaultGetSelectedPlayers(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        @Nullable2
        public static RoomStatus.Info defaultGetRoomStatus(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
            return null;
        }

        public static void defaultRefreshSeats(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnBackground(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }

        public static void defaultOnFront(@NonNull2 VoiceRoomListener2 voiceRoomListener2) {
        }
    }
}
