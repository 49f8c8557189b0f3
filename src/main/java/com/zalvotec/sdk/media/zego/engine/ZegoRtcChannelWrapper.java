/*
 * Maps the multi-channel engine interface onto Zego rooms: a channel id is a room id, joined with
 * loginRoom, left with logoutRoom, and published on the main publish channel. The constructor
 * registers two listeners on the wrapped ZegoRtcEngine. One forwards join, leave and token-expiry
 * events to the single adapter set through setChannelEventHandlerAdapter. The other plays newly
 * added streams, applies mute state to them, and tracks stream ids per room.
 * muteAllRemoteAudioStreams stores a per-room flag in voiceInfo, while muteRemoteAudioStream
 * stores per-user overrides in muteList and unMuteList; the stream listener combines both for
 * streams that arrive later. The Zego engine itself comes from ZegoEngineHolder, and operations
 * skip it while it is null.
 */
package com.zalvotec.sdk.media.zego.engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zalvotec.sdk.media.zego.listener.ZegoStreamListener;
import unnamed.NetworkUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ChannelEventListener;
import unnamed.ChannelEventAdapter;
import unnamed.AudioVolumeListener;
import unnamed.EngineConfig;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import unnamed.MultiChannelEngine;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nZegoRtcChannelWrapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZegoRtcChannelWrapper.kt\ncom/wodi/sdk/media/zego/engine/ZegoRtcChannelWrapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,308:1\n1869#2,2:309\n*S KotlinDebug\n*F\n+ 1 ZegoRtcChannelWrapper.kt\ncom/wodi/sdk/media/zego/engine/ZegoRtcChannelWrapper\n*L\n261#1:309,2\n*E\n")
public final class ZegoRtcChannelWrapper extends MultiChannelEngine {
    /**
     * The wrapped engine receives listener registration, per-uid muting and token renewal. Room,
     * publish and play calls go to the Zego engine held by ZegoEngineHolder.
     */
    @NonNull
    private final ZegoRtcEngine rtcEngine;
    /**
     * This holds the channel ids logged in through joinChannel, with no duplicates.
     */
    @NonNull
    private final ArrayList<String> rooms;
    @NonNull
    private final ArrayMap<String, Integer> channelJoinState;
    /**
     * This maps each channel to its role: 1 after startPublishChannel and 2 after
     * stopPublishChannel. getChannelRole treats a missing entry as 2.
     */
    @NonNull
    private final ArrayMap<String, Integer> channelRoleState;
    /**
     * This handler is bound to the main looper. release drops its pending messages and nulls it.
     */
    @Nullable
    private Handler handler;
    /**
     * This maps each room id to the stream ids currently present, kept up to date by the stream
     * listener and read by muteAllRemoteAudioStreams.
     */
    @NonNull
    private HashMap<String, ArrayList<String>> roomId2StreamList;
    /**
     * A room with no entry is read as false (muted) by the stream listener.
     */
    @NonNull
    private HashMap<String, Boolean> voiceInfo;
    /**
     * This holds user ids, as decimal strings, whose audio stays on while the room is muted.
     * muteRemoteAudioStream keeps a user in at most one of this set and muteList.
     */
    @NonNull
    private HashSet<String> unMuteList;
    /**
     * This holds user ids whose audio stays off while the room is unmuted.
     */
    @NonNull
    private HashSet<String> muteList;
    /**
     * Only one adapter is kept for all channels, and a later setChannelEventHandlerAdapter call
     * replaces it.
     */
    @Nullable
    private ChannelEventAdapter callback;

    public ZegoRtcChannelWrapper(@NonNull ZegoRtcEngine rtcEngine) {
        super();
        Intrinsics.checkNotNullParameter(rtcEngine,"rtcEngine");
        this.rtcEngine = rtcEngine;
        this.rooms = new ArrayList<>(4);
        this.channelJoinState = new ArrayMap<>(4);
        this.channelRoleState = new ArrayMap<>(4);
        this.handler = new Handler(Looper.getMainLooper());
        this.roomId2StreamList = new HashMap<>();
        this.voiceInfo = new HashMap<>(4);
        this.unMuteList = new HashSet<>(4);
        this.muteList = new HashSet<>(4);
        rtcEngine.addWbRtcEventHandlers(new AudioVolumeListener() {
            @Override
            public void onJoinChannelSuccess(String channelId) {
                if (channelId != null) {
                    ChannelEventListener it = ZegoRtcChannelWrapper.this.callback;
                    if (it != null) {
                        // The local uid string must be a decimal int; Integer.parseInt throws
                        // otherwise, including on the empty string getUserId returns when no
                        // config is set.
                        it.onJoinChannelSuccess(channelId, Integer.parseInt(ZegoEngineHolder.INSTANCE.getUserId()), 0);
                    }
                }
            }

            @Override
            public void onLeaveChannel(String channelId, int code) {
                if (channelId != null) {
                    ChannelEventListener it = ZegoRtcChannelWrapper.this.callback;
                    if (it != null) {
                        // The leave code is not forwarded to the adapter.
                        it.onLeaveChannel(channelId);
                    }
                }
            }

            @Override
            public void onTokenPrivilegeWillExpire(String roomId) {
                Intrinsics.checkNotNullParameter(roomId,"roomId");
                ChannelEventListener it = ZegoRtcChannelWrapper.this.callback;
                if (it != null) {
                    it.onTokenPrivilegeWillExpire(roomId);
                }
            }
        });
        rtcEngine.setZegoStreamListener(new ZegoStreamListener() {
            @Override
            public void onRoomStreamUpdate(@NonNull String roomID, @NonNull ZegoUpdateType updateType, @NonNull ArrayList<ZegoStream> streamList, @Nullable JSONObject extendedData) {
                boolean isUnmuted;
                Intrinsics.checkNotNullParameter(roomID,"roomID");
                Intrinsics.checkNotNullParameter(updateType,"updateType");
                Intrinsics.checkNotNullParameter(streamList,"streamList");
                Boolean unmutedState = ZegoRtcChannelWrapper.this.voiceInfo.get(roomID);
                // A room never passed to muteAllRemoteAudioStreams counts as muted, so its new
                // streams are muted unless their user is in unMuteList.
                isUnmuted = unmutedState == null ? false : unmutedState;
                ZegoRtcChannelWrapper.this.log("onRoomStreamUpdate, roomId:" + roomID + ", updateType: " + updateType + "， isUnmuted： " + isUnmuted);
                if (updateType == ZegoUpdateType.ADD) {
                    for (ZegoStream stream : streamList) {
                        ZegoRtcChannelWrapper.this.log("streamId: " + stream.streamID + ", userId: " + stream.user.userID);
                        String userId = stream.user.userID;
                        // Streams from users with an empty id are neither played nor muted, but
                        // they are still recorded in the per-room list below.
                        if (!TextUtils.isEmpty(userId)) {
                            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
                            playerConfig.roomID = roomID;
                            ZegoEngineHolder holder = ZegoEngineHolder.INSTANCE;
                            ZegoExpressEngine engine = holder.getRtcEngine();
                            if (engine != null) {
                                engine.startPlayingStream(stream.streamID, playerConfig);
                            }

                            // Apply per-user overrides on top of the room-wide mute state
                            if (isUnmuted) {
                                if (ZegoRtcChannelWrapper.this.muteList.contains(userId)) {
                                    engine = holder.getRtcEngine();
                                    if (engine != null) {
                                        engine.mutePlayStreamAudio(stream.streamID, true);
                                    }
                                }
                            } else if (!ZegoRtcChannelWrapper.this.unMuteList.contains(userId)) {
                                engine = holder.getRtcEngine();
                                if (engine != null) {
                                    engine.mutePlayStreamAudio(stream.streamID, true);
                                }
                            }
                        }
                    }
                }

                // This runs for every update type. ADD records stream ids and any other type
                // removes them, and even a removal creates an empty list for an unseen room.
                for (ZegoStream stream : streamList) {
                    ArrayList tempStreamlist = (ArrayList) ZegoRtcChannelWrapper.this.roomId2StreamList.get(roomID);
                    if (tempStreamlist == null) {
                        tempStreamlist = new ArrayList();
                        ZegoRtcChannelWrapper.this.roomId2StreamList.put(roomID, tempStreamlist);
                    }

                    if (updateType == ZegoUpdateType.ADD) {
                        // The check keeps each stream id once per room when the same ADD arrives
                        // twice.
                        if (!tempStreamlist.contains(stream.streamID)) {
                            tempStreamlist.add(stream.streamID);
                        }
                    } else {
                        tempStreamlist.remove(stream.streamID);
                    }
                }
            }

            @Override
            public void startPublishingStream(@NonNull String roomID, @NonNull String streamId) {
                Intrinsics.checkNotNullParameter(roomID,"roomID");
                ZegoPublisherConfig config = new ZegoPublisherConfig();
                config.roomID = roomID;
                ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
                if (engine != null) {
                    engine.startPublishingStream(streamId, config, ZegoPublishChannel.MAIN);
                }

            }

            @Override
            public void startPlayingStream(@NonNull String streamId, @NonNull String roomId) {
            }

            @Override
            public void stopPublishingStream() {
                ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
                if (engine != null) {
                    engine.stopPublishingStream();
                }

            }

            @Override
            public void stopPlayingStream(@NonNull String streamId, @NonNull String roomId) {
                ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
                if (engine != null) {
                    engine.stopPlayingStream(streamId);
                }

            }

            @Override
            public boolean isNetworkAvailable() {
                ZegoEngineHolder holder = ZegoEngineHolder.INSTANCE;
                if (holder.getEngineConfigBean() != null) {
                    EngineConfig engineConfigBean = holder.getEngineConfigBean();
                    Intrinsics.checkNotNull(engineConfigBean);
                    return NetworkUtils.isNetworkAvailable(engineConfigBean.context);
                }
                return false;
            }
        });
    }

    @Override
    public int destroyChannels() {
        // Stream lists, mute sets and voiceInfo survive this, and no room is logged out here.
        super.destroyChannels();
        this.rooms.clear();
        this.channelRoleState.clear();
        return 0;
    }

    @Override
    public int getChannelRole(@NonNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.getChannelRole(channelId);
        Integer role = this.channelRoleState.get(channelId);
        // A channel that has never published reports role 2.
        return role != null ? role : 2;
    }

    @Override
    public boolean isJoinChannel(@NonNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.isJoinChannel(channelId);
        // rooms holds the channels joined through joinChannel and not yet left.
        return this.rooms.contains(channelId);
    }

    @Override
    public int joinChannel(@NonNull String channelId, @NonNull String token) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        Intrinsics.checkNotNullParameter(token,"token");
        super.joinChannel(channelId, token);
        ZegoEngineHolder holder = ZegoEngineHolder.INSTANCE;
        ZegoExpressEngine expressEngine = holder.getRtcEngine();
        // With no engine, nothing is logged in and the channel is not recorded, yet 0 is still
        // returned.
        if (expressEngine != null) {
            EngineConfig engine = holder.getEngineConfigBean();
            ZegoRoomConfig roomConfig = new ZegoRoomConfig();
            roomConfig.token = token;
            // The user is built from the config's uid and userName, and both are null when no
            // config is stored.
            expressEngine.loginRoom(channelId, new ZegoUser(engine != null ? engine.uid : null, engine != null ? engine.userName : null), roomConfig);
            if (!this.rooms.contains(channelId)) {
                this.rooms.add(channelId);
            }
        }

        return 0;
    }

    @Override
    public int leaveChannel(@NonNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.leaveChannel(channelId);
        ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
        if (engine != null) {
            engine.logoutRoom(channelId);
        }
        this.rooms.remove(channelId);

        // The per-user overrides are cleared for every room, not just the one left. voiceInfo and
        // this room's stream list are kept.
        this.unMuteList.clear();
        this.muteList.clear();
        return 0;
    }

    @Override
    public void release() {
        super.release();
        // After this, the handler is null and channel state is empty.
        this.rooms.clear();
        this.channelRoleState.clear();
        this.channelJoinState.clear();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        this.handler = null;
    }

    @Override
    public int muteRemoteAudioStream(@NonNull String channelId, int uid, boolean muted) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.muteRemoteAudioStream(channelId, uid, muted);
        // The uid becomes its decimal string, for example 42 becomes "42", to match the stream
        // user ids checked by the listener.
        String userId = String.valueOf(uid);
        if (muted) {
            this.muteList.add(userId);
            this.unMuteList.remove(userId);
        } else {
            this.muteList.remove(userId);
            this.unMuteList.add(userId);
        }

        // The sets only affect streams that arrive later. Streams already playing are handled
        // through the wrapped engine by uid.
        this.rtcEngine.muteRemoteStreamByUid(uid, muted);
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(@NonNull String channelId, boolean muted) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.muteAllRemoteAudioStreams(channelId, muted);
        // Clearing the overrides makes the room-wide state win. Only streams tracked under
        // channelId are changed; for example, muting "r1" with streams s1 and s2 mutes both and
        // stores r1 as false in voiceInfo.
        this.muteList.clear();
        this.unMuteList.clear();
        for (Map.Entry<String, ArrayList<String>> entry : this.roomId2StreamList.entrySet()) {
            String roomId = entry.getKey();
            if (TextUtils.equals(roomId, channelId)) {
                for (String streamID : entry.getValue()) {
                    this.log("muteAllRemoteAudioStreams, roomId: " + roomId + ", streamId: " + streamID + ", muted: " + muted);
                    ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
                    if (engine != null) {
                        engine.mutePlayStreamAudio(streamID, muted);
                    }
                }
            }
        }
        // voiceInfo holds whether the room's remote audio is unmuted
        this.voiceInfo.put(channelId, !muted);
        return 0;
    }

    @Override
    public int stopPublishChannel(@NonNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.stopPublishChannel(channelId);
        this.log("stopPublishChannel, channelId: " + channelId + ",没用到 channelId");
        ZegoExpressEngine engine = ZegoEngineHolder.INSTANCE.getRtcEngine();
        if (engine != null) {
            // This stops the main publish stream whatever channelId is, then marks only this
            // channel as role 2.
            engine.stopPublishingStream();
        }

        this.channelRoleState.put(channelId, 2);
        return 0;
    }

    @Override
    public int startPublishChannel(@NonNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        super.startPublishChannel(channelId);
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = channelId;
        this.log("startPublishChannel， channelId： " + channelId);
        ZegoEngineHolder holder = ZegoEngineHolder.INSTANCE;
        ZegoExpressEngine engine = holder.getRtcEngine();
        if (engine != null) {
            // The stream id is derived from the local user id and the channel id.
            engine.startPublishingStream(ZegoRtcEngine.uidAndRoomId2StreamId(holder.getUserId(), channelId), config, ZegoPublishChannel.MAIN);
        }
        // The role is recorded as 1 even when no engine exists and nothing was published.
        this.channelRoleState.put(channelId, 1);
        return 0;
    }

    @Override
    public void renewToken(@NonNull String channelId, @NonNull String newToken) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        Intrinsics.checkNotNullParameter(newToken,"token");
        super.renewToken(channelId, newToken);
        // Token renewal is delegated to the wrapped engine for this room.
        this.rtcEngine.renewToken(channelId, newToken);
    }

    @Override
    public void setChannelEventHandlerAdapter(@NonNull String channelId, @NonNull ChannelEventAdapter rtcChannelEventHandlerAdapter) {
        Intrinsics.checkNotNullParameter(channelId,"channelId");
        Intrinsics.checkNotNullParameter(rtcChannelEventHandlerAdapter,"rtcChannelEventHandlerAdapter");
        super.setChannelEventHandlerAdapter(channelId, rtcChannelEventHandlerAdapter);
        // The channel id reaches only the superclass; the stored adapter receives events for all
        // rooms.
        this.callback = rtcChannelEventHandlerAdapter;
    }

    private final void log(String msg) {
        if (msg != null) {
            Logger.i("SwRtcEngine", msg);
        }

    }
}
