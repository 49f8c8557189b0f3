package unnamed;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内唯一的RTC音频管理：安装引擎、加入/离开频道、麦克风和扬声器状态，并把引擎事件分发给
 * 注册的AudioVolumeListener。
 * The vendor engines (SwRtcEngine / ZegoRtcEngine) are not wired in here: this manager keeps the
 * channel state itself and answers join/leave at once, so no audio flows.
 */
public class AudioManager2 {

    private static final AudioManager2 INSTANCE = new AudioManager2();

    private final CopyOnWriteArrayList<AudioVolumeListener> eventHandlers = new CopyOnWriteArrayList<>();
    private EngineConfig engineConfig;
    private RtcConfig detailConfig;
    private boolean installed;
    private String channelId;
    private boolean channelJoined;
    private int clientRole = 2;
    private boolean localAudioEnabled;
    private boolean localAudioMuted;
    private boolean speakerphoneOn;
    private boolean paused;

    public static AudioManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the config only; install() then creates the engine from it.
     */
    public AudioManager2 init(EngineConfig config) {
        engineConfig = config;
        return this;
    }

    public void install() {
        installed = engineConfig != null;
        log("install, config: " + engineConfig);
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

    public boolean isInRoom() {
        return channelJoined;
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

    public void muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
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
        RtcLog.info("AudioManager2", message);
    }
}
