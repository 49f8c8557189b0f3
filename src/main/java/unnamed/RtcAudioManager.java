package unnamed;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.sdk.media.sw.engine.SwEngineHolder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内唯一的RTC音频管理：安装引擎、加入/离开频道、麦克风和扬声器状态，并把引擎事件分发给
 * 注册的AudioVolumeListener。
 * The vendor engines (SwRtcEngine / ZegoRtcEngine) are not wired in here: this manager keeps the
 * channel state itself and answers join/leave at once, so no audio flows.
 */
public class RtcAudioManager {

    private static final RtcAudioManager INSTANCE = new RtcAudioManager();

    private final CopyOnWriteArrayList<AudioVolumeListener> eventHandlers = new CopyOnWriteArrayList<>();
    private EngineConfig engineConfig;
    private RtcConfig detailConfig;
    private boolean installed;
    private String channelId;
    private boolean channelJoined;
    private int clientRole = 2;
    private boolean localAudioEnabled;
    private boolean remoteAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean speakerphoneOn;
    private boolean paused;
    private boolean autoPublish;
    private int voiceVolume = 100;
    private int recordVolume = 100;
    private double audioVolume = 100.0;
    private String playingUrl;

    public static RtcAudioManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the config only; install() then creates the engine from it.
     */
    public RtcAudioManager init(EngineConfig config) {
        engineConfig = config;
        return this;
    }

    public void install() {
        installed = engineConfig != null;
        log("install, config: " + engineConfig);
    }

    // The game using the engine and the audio mode it asked for (OldCocosGameController); kept only
    public String gameName;
    public int audioMode;

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setAudioMode(int mode) {
        audioMode = mode;
    }

    public void setDetailConfig(RtcConfig config) {
        detailConfig = config;
    }

    public void addEventHandler(AudioVolumeListener handler) {
        if (handler != null && !eventHandlers.contains(handler)) {
            eventHandlers.add(handler);
        }
    }

    public void removeEventHandler(AudioVolumeListener handler) {
        if (handler != null) {
            eventHandlers.remove(handler);
        }
    }

    /**
     * Without an installed engine nothing is joined. The join is reported to the handlers, which
     * then mark the channel joined (setChannelJoined).
     */
    public void joinChannel(String channelId) {
        if (!installed) {
            log("joinChannel " + channelId + " before install");
            return;
        }
        this.channelId = channelId;
        for (AudioVolumeListener handler : eventHandlers) {
            handler.onJoinChannelSuccess();
            handler.onJoinChannelSuccess(channelId);
        }
    }

    public void leaveChannel() {
        if (!channelJoined && channelId == null) {
            return;
        }
        String channel = channelId;
        channelJoined = false;
        channelId = null;
        for (AudioVolumeListener handler : eventHandlers) {
            handler.onLeaveChannel(0);
            handler.onLeaveChannel(channel, 0);
        }
    }

    public void setChannelJoined(boolean joined) {
        channelJoined = joined;
    }

    // Set by the native game pages once their voice channel is joined
    public boolean audioJoined;

    public void setAudioJoined(boolean joined) {
        audioJoined = joined;
    }

    public boolean isInRoom() {
        return channelJoined;
    }

    public String getCurrentChannel() {
        return channelId;
    }

    /**
     * 多频道用的声网频道封装；没有安装引擎或声网引擎未创建时返回null
     */
    public RtcChannelWrapper createChannelWrapper() {
        return installed && SwEngineHolder.INSTANCE.getEngine() != null ? new RtcChannelWrapper() : null;
    }

    public String getCurrentRtcSupplier() {
        return engineConfig != null ? engineConfig.getRtcSupplier() : null;
    }

    /**
     * 加入频道后是否自动推流
     */
    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    /**
     * 远端人声音量 0-100
     */
    public void setVoiceVolume(int volume) {
        voiceVolume = volume;
    }

    /**
     * 录音文件播放音量 0-100
     */
    public void setRecordVolume(int volume) {
        recordVolume = volume;
    }

    public void setAudioVolume(double volume) {
        audioVolume = volume;
    }

    /**
     * Recordings play through the engine's file player, so there is one only while an engine is
     * installed. With no vendor engine wired in, the file is only remembered, not heard.
     */
    public boolean isRecordPlaying() {
        return installed;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void playRecordFile(String url, boolean loop, boolean replace, int startPosition, boolean publish) {
        if (!installed) {
            return;
        }
        playingUrl = url;
        log("playRecordFile " + url + ", from " + startPosition);
    }

    public void stopRecordPlayback() {
        playingUrl = null;
    }

    public void renewToken(String token) {
        log("renewToken, channel: " + channelId);
    }

    /**
     * 1 主播（可说话），2 观众
     */
    public void setClientRole(int role) {
        if (role == clientRole) {
            return;
        }
        int oldRole = clientRole;
        clientRole = role;
        for (AudioVolumeListener handler : eventHandlers) {
            handler.onClientRoleChanged(oldRole, role);
        }
    }

    public void enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
    }

    /** The local mic sends: enabled and not muted. */
    public boolean isMicOpen() {
        return localAudioEnabled && !localAudioMuted;
    }

    public void muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
    }

    /** Plays (true) or silences (false) every remote speaker of the channel. */
    public void enableRemoteAudio(boolean enabled) {
        remoteAudioEnabled = enabled;
    }


    public void muteRemoteAudio(int uid, boolean muted) {
        log("muteRemoteAudio, uid: " + uid + ", muted: " + muted);
    }

    public void setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
    }

    /**
     * 暂停/恢复房间内的声音（录音、播放其他音频时）
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Leaves the channel and drops the engine; the handlers are removed by their owners.
     */
    public void destroy() {
        leaveChannel();
        installed = false;
        engineConfig = null;
        detailConfig = null;
        paused = false;
    }

    private void log(String message) {
        RtcLog.info("RtcAudioManager", message);
    }

    // ---- the room's music and video switches (AudioRoomManager, VideoLiveManager). No
    // vendor engine is wired in, so these keep the state and log. ----
    private boolean musicEnabled = true;
    private boolean musicPaused;
    private boolean videoEnabled;
    private boolean localVideoEnabled;
    private boolean allVideoMuted;
    private String relayChannelId;

    public void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
    }

    public void setMusicPaused(boolean paused) {
        musicPaused = paused;
    }

    // Everything the room plays stops: the record playback and the room sound
    public void stopAllAudio() {
        stopRecordPlayback();
        pause();
    }

    public void stopRecording() {
        stopRecordPlayback();
    }

    // Relays the room's audio to another channel (video PK); "" stops the relay
    public void relayChannel(String channelId) {
        relayChannelId = channelId;
        log("relayChannel " + channelId);
    }

    /**
     * Cross-room PK (RoomPkHelper): relays the room's audio to the config's destination channels.
     * With no vendor engine the relay is reported running at once, as joinChannel reports its join.
     */
    public void joinChannel(MediaRelayConfig config) {
        if (!installed || config == null || config.getDestInfos().isEmpty()) {
            log("joinChannel " + config + " without engine or destination");
            return;
        }
        relayChannel(config.getDestInfos().keySet().iterator().next());
        for (AudioVolumeListener handler : eventHandlers) {
            handler.onChannelMediaRelayStateChanged(2, 0);
        }
    }

    /** Ends the PK relay; the channel name is not used (one relay runs at a time, as SwRtcEngine stops all). */
    public void leaveChannel(String channelId) {
        if (relayChannelId == null || relayChannelId.isEmpty()) {
            return;
        }
        relayChannel("");
        for (AudioVolumeListener handler : eventHandlers) {
            handler.onChannelMediaRelayStateChanged(0, 0);
        }
    }

    /** The local user may speak: the broadcaster role (1). */
    public boolean isSpeakAllowed() {
        return clientRole == 1;
    }

    /** Told when the channel is joined again, to restore the remote users' mutes it keeps. */
    public interface EventListener {
        void restoreMicUsers();
    }

    private final CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    public void registerEventListener(EventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void unregisterEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public void setLocalVideoEnabled(boolean enabled) {
        localVideoEnabled = enabled;
    }

    public void setAllVideoMuted(boolean muted) {
        allVideoMuted = muted;
    }

    public void setRemoteVideoMuted(int uid, boolean muted) {
        log("setRemoteVideoMuted, uid: " + uid + ", muted: " + muted);
    }

    public void stopLocalPreview() {
        localVideoEnabled = false;
    }

    public String getDebugInfo() {
        return "channel: " + channelId + ", joined: " + channelJoined + ", role: " + clientRole
                + ", music: " + musicEnabled + "/" + musicPaused + ", relay: " + relayChannelId;
    }

    // ---- audio mixing (room recordings, PVP background music, effects) ----
    // No engine plays here (see the class comment): these keep the state the callers read back.

    private boolean mixingPaused;
    private int mixingStartPosition;
    private int mixingStatus;
    private int mixingVolume = 100;
    private int liveType;

    /**
     * Plays a file into the room from the start; publish as playRecordFile's.
     */
    public void startAudioMixing(String url, boolean publish) {
        startAudioMixingAt(url, publish, 0);
    }

    /**
     * Plays a file into the room from position (ms), as a paused recording is resumed.
     */
    public void startAudioMixingAt(String url, boolean publish, int position) {
        mixingPaused = false;
        mixingStartPosition = position;
        playRecordFile(url, false, false, position, publish);
    }

    public void pauseAudioMixing() {
        mixingPaused = true;
    }

    public void resumeAudioMixing() {
        mixingPaused = false;
    }

    /**
     * Without an engine nothing advances, so this is where the file was started (ms).
     */
    public int getAudioMixingCurrentPosition() {
        return playingUrl != null ? mixingStartPosition : 0;
    }

    /**
     * The file's length is known only to an engine: 0 here.
     */
    public int getAudioMixingDuration() {
        return 0;
    }

    /**
     * Mixing state the record player reports (0 after it starts or resumes playing).
     */
    public void updateMixingStatus(int status) {
        mixingStatus = status;
    }

    public int getMixingStatus() {
        return mixingStatus;
    }

    public void adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
    }

    /**
     * True while a file is mixed into the room, when sound effects are ducked under it.
     */
    public boolean isDucking() {
        return playingUrl != null && !mixingPaused;
    }

    /**
     * The room's live type, synced before an effect is played.
     */
    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Listener told when room audio is disabled (the music room hides its song button); kept here,
     * since no engine in this build disables audio, and cleared with null.
     */
    private AudioDisableListener audioDisableListener;

    public void setAudioDisableListener(AudioDisableListener listener) {
        this.audioDisableListener = listener;
    }

    // ---- Members AudioRoomActivity calls ----
    /** The rtc config last set with setDetailConfig (null before any). */
    public RtcConfig getDetailConfig() {
        return detailConfig;
    }

    // ---- Members AudioRoomRtcModule calls. The engine is the stand-in: values are kept. ----
    private RtcTokenConfig tokenConfig;
    private String joinErrorCode;
    private boolean rejoin;
    private boolean audioEnabled = true;
    private Object videoEncoderConfiguration;

    public boolean isMusicPaused() {
        return musicPaused;
    }

    /** Whether the first remote frame decides the join (video rooms); the stand-in has no frames. */
    public boolean isFirstFrameMode() {
        return false;
    }

    /** A join is needed unless the channel is already joined. */
    public boolean shouldJoinChannel(String channelId) {
        return !(channelJoined && channelId != null && channelId.equals(this.channelId));
    }

    public void setJoinErrorCode(String code) {
        joinErrorCode = code;
    }

    public String getJoinErrorCode() {
        return joinErrorCode;
    }

    public String getChannelName() {
        return channelId;
    }

    public void setRejoin(boolean rejoin) {
        this.rejoin = rejoin;
    }

    public void onChannelJoined() {
        channelJoined = true;
        rejoin = false;
        // a (re)joined channel plays every remote user again: the listeners mute theirs anew
        for (EventListener listener : eventListeners) {
            listener.restoreMicUsers();
        }
    }

    public void enableAudio(boolean enabled) {
        audioEnabled = enabled;
    }

    public void adjustRecordingVolume(int volume) {
        recordVolume = volume;
    }

    public void setRtcConfig(RtcConfig config) {
        setDetailConfig(config);
    }

    public RtcTokenConfig getTokenConfig() {
        return tokenConfig;
    }

    public void setTokenConfig(RtcTokenConfig config) {
        tokenConfig = config;
    }

    public void setVideoEncoderConfiguration(Object configuration) {
        videoEncoderConfiguration = configuration;
    }

    // ---- BeautyConfigFrameLayout ----
    /** The beauty values (lightening, smoothness) the beauty panel set last; no engine here, so they are kept. */
    private com.zalvotec.core.media.wbrtc.bean.BeautyBean beautyParams;

    public void setBeautyParams(com.zalvotec.core.media.wbrtc.bean.BeautyBean beautyBean) {
        beautyParams = beautyBean;
        log("setBeautyParams " + beautyBean);
    }

    // ---- PreviewVideoFragmentDialog (switch camera button) ----
    /** The camera in use: true = front. */
    public boolean frontCamera = true;

    public void switchCamera() {
        frontCamera = !frontCamera;
        log("switchCamera, front: " + frontCamera);
    }

    /** Applies the camera after a switch: the local video goes on again if it was on. */
    public void refreshCamera() {
        log("refreshCamera, front: " + frontCamera + ", localVideo: " + localVideoEnabled);
    }

    // --- channel recording (AgoraAudioRecorder) ---
    // The file the channel's audio is being recorded into; with no vendor engine wired in, nothing
    // is written to it (the recorder creates the empty file itself).
    public String audioRecordingPath;

    public void startAudioRecording(String filePath, int quality) {
        audioRecordingPath = filePath;
        log("startAudioRecording " + filePath + ", quality: " + quality);
    }

    public void stopAudioRecording() {
        audioRecordingPath = null;
    }

    // ---- VoiceRoomChatPlusFragmentNew (plus menu's mirror item) ----
    // The mirror applies to the local camera: the item can be used only while the local video is on.
    public boolean isMirrorOn() {
        return localVideoEnabled;
    }

    // The local picture is shown unmirrored (the item then offers mirroring); nothing in the tree
    // changes it yet.
    public boolean mirrorReady = true;

    public boolean isMirrorReady() {
        return mirrorReady;
    }
}
