/*
 * Routes per-channel engine events into the PendingCall registered in RtcChannelManager's
 * callbackMap, supplying the second (event) result for a channel; the first result comes from the
 * return code of the matching engine call. RtcChannelManager.createEventHandler attaches a fresh
 * instance to each of the team and global channels. A result only fills a slot when the event's
 * channel id is one the PendingCall was created with, and nothing happens when no call is pending
 * for that action.
 */
package unnamed;

public final class ChannelEventHandler extends ChannelEventListener {
    @Override
    public void onLeaveChannel(String channelId) {
        RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
        rtcChannelManager.log("OPRTCChannelManager----  onLeaveChannel-----   ");
        RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_LEAVE_CHANNEL);
        if (pendingCall != null) {
            pendingCall.setSecondResult(channelId, 0);
        }
        // Every leave event also tears down the wrapper's channels, after the pending leave has
        // been given its result.
        MultiChannelEngine channelWrapper = rtcChannelManager.getChannelWrapper();
        if (channelWrapper != null) {
            channelWrapper.destroyChannels();
        }
    }

    @Override
    public void onRemoteAudioStateChanged(String channelId, int i, int state, int reason, int elapsed) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onRemoteAudioStateChanged-----   ");
        // This state/reason pair completes a pending mute; the condition below also accepts it, so
        // one event can complete both a pending mute and a pending voice switch.
        if (state == 0 && reason == 3) {
            RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_MUTE_UID);
            if (pendingCall != null) {
                pendingCall.setSecondResult(channelId, 0);
            }
        }
        if ((state == 0 && reason == 3) || (state == 2 && reason == 4)) {
            RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_SWITCH_VOICE);
            if (pendingCall != null) {
                pendingCall.setSecondResult(channelId, 0);
            }
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String channelId) {
        // Ids with the 11-character "audio_test_" prefix are renewed under the rest of the id,
        // e.g. "audio_test_123" asks for a token for "123"; other ids are passed on unchanged.
        if (channelId.startsWith("audio_test_")) {
            RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
            String substring = channelId.substring(11);
            rtcChannelManager.reGetToken(substring);
            return;
        }
        RtcChannelManager.INSTANCE.reGetToken(channelId);
    }

    @Override
    public void onJoinChannelSuccess(String channelId, int i, int elapsed) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onJoinChannelSuccess-----  channelId:" + channelId + " ");
        RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_JOIN_CHANNEL);
        if (pendingCall != null) {
            pendingCall.setSecondResult(channelId, 0);
        }
    }

    @Override
    public void onJoinChannelFailed(String channelId, int i) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onJoinChannelFailed-----   ");
        RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_JOIN_CHANNEL);
        if (pendingCall != null) {
            // -1 makes the join fail as soon as both event results are known, instead of waiting
            // for the timer in PendingCall.
            pendingCall.setSecondResult(channelId, -1);
        }
    }

    @Override
    public void onUserJoined(String channelId, int i, int elapsed) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onUserJoined-----   ");
    }

    @Override
    public void onUserOffline(String channelId, int i, int reason) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onUserOffline-----   ");
    }

    @Override
    public void onClientRoleChanged(String channelId, int i, int newRole) {
        RtcChannelManager.INSTANCE.log("OPRTCChannelManager----  onClientRoleChanged-----   ");
        // Any role change counts as success for a pending mic switch, whatever the new role is.
        RtcChannelManager.PendingCall pendingCall = RtcChannelManager.getCallbackMap().get(RtcChannelManager.ACTION_SWITCH_MIC);
        if (pendingCall != null) {
            pendingCall.setSecondResult(channelId, 0);
        }
    }
}
