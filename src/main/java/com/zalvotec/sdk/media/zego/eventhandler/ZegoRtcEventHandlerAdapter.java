/*
 * Translates Zego Express engine callbacks into calls on the registered AudioVolumeListener
 * objects and on an optional ZegoStreamListener. The constructor builds one IZegoEventHandler
 * whose callbacks turn stream ids or user ids into integer uids, record remote users whose video
 * has shown in cameraCache and present streams in streamCache, and move a small connection state
 * machine held in currentState. Role, stream id, room id, stream listener and the local-level flag
 * come in through setters and are read when events arrive, so they must be set before the matching
 * engine events.
 */
package com.zalvotec.sdk.media.zego.eventhandler;

import android.text.TextUtils;

import com.zalvotec.sdk.media.zego.engine.ZegoRtcEngine;
import com.zalvotec.sdk.media.zego.listener.ZegoStreamListener;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.EngineEventHandlerHolder;
import unnamed.ErrorCodes;
import unnamed.PolarisLogger;

/**
 * Owns the engine handler returned by getRealEventHandler and the state its callbacks share; the
 * loop variable named listener inside the callbacks shadows the ZegoStreamListener field of the
 * same name.
 */
public class ZegoRtcEventHandlerAdapter extends EngineEventHandlerHolder<IZegoEventHandler> {

    /**
     * Passed as the reason argument of onRemoteVideoStateChanged both on a first decoded remote
     * frame and when a known camera reopens, so listeners get the same signal in both cases.
     */
    public static final int REASON_ON_FIRST_REMOTE_VIDEO_FRAME = -100;
    private static final int ZEGO_CONNECT_STATE_CONNECTED = 1;
    private static final int ZEGO_CONNECT_STATE_DISCONNECTED = 2;
    private static final int ZEGO_CONNECT_STATE_INTERRUPTED = -1;
    private static final int ZEGO_CONNECT_STATE_IDLE = 0;
    /**
     * Sound levels below this are dropped before scaling; 4.9 is discarded, while 5.0 is kept and
     * scaled to 12 (5.0 × 2.55 = 12.75, truncated).
     */
    private static final float VOLUME_THRESHOLD = 5.0F;

    /**
     * Goes from IDLE to CONNECTED on the first connect, to INTERRUPTED on the listed room error
     * codes, and to DISCONNECTED on a clean disconnect; being INTERRUPTED turns the next CONNECTED
     * into a rejoin report.
     */
    private int currentState = ZEGO_CONNECT_STATE_IDLE;
    /**
     * Keyed by the stream's user id string, filled on stream ADD and cleared on any other update
     * type; getStreamCache hands out this same map.
     */
    private final Map<String, ZegoStream> streamCache = new ConcurrentHashMap<>();
    /**
     * Holds uids whose first remote video frame was received; camera state changes are reported
     * only for uids in this set.
     */
    private final Set<Integer> cameraCache = new HashSet<>();
    private int role;
    private String streamId;
    private ZegoStreamListener listener;
    private String roomId;
    private boolean enableLocalLevel;

    private final IZegoEventHandler rtcEngineEventHandler;

    @Override
    public IZegoEventHandler getRealEventHandler() {
        return rtcEngineEventHandler;
    }

    /**
     * A userId that is not an integer is replaced by 0, which is then the uid passed to
     * onRejoinChannelSuccess.
     */
    public ZegoRtcEventHandlerAdapter(String userId) {
        int userIdInt;
        try {
            userIdInt = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            userIdInt = 0;
            e.printStackTrace();
        }

        // Copied into a final local so the anonymous handler can capture it.
        final int finalUserIdInt = userIdInt;

        rtcEngineEventHandler = new IZegoEventHandler() {

            @Override
            public void onDebugError(int errorCode, String funcName, String info) {
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "onDebugError: errorCode = " + errorCode + ", funcName = " + funcName + ", info = " + info);
            }

            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String streamID) {
                // Parses the uid from the stream id, adds it to cameraCache, then sends each
                // listener a video-on state change followed by a first-decoded call with zero
                // dimensions and elapsed time; an unparsable stream id skips all of this.
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LK Zego ==首次进入开视频的房间会回调，onFirstRemoteVideoDecoded=== streamID：" + streamID);
                int uid;
                try {
                    uid = Integer.parseInt(ZegoRtcEngine.streamId2UserId(streamID));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                cameraCache.add(uid);
                for (AudioVolumeListener listener : eventHandlers) {
                    listener.onRemoteVideoStateChanged(uid, 1, REASON_ON_FIRST_REMOTE_VIDEO_FRAME, 0);
                    listener.onFirstRemoteVideoDecoded(uid, 0, 0, 0);
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errCode, JSONObject extendedData) {
                // The room id is taken from the stream id rather than passed in, and is forwarded
                // when playback starts.
                String rtcRoomId = ZegoRtcEngine.streamId2RtcRoomId(streamID);
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LK Zego : onPlayerStateUpdate: streamID = " + streamID + " , rtcRoomId: " + rtcRoomId + ", state = " + state + ", errCode = " + errCode);
                // A PLAYING update with no error calls startPlayingStream again, on top of the
                // call made when the stream was added.
                if (state == ZegoPlayerState.PLAYING && errCode == 0) {
                    if (listener != null) {
                        listener.startPlayingStream(streamID, rtcRoomId);
                    }
                }

                // A clean stop removes the uid from cameraCache, so later camera updates for that
                // user are ignored until a new first frame arrives.
                if (state == ZegoPlayerState.NO_PLAY && errCode == 0) {
                    int uid;
                    try {
                        uid = Integer.parseInt(ZegoRtcEngine.streamId2UserId(streamID));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    cameraCache.remove(uid);
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errCode, JSONObject extendedData) {
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LK Zego : onPublisherStateUpdate: streamID = " + streamID + ", state = " + state + ", errCode = " + errCode);
            }

            @Override
            public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                super.onRemoteCameraStateUpdate(streamID, state);
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LK Zego--- onRemoteCameraStateUpdate ==== streamID: "+ streamID +", state: " +state);
                int uid;
                try {
                    uid = Integer.parseInt(ZegoRtcEngine.streamId2UserId(streamID));
                } catch (NumberFormatException e){
                    e.printStackTrace();
                    return;
                }
                // Only users already in cameraCache are reported: OPEN replays the first-frame
                // pair of callbacks, and any other state sends video state 0 and
                // onCloseRemoteVideo.
                if (cameraCache.contains(uid)) {
                    if (state == ZegoRemoteDeviceState.OPEN){
                        for (AudioVolumeListener listener : eventHandlers) {
                            listener.onRemoteVideoStateChanged(uid, 1, REASON_ON_FIRST_REMOTE_VIDEO_FRAME, 0);
                            listener.onFirstRemoteVideoDecoded(uid, 0, 0, 0);
                        }
                    }else {
                        for (AudioVolumeListener listener : eventHandlers) {
                            listener.onRemoteVideoStateChanged(uid, 0, 0, 0);
                            listener.onCloseRemoteVideo(uid);
                        }
                    }
                }
            }

            @Override
            public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                String uid;
                try {
                    uid = ZegoRtcEngine.streamId2UserId(streamID);
                    PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LKK --- onRemoteMicStateUpdate ==== " + uid);
                    // An empty uid ends the callback; the flag passed to onUserMuteAudio is true
                    // only for the OPEN state.
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    for (AudioVolumeListener listener : eventHandlers) {
                        listener.onUserMuteAudio(Integer.parseInt(uid), state == ZegoRemoteDeviceState.OPEN);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap) {
                // Builds one list from the whole map and sends it to each listener once, even if
                // every entry was filtered out and the array is empty.
                List<AudioVolumeInfo> speakers = new ArrayList<>(hashMap.size());
                for (Map.Entry<String, Float> speaker : hashMap.entrySet()) {
                    String uid = ZegoRtcEngine.streamId2UserId(speaker.getKey());
                    if (TextUtils.isEmpty(uid)) {
                        continue;
                    }
                    float soundLevel = speaker.getValue();
                    if (soundLevel < VOLUME_THRESHOLD) {
                        continue;
                    }
                    AudioVolumeInfo volumeInfo = new AudioVolumeInfo();
                    // An empty or non-numeric user id is skipped.
                    try {
                        volumeInfo.uid = Integer.parseInt(uid);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Scales by 2.55 so a level of 100 becomes 255, matching the 255 passed with
                    // the array; a level of 40 becomes 102.
                    volumeInfo.volume = (int) (soundLevel * 2.55F);
                    speakers.add(volumeInfo);
                }
                for (AudioVolumeListener listener : eventHandlers) {
                    listener.onAudioVolumeIndication(speakers.toArray(new AudioVolumeInfo[speakers.size()]), 255);
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {


                // CONNECTED is handled for any room id, while disconnect and error handling below
                // needs the room id set through setRoomId.
                if (state == ZegoRoomState.CONNECTED) {
                    if (listener != null) {
                        // Publishing starts only when role is 1 and a non-empty stream id has
                        // already been set.
                        if (role == 1 && !TextUtils.isEmpty(streamId)) {
                            listener.startPublishingStream(roomID, streamId);
                        }
                    }

                    // After an interruption, listeners get a rejoin with the seconds since their
                    // interceptTime, which is set only on DISCONNECTED events; 4500 ms elapsed
                    // gives 4 through integer division.
                    if (currentState == ZEGO_CONNECT_STATE_INTERRUPTED) {
                        currentState = ZEGO_CONNECT_STATE_CONNECTED;
                        for (AudioVolumeListener listener : eventHandlers) {
                            listener.onRejoinChannelSuccess(roomID, finalUserIdInt, (int) ((System.currentTimeMillis() - listener.interceptTime) / 1000));
                        }
                    } else {
                        currentState = ZEGO_CONNECT_STATE_CONNECTED;
                        for (AudioVolumeListener listener : eventHandlers) {
                            // A first connect resets each listener's startConnectTime, the base
                            // for the durations reported on leave, then calls both
                            // onJoinChannelSuccess overloads.
                            listener.startConnectTime = System.currentTimeMillis();
                            listener.onJoinChannelSuccess();
                            listener.onJoinChannelSuccess(roomID);
                        }
                    }
                } else if (TextUtils.equals(roomId, roomID)) {
                    if (state == ZegoRoomState.DISCONNECTED) {
                        if (listener != null) {
                            // With role 1 the stream listener is told to stop publishing on any
                            // DISCONNECTED state, whatever the error code.
                            if (role == 1) {
                                listener.stopPublishingStream();
                            }
                        }

                        // Only a disconnect with error code 0 counts as a normal leave: it stamps
                        // interceptTime, reports seconds since startConnectTime and calls
                        // leaveRoomListener if one is set.
                        if (errorCode == 0) {
                            currentState = ZEGO_CONNECT_STATE_DISCONNECTED;
                            for (AudioVolumeListener listener : eventHandlers) {
                                listener.interceptTime = System.currentTimeMillis();
                                listener.onLeaveChannel((int) ((System.currentTimeMillis() - listener.startConnectTime) / 1000));
                            }
                            if (leaveRoomListener != null){
                                leaveRoomListener.onLeaveRoom();
                            }
                        }
                    }
                    // Runs for any non-CONNECTED state in the matching room, so an error code can
                    // arrive with DISCONNECTED or another state.
                    if (errorCode != 0) {
                        int error;
                        switch (errorCode) {
                            case 1002050:
                            case 1002051:
                            case 1002052:
                            case 1002055:
                            case 1003020:
                            case 1003029:
                            case 1004020:

                                // These codes mark the connection INTERRUPTED and notify
                                // listeners, so the next CONNECTED reports a rejoin instead of a
                                // fresh join.
                                currentState = ZEGO_CONNECT_STATE_INTERRUPTED;
                                for (AudioVolumeListener listener : eventHandlers) {
                                    listener.onConnectionInterrupted();
                                }

                                break;

                            default:
                                error = ErrorCodes.NONE;
                                // Other codes map to an ErrorCodes value by range or exact match;
                                // for example 1002005 falls in 1002002–1002013 and becomes
                                // VOICE_SERVER_ERROR, while a code in no range stays NONE.
                                if (errorCode >= 1002002 && errorCode <= 1002013) {
                                    error = ErrorCodes.VOICE_SERVER_ERROR;
                                } else if (errorCode == 1000001) {
                                    error = ErrorCodes.INVALID_TOKEN;
                                } else if (errorCode == 1001000 || errorCode == 1001004 || errorCode == 1000037) {
                                    error = ErrorCodes.JOIN_ROOM_ERROR;
                                } else if (errorCode == 1002033) {
                                    error = ErrorCodes.NOT_READY;
                                } else if (errorCode >= 1002061 && errorCode <= 1002063) {
                                    error = ErrorCodes.PUBLISH_STREAM_ERROR;
                                }
                                // Codes that map to NONE produce no listener callback, only the
                                // log lines at the end of this method.
                                if (error != ErrorCodes.NONE) {
                                    for (AudioVolumeListener listener : eventHandlers) {
                                        listener.onJoinRoomError("ZEGO", error, errorCode);
                                    }
                                }

                        }
                    }
                }

                // Unlike the room-filtered block above, this runs for DISCONNECTED in any room and
                // calls the two-argument onLeaveChannel, again stamping interceptTime.
                if (state == ZegoRoomState.DISCONNECTED) {
                    for (AudioVolumeListener listener : eventHandlers) {
                        listener.interceptTime = System.currentTimeMillis();
                        listener.onLeaveChannel(roomID, (int) ((System.currentTimeMillis() - listener.startConnectTime) / 1000));
                    }
                }

                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LKK onRoomStateUpdate: " + "roomID = " + roomID + ", state = " + state + ", errorCode = " + errorCode);

                if (errorCode != 0) {
                    PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LKK onError === error：" + errorCode);
                }
            }

            @Override
            public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
                super.onRoomStreamExtraInfoUpdate(roomID, streamList);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList,
                                           JSONObject extendedData) {
                PolarisLogger.i("ZegoRtcEventHandlerAdapter", "LK Zego : onRoomStreamUpdate: roomID = " + roomID + ", updateType = " + updateType);
                // With no stream listener set, stream updates are ignored entirely: nothing is
                // cached, played or sent to the audio listeners.
                if (listener != null) {
                    listener.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                    // Any update type other than ADD is treated as removal of every stream in the
                    // list.
                    if (updateType == ZegoUpdateType.ADD) {
                        for (ZegoStream stream : streamList) {
                            streamCache.put(stream.user.userID, stream);
                            listener.startPlayingStream(stream.streamID, roomID);
                        }
                    } else {
                        for (ZegoStream stream : streamList) {
                            streamCache.remove(stream.user.userID);
                            // userID is parsed to match cameraCache's Integer keys; a non-numeric
                            // id leaves the camera entry in place.
                            try {
                                cameraCache.remove(Integer.parseInt(stream.user.userID));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            listener.stopPlayingStream(stream.streamID, roomID);
                        }
                    }
                    // Each audio listener gets one call per stream, with 1 for ADD and 0 for every
                    // other update type.
                    for (AudioVolumeListener audioVolumeListener : eventHandlers) {
                        for (ZegoStream stream : streamList) {
                            audioVolumeListener.onRoomStreamUpdate(roomID, stream.streamID, updateType == ZegoUpdateType.ADD ? 1 : 0);
                        }
                    }
                }
            }

            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                // The try surrounds the whole loop, so an exception from one listener is printed
                // and the remaining listeners are not notified.
                try {
                    PolarisLogger.i("ZegoRtcEventHandlerAdapter", "onRoomTokenWillExpire");
                    for (AudioVolumeListener listener : eventHandlers) {
                        listener.onTokenPrivilegeWillExpire(roomID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

                // Users with non-numeric ids are skipped; DELETE reports each user offline and
                // every other update type reports them joined, both with 0 as the second argument.
                for (ZegoUser user : userList) {
                    int uid;
                    try {
                        uid = Integer.parseInt(user.userID);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (updateType == ZegoUpdateType.DELETE) {
                        for (AudioVolumeListener listener : eventHandlers) {
                            listener.onUserOffline(uid, 0);
                        }
                    } else {
                        for (AudioVolumeListener listener : eventHandlers) {
                            listener.onUserJoined(uid, 0);
                        }
                    }
                }
            }

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                // Local levels are reported only after setEnableLocalLevel(true) and only at or
                // above the threshold, scaled as for remote levels.
                if (!enableLocalLevel) {
                    return;
                }
                if (soundLevel < VOLUME_THRESHOLD) {
                    return;
                }
                AudioVolumeInfo[] vif = new AudioVolumeInfo[1];
                vif[0] = new AudioVolumeInfo();
                // Uid 0 marks the single entry as the local capture level.
                vif[0].uid = 0;
                vif[0].volume = (int) (soundLevel * 2.55F);
                for (AudioVolumeListener listener : eventHandlers) {
                    listener.onAudioVolumeIndication(vif, 255);
                }
            }

        };
    }

    /**
     * Returns the live cache that the callbacks update, not a snapshot.
     */
    public Map<String, ZegoStream> getStreamCache() {
        return streamCache;
    }

    public void setEnableLocalLevel(boolean enable) {
        enableLocalLevel = enable;
    }

    /**
     * Read on CONNECTED and DISCONNECTED; only the value 1 triggers publishing start and stop.
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Must be non-empty before the room connects for publishing to start.
     */
    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /**
     * Until this is set, stream add and remove events are dropped and playback and publishing are
     * never started.
     */
    public void setZegoSteamListener(ZegoStreamListener listener) {
        this.listener = listener;
    }


    /**
     * Compared with each room event's id to decide whether disconnects and errors are handled.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
