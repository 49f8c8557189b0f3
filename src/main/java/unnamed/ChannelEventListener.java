/*
 * Abstract though no method is abstract, so only subclasses such as ChannelEventAdapter are
 * created. Each callback takes the channel id first, which lets one listener serve several
 * channels.
 */
package unnamed;

/**
 * Events of one RTC channel, keyed by channel id; every method does nothing unless overridden.
 */
public abstract class ChannelEventListener {
    public void onAudioVolumeIndication(String channelId, AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onJoinChannelSuccess(String channelId, int uid, int elapsed) {
    }

    public void onJoinChannelFailed(String channelId, int errorCode) {
    }

    public void onLeaveChannel(String channelId) {
    }

    public void onUserJoined(String channelId, int uid, int elapsed) {
    }

    public void onUserOffline(String channelId, int uid, int reason) {
    }

    /**
     * The state, reason and elapsed values arrive as raw ints; this class gives them no meaning.
     */
    public void onRemoteAudioStateChanged(String channelId, int uid, int state, int reason, int elapsed) {
    }

    public void onClientRoleChanged(String channelId, int oldRole, int newRole) {
    }

    public void onRenewTokenRequest(String channelId) {
    }

    public void onTokenPrivilegeWillExpire(String channelId) {
    }
}
