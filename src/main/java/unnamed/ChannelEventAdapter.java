/*
 * Overrides all ten callbacks of its base class, and each one calls the same method on the
 * listener field with the same arguments. It is abstract though it declares no abstract method, so
 * it is used through a subclass such as ChannelEventAdapterImpl.
 */
package unnamed;

/**
 * What a channel wrapper holds per channel: it passes each channel event on to the listener set
 * with setListener (none set: the event is dropped).
 */
public abstract class ChannelEventAdapter extends ChannelEventListener {
    /**
     * Holds a single delegate, so setting a new one replaces the previous one instead of adding to
     * it.
     */
    private ChannelEventListener listener;

    /**
     * Null is accepted and turns forwarding off again.
     */
    public void setListener(ChannelEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAudioVolumeIndication(String channelId, AudioVolumeInfo[] speakers, int totalVolume) {
        // The speakers array is handed on as the same array, not copied here.
        if (listener != null) listener.onAudioVolumeIndication(channelId, speakers, totalVolume);
    }

    @Override
    public void onJoinChannelSuccess(String channelId, int uid, int elapsed) {
        if (listener != null) listener.onJoinChannelSuccess(channelId, uid, elapsed);
    }

    @Override
    public void onJoinChannelFailed(String channelId, int errorCode) {
        if (listener != null) listener.onJoinChannelFailed(channelId, errorCode);
    }

    @Override
    public void onLeaveChannel(String channelId) {
        if (listener != null) listener.onLeaveChannel(channelId);
    }

    @Override
    public void onUserJoined(String channelId, int uid, int elapsed) {
        if (listener != null) listener.onUserJoined(channelId, uid, elapsed);
    }

    @Override
    public void onUserOffline(String channelId, int uid, int reason) {
        if (listener != null) listener.onUserOffline(channelId, uid, reason);
    }

    @Override
    public void onRemoteAudioStateChanged(String channelId, int uid, int state, int reason, int elapsed) {
        if (listener != null) listener.onRemoteAudioStateChanged(channelId, uid, state, reason, elapsed);
    }

    @Override
    public void onClientRoleChanged(String channelId, int oldRole, int newRole) {
        if (listener != null) listener.onClientRoleChanged(channelId, oldRole, newRole);
    }

    /**
     * Token renewal is left to the listener; with none set, nothing here answers the request.
     */
    @Override
    public void onRenewTokenRequest(String channelId) {
        if (listener != null) listener.onRenewTokenRequest(channelId);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String channelId) {
        if (listener != null) listener.onTokenPrivilegeWillExpire(channelId);
    }
}
