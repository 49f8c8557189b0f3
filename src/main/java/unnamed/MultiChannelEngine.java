package unnamed;

import androidx.annotation.NonNull;

/**
 * RTC 多频道引擎
 */
public abstract class MultiChannelEngine {
    /**
     * Base methods only log. Int methods return -1 and isJoinChannel returns false, so subclasses
     * must override for real behaviour.
     */
    private static final String TAG = "多频道";

    public void release() {
        RtcLog.infoTagged(TAG, "release");
    }

    /**
     * 设置回调
     */
    public void setChannelEventHandlerAdapter(@NonNull String channelId, @NonNull ChannelEventAdapter rtcChannelEventHandlerAdapter) {
        RtcLog.infoTagged(TAG, "setChannelEventHandlerAdapter channelId: " + channelId);
    }

    /**
     * 进入Channel
     */
    public int joinChannel(@NonNull String channelId, @NonNull String token) {
        // Only the channel id is logged, never the token.
        RtcLog.infoTagged(TAG, "joinChannel channelId: " + channelId);
        return -1;
    }

    /**
     * 离开Channel
     */
    public int leaveChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "leaveChannel channelId: " + channelId);
        return -1;
    }

    /**
     * isMute is not logged, so the log does not show whether audio was muted or unmuted.
     */
    public int muteAllRemoteAudioStreams(@NonNull String channelId, boolean isMute) {
        RtcLog.infoTagged(TAG, "muteAllRemoteAudioStreams channelId: " + channelId);
        return -1;
    }

    /**
     * Neither uid nor isMute is logged.
     */
    public int muteRemoteAudioStream(@NonNull String channelId, int uid, boolean isMute) {
        RtcLog.infoTagged(TAG, "muteRemoteAudioStream channelId: " + channelId);
        return -1;
    }

    /**
     * Only the channel id is logged, never the token.
     */
    public void renewToken(@NonNull String channelId, @NonNull String token) {
        RtcLog.infoTagged(TAG, "renewToken channelId: " + channelId);
    }

    public int getChannelRole(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "getChannelRole channelId: " + channelId);
        return -1;
    }

    /**
     * 是否已在Channel内
     */
    public boolean isJoinChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "isJoinChannel channelId: " + channelId);
        return false;
    }
    /**
     * 获取Channel连接状态
     */
    public int getConnectionState(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "getConnectionState channelId: " + channelId);
        return -1;
    }

    /**
     * 销毁并清理所有Channel回调
     */
    public int destroyChannels() {
        RtcLog.infoTagged(TAG, "destroyChannels");
        return -1;
    }
    public int startPublishChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "startPublishChannel channelId: " + channelId);
        return -1;
    }

    public int stopPublishChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "stopPublishChannel channelId: " + channelId);
        return -1;
    }
    public int startSubscribeChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "startSubscribeChannel channelId: " + channelId);
        return -1;
    }

    public int stopSubscribeChannel(@NonNull String channelId) {
        RtcLog.infoTagged(TAG, "stopSubscribeChannel channelId: " + channelId);
        return -1;
    }
}
