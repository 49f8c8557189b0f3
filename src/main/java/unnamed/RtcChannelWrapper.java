/*
 * Runs several Agora channels at once through RtcEngineEx. Each channel is addressed by an
 * RtcConnection built from its channel id and SwEngineHolder's app id parsed as an int. Each
 * public call fetches the shared engine and returns -1, or does nothing, when that engine is not
 * an RtcEngineEx. Engine events for a channel are posted to the main looper through mainHandler.
 * There, static helpers log them, update joinedChannels and channelRoles, and forward them to the
 * adapter registered for that channel. release empties this state and drops the handler, after
 * which engine events are no longer delivered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.zalvotec.sdk.media.sw.engine.SwEngineHolder;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RtcChannelWrapper extends MultiChannelEngine {

    /**
     * Channels whose join-success callback has run. The posted join and leave helpers add and
     * remove entries on the main thread, so a channel appears here some time after joinChannel
     * returns. Because this is a list, a repeated success callback adds a second entry and one
     * leave removes only one.
     */
    @NonNull
    public final List<String> joinedChannels = new ArrayList<>();
    /**
     * Listener per channel id; events for a channel with no entry are only logged.
     */
    @NonNull
    public final ArrayMap<String, ChannelEventAdapter> channelEventHandlers = new ArrayMap<>(4);
    /**
     * Options recorded at join time; renewToken and startPublishChannel build fresh
     * ChannelMediaOptions instead of reading these.
     */
    @NonNull
    public final ArrayMap<String, ChannelMediaOptions> channelOptions = new ArrayMap<>(4);
    /**
     * Last role reported by onClientRoleChanged for each channel; the entry is removed on leave.
     */
    @NonNull
    public final ArrayMap<String, Integer> channelRoles = new ArrayMap<>(4);
    /**
     * Set to null by release. Every engine callback copies it to a local and checks it, so events
     * arriving after release are dropped instead of posted.
     */
    @Nullable
    public Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public int destroyChannels() {
        super.destroyChannels();
        // leaveChannel only asks the engine to leave. Entries leave joinedChannels later, in the
        // posted leave helper, which cannot run during this loop when the loop runs on the main
        // thread.
        Iterator iterator = this.joinedChannels.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                // This is the only return, so the result is always -1 whatever each leave
                // returned.
                return -1;
            }
            String channel = (String) iterator.next();
            leaveChannel(channel);
        }
    }


    /**
     * Mutes the local audio stream on every joined channel; it neither leaves channels nor changes
     * roles.
     */
    public final void stopPublishAll() {
        for (String cid : joinedChannels) {
            stopPublishChannel(cid);
        }
    }


    @Override
    public int getChannelRole(@NonNull String channelId) {
        super.getChannelRole(channelId);
        // With no recorded role, for example after a join with no role change yet or after a
        // leave, 2 is returned. The superclass result is not used.
        Integer role = channelRoles.get(channelId);
        if (role == null) {
            return 2;
        } else {
            return role;
        }

    }

    @Override
    public int getConnectionState(@NonNull String channelId) {
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        // Without an RtcEngineEx, the ordinal of CONNECTION_STATE_DISCONNECTED is returned instead
        // of an engine state.
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        return ieEx != null ? ieEx.getConnectionStateEx(new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()))) : RtcConnection.CONNECTION_STATE_TYPE.CONNECTION_STATE_DISCONNECTED.ordinal();
    }


    @Override
    public boolean isJoinChannel(@NonNull String channelId) {
        super.isJoinChannel(channelId);
        // True only between the posted join-success and leave helpers, not as soon as joinChannel
        // returns.
        return joinedChannels.contains(channelId);
    }

    @Override
    public int joinChannel(@NonNull String channelId, @NonNull String token) {
        super.joinChannel(channelId, token);
        // parseInt throws NumberFormatException for a non-numeric app id, before any state below
        // is written.
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        ChannelMediaOptions options = new ChannelMediaOptions();
        // The channel is joined with audio and video auto-subscribe and microphone and camera
        // publishing all off; startPublishChannel and startSubscribeChannel change this later.
        options.autoSubscribeAudio = false;
        options.autoSubscribeVideo = false;
        options.publishMicrophoneTrack = false;
        options.publishCameraTrack = false;

        // Recorded before the engine call, so the entry stays even when the join fails or no
        // RtcEngineEx is present.
        channelOptions.put(channelId, options);

        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Each join gets a new handler that captures channelId, so every event except join success
        // is reported for this channel and not for a name the engine passes. Returns -1 without
        // calling the engine when no RtcEngineEx is present.
        int ret = ieEx != null ? ieEx.joinChannelEx(
                token,
                rtcConnection,
                options,
                new IRtcEngineEventHandler() {

                    @Override
                    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                        super.onAudioVolumeIndication(speakers, totalVolume);
                        // Reading mainHandler once into a local means a release that nulls the
                        // field between the check and the post cannot cause a
                        // NullPointerException.
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyVolume(speakers, RtcChannelWrapper.this,channelId,totalVolume));
                        }
                    }

                    @Override
                    public void onClientRoleChangeFailed(int reason, int currentRole) {
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyClientRoleChangeFailed(RtcChannelWrapper.this,channelId, reason, currentRole));
                        }
                    }

                    @Override
                    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyClientRoleChanged(RtcChannelWrapper.this,channelId, oldRole, newRole));
                        }
                    }

                    @Override
                    public void onError(int err) {
                        // Errors are only logged, directly on the calling thread, without going
                        // through mainHandler.
                        log("onError  channelId: " + channelId + "  err: " + err);
                    }

                    @Override
                    public void onJoinChannelSuccess(String channel, final int uid, final int elapsed) {
                        // Uses the channel name given by the engine, not the captured channelId,
                        // and ignores a null name.
                        if (channel != null) {
                            Handler handler = mainHandler;
                            if (handler != null) {
                                handler.post(
                                        () -> notifyJoinChannelSuccess(RtcChannelWrapper.this, channel, uid, elapsed));
                            }
                        }
                    }

                    @Override
                    public void onLeaveChannel(RtcStats stats) {
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyLeaveChannel(RtcChannelWrapper.this,channelId));
                        }
                    }

                    @Override
                    public void onRemoteAudioStateChanged(final int uid, final int state, final int reason, final int elapsed) {
                        Handler handler = mainHandler;
                        if (handler != null) {
                            // The helper takes reason before state, while the listener takes state
                            // before reason. The values are matched by name, so keep both orders
                            // in step when editing.
                            handler.post(() -> notifyRemoteAudioStateChanged(RtcChannelWrapper.this, channelId, uid, reason,state,elapsed));
                        }
                    }


                    // The token given here is not passed on; the listener receives only the
                    // channel id.
                    @Override
                    public void onTokenPrivilegeWillExpire(String token) {
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyTokenPrivilegeWillExpire(RtcChannelWrapper.this,channelId));
                        }
                    }

                    @Override
                    public void onUserJoined(final int uid, final int elapsed) {
                        super.onUserJoined(uid, elapsed);
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyUserJoined(RtcChannelWrapper.this,channelId, uid, elapsed));
                        }
                    }

                    // Mute changes are posted, but the helper only logs them; no listener is
                    // called.
                    @Override
                    public void onUserMuteAudio(final int uid, final boolean muted) {
                        super.onUserMuteAudio(uid, muted);
                        Handler handler = mainHandler;
                        if (handler != null) {
                            handler.post(() -> notifyUserMuteAudio(RtcChannelWrapper.this,channelId, uid, muted));
                        }
                    }

                    private static void notifyVolume(AudioVolumeInfo[] speakers,RtcChannelWrapper wrapper, String channel, int totalVolume) {

                        // Speaker infos are converted to this package's AudioVolumeInfo. A null or
                        // empty result stops here, so listeners never get an empty array.
                        unnamed.AudioVolumeInfo[] result = AgoraHelper.convertVolumeInfos(speakers);
                        if (result != null && result.length != 0) {
                            ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                            if (handler != null) {
                                handler.onAudioVolumeIndication(channel, result, totalVolume);
                            }
                        }
                    }


                    // Failures are only logged; channelRoles keeps its previous value.
                    private static void notifyClientRoleChangeFailed(RtcChannelWrapper wrapper,String channel, int reason, int currentRole) {
                        String msg =
                                "onClientRoleChangeFailed  channelId: " + channel + "  reason: " + reason + " , currentRole: " + currentRole;
                        wrapper.log(msg);
                    }

                    private static void notifyClientRoleChanged(RtcChannelWrapper wrapper, String channel, int oldRole, int newRole) {
                        String msg =
                                "onClientRoleChanged  channelId: " + channel + "  oldRole: " + oldRole + " , newRole: " + newRole;
                        wrapper.log(msg);
                        // Stored before the listener runs, so getChannelRole inside the listener
                        // already returns newRole.
                        wrapper.channelRoles.put(channel, newRole);
                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onClientRoleChanged(channel, oldRole, newRole);
                        }
                    }

                    private static void notifyJoinChannelSuccess(RtcChannelWrapper wrapper,String channel, int uid, int elapsed) {
                        String msg = "onJoinChannelSuccess  channelId: " + channel + "  uid: " + uid;
                        wrapper.log(msg);

                        // Added before the listener runs, so isJoinChannel is already true inside
                        // it.
                        wrapper.joinedChannels.add(channel);

                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onJoinChannelSuccess(channel, uid, elapsed);
                        }
                    }

                    private static void notifyLeaveChannel(RtcChannelWrapper wrapper, String channel) {
                        String msg = "onLeaveChannel  channelId: " + channel;
                        wrapper.log(msg);

                        // Only joined state and role are dropped. The adapter and recorded options
                        // stay, so a rejoin of the same channel still reaches the same listener.
                        wrapper.joinedChannels.remove(channel);
                        wrapper.channelRoles.remove(channel);

                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onLeaveChannel(channel);
                        }
                    }

                    private static void notifyRemoteAudioStateChanged(RtcChannelWrapper wrapper,String channel, int uid, int reason,int state,int elapsed) {
                        String msg = "onRemoteAudioStateChanged  channelId: " + channel + ", uid: " + uid + ", reason: " + reason;
                        wrapper.log(msg);

                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onRemoteAudioStateChanged(channel, uid, state,reason,elapsed);
                        }
                    }

                    private static void notifyTokenPrivilegeWillExpire(RtcChannelWrapper wrapper,String channel) {
                        String msg = "onTokenPrivilegeWillExpire  channelId: " + channel + "  ";
                        wrapper.log(msg);

                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onTokenPrivilegeWillExpire(channel);
                        }
                    }

                    private static void notifyUserJoined(RtcChannelWrapper wrapper, String channel, int uid, int elapsed) {
                        String msg = "onUserJoined  channelId: " + channel + "  uid: " + uid;
                        wrapper.log(msg);

                        ChannelEventListener handler = wrapper.channelEventHandlers.get(channel);
                        if (handler != null) {
                            handler.onUserJoined(channel, uid, elapsed);
                        }
                    }

                    private static void notifyUserMuteAudio(RtcChannelWrapper wrapper, String channel, int uid, boolean muted) {
                        String msg = "onUserMuteAudio  channelId: " + channel + ", uid: " + uid + ", muted: " + muted;
                        wrapper.log(msg);

                    }
                }
        ) : -1;

        // 注册说话者音量监听，开启后onAudioVolumeIndication才能正常回调
        if (ieEx != null)
            ieEx.enableAudioVolumeIndicationEx(300, 3, false, rtcConnection);

        // Returns joinChannelEx's code, or -1 without RtcEngineEx. The volume indication set up
        // above (every 300 ms, smoothing 3, no local voice detection) does not change this result.
        return ret;
    }


    @Override
    public int leaveChannel(@NonNull String channelId) {
        super.leaveChannel(channelId);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Cleanup of joinedChannels and channelRoles waits for the engine's leave callback; with
        // no RtcEngineEx, -1 is returned and that state stays as it is.
        return ieEx != null ? ieEx.leaveChannelEx(rtcConnection) : -1;
    }

    /**
     * Null messages are dropped; every entry uses the same fixed tag.
     */
    public final void log(String message) {
        if (message != null) {
            PolarisLogger.i("声网多频道", message);
        }

    }

    @Override
    public int muteAllRemoteAudioStreams(@NonNull String channelId, boolean mute) {
        super.muteAllRemoteAudioStreams(channelId, mute);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Mutes or unmutes every remote audio stream in this channel only.
        return ieEx != null ? ieEx.muteAllRemoteAudioStreamsEx(mute, rtcConnection) : -1;

    }

    @Override
    public int muteRemoteAudioStream(@NonNull String channelId, int uid, boolean mute) {
        super.muteRemoteAudioStream(channelId, uid, mute);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Affects only the stream of the given uid in this channel.
        return ieEx != null ? ieEx.muteRemoteAudioStreamEx(uid, mute, rtcConnection) : -1;
    }

    @Override
    public void release() {
        super.release();
        channelEventHandlers.clear();
        joinedChannels.clear();
        channelRoles.clear();
        if (mainHandler != null) {
            // removeCallbacksAndMessages(null) discards every event already posted but not yet
            // run, and the null field stops new posts. channelOptions is not cleared.
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
    }

    @Override
    public void renewToken(@NonNull String channelId, @NonNull String token) {
        super.renewToken(channelId, token);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        ChannelMediaOptions options = new ChannelMediaOptions();
        // Only the token is set, so the update carries the new token with otherwise default
        // options. Without RtcEngineEx nothing happens, and no result is returned either way.
        options.token = token;
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        if (ieEx != null)
            ieEx.updateChannelMediaOptionsEx(options, rtcConnection);
    }

    @Override
    public void setChannelEventHandlerAdapter(@NonNull String channelId, @NonNull ChannelEventAdapter rtcChannelEventHandlerAdapter) {
        super.setChannelEventHandlerAdapter(channelId, rtcChannelEventHandlerAdapter);
        // Replaces any earlier adapter for this channel; registering before joinChannel lets the
        // join-success event reach it.
        channelEventHandlers.put(channelId, rtcChannelEventHandlerAdapter);
    }

    @Override
    public int startPublishChannel(@NonNull String channelId) {
        super.startPublishChannel(channelId);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        ChannelMediaOptions options = new ChannelMediaOptions();
        // Turns on microphone publishing and sets role type 1, the Agora broadcaster role.
        options.publishMicrophoneTrack = true;

        options.clientRoleType = 1;

        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        if (ieEx == null)
            return -1;
        // The local stream is unmuted first, undoing stopPublishChannel; only the options update's
        // code is returned.
        ieEx.muteLocalAudioStreamEx(false, rtcConnection);
        return ieEx.updateChannelMediaOptionsEx(options, rtcConnection);
    }

    @Override
    public int startSubscribeChannel(@NonNull String channelId) {
        super.startSubscribeChannel(channelId);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Unmutes all remote audio in this channel, the reverse of stopSubscribeChannel.
        return ieEx != null ? ieEx.muteAllRemoteAudioStreamsEx(false, rtcConnection) : -1;
    }

    @Override
    public int stopPublishChannel(@NonNull String channelId) {
        super.stopPublishChannel(channelId);

        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        // Only mutes the local audio stream; publishMicrophoneTrack and the role set by
        // startPublishChannel stay as they are.
        return ieEx != null ? ieEx.muteLocalAudioStreamEx(true, rtcConnection) : -1;
    }


    @Override
    public int stopSubscribeChannel(@NonNull String channelId) {
        super.stopSubscribeChannel(channelId);
        RtcConnection rtcConnection = new RtcConnection(channelId, Integer.parseInt(SwEngineHolder.INSTANCE.getAppId()));
        RtcEngine ie = SwEngineHolder.INSTANCE.getEngine();
        RtcEngineEx ieEx = (ie instanceof RtcEngineEx) ? (RtcEngineEx) ie : null;
        return ieEx != null ? ieEx.muteAllRemoteAudioStreamsEx(true, rtcConnection) : -1;
    }

}
