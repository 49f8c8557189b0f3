/*
 * Base for a multi-channel real-time communication engine whose every method only logs the call
 * under TAG and then returns a fixed default. Int methods return -1, isJoinChannel returns false,
 * and void methods do nothing more. Subclasses override the operations they support; any method
 * left alone keeps its logging default.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * RTC 多频道引擎
 */
public abstract class MultiChannelEngine {
    private static final String TAG = "多频道";

    /**
     * Logs only; there is nothing here to free.
     */
    public void release() {
        RtcLog.info(TAG, "release");
    }

    /**
     * 设置回调
     */
    public void setChannelEventHandlerAdapter(@NonNull String channelId, @NonNull ChannelEventAdapter rtcChannelEventHandlerAdapter) {
        RtcLog.info(TAG, "setChannelEventHandlerAdapter channelId: " + channelId);
    }

    /**
     * 进入Channel
     */
    public int joinChannel(@NonNull String channelId, @NonNull String token) {
        RtcLog.info(TAG, "joinChannel channelId: " + channelId);
        // -1 is the shared default for each int method in this class.
        return -1;
    }

    /**
     * 离开Channel
     */
    public int leaveChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "leaveChannel channelId: " + channelId);
        return -1;
    }

    /**
     * isMute is neither used nor logged here; only the channel id is recorded.
     */
    public int muteAllRemoteAudioStreams(@NonNull String channelId, boolean isMute) {
        RtcLog.info(TAG, "muteAllRemoteAudioStreams channelId: " + channelId);
        return -1;
    }

    /**
     * Neither uid nor isMute appears in the log line.
     */
    public int muteRemoteAudioStream(@NonNull String channelId, int uid, boolean isMute) {
        RtcLog.info(TAG, "muteRemoteAudioStream channelId: " + channelId);
        return -1;
    }

    /**
     * Only the channel id is logged, not the token.
     */
    public void renewToken(@NonNull String channelId, @NonNull String token) {
        RtcLog.info(TAG, "renewToken channelId: " + channelId);
    }

    public int getChannelRole(@NonNull String channelId) {
        RtcLog.info(TAG, "getChannelRole channelId: " + channelId);
        return -1;
    }

    /**
     * 是否已在Channel内
     */
    public boolean isJoinChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "isJoinChannel channelId: " + channelId);
        // Defaults to false, so every channel reads as not joined unless a subclass overrides
        // this.
        return false;
    }
    /**
     * 获取Channel连接状态
     */
    public int getConnectionState(@NonNull String channelId) {
        RtcLog.info(TAG, "getConnectionState channelId: " + channelId);
        return -1;
    }

    /**
     * 销毁并清理所有Channel回调
     */
    public int destroyChannels() {
        RtcLog.info(TAG, "destroyChannels");
        return -1;
    }
    /**
     * The publish and subscribe start/stop methods follow the same log-then-return -1 pattern.
     */
    public int startPublishChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "startPublishChannel channelId: " + channelId);
        return -1;
    }

    public int stopPublishChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "stopPublishChannel channelId: " + channelId);
        return -1;
    }
    public int startSubscribeChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "startSubscribeChannel channelId: " + channelId);
        return -1;
    }

    public int stopSubscribeChannel(@NonNull String channelId) {
        RtcLog.info(TAG, "stopSubscribeChannel channelId: " + channelId);
        return -1;
    }
}
