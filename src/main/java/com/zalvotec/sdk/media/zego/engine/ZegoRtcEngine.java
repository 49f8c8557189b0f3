/*
 * Adapts the app's generic RTC engine wrapper to the Zego Express SDK. It creates one engine
 * through ZegoEngineHolder, logs in to rooms, publishes and plays streams, and drives the camera,
 * audio, effect playback, music mixing, recording and CDN transcoding. Remote views are kept as
 * ZegoCanvas objects keyed by user id, and stream ids are built as "(uid_roomId_ZEGO)", so play,
 * mute and mixer inputs all follow one naming rule. create() must run first, because many methods
 * skip their engine calls while mRtcEngine is null. destroy() tears down the players, engine and
 * adapter and resets the state, so create() can build again.
 */
package com.zalvotec.sdk.media.zego.engine;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.media.wbrtc.bean.BeautyBean;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.sdk.media.zego.eventhandler.ZegoRtcEventHandlerAdapter;
import com.zalvotec.sdk.media.zego.listener.ZegoStreamListener;
import com.zalvotec.sdk.media.zego.utils.AacEncode;
import com.zalvotec.sdk.media.zego.utils.ConvertZegoConfig;
import unnamed.NetworkUtils;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoMixerInputContentType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoMixerInput;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoMixerVideoConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoWatermark;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.EngineConfig;
import unnamed.AudioVolumeListener;
import unnamed.PolarisLogger;
import unnamed.Logger;
import unnamed.PreviewCallback;
import unnamed.LoginConfig;
import unnamed.MultiChannelEngine;
import unnamed.RtcEngineWrapper;
import unnamed.VideoEncoderConfig;
import unnamed.PaddingConfig;
import unnamed.MediaRelayConfig;
import unnamed.ChannelInfo;

/**
 * 即构引擎的桥接层
 */
@Keep
public class ZegoRtcEngine extends RtcEngineWrapper implements ZegoStreamListener {


    /**
     * Canvas for the local preview, set by setupLocalVideo; startPreview does nothing while it is
     * null.
     */
    private ZegoCanvas localZegoCanvas;
    /**
     * Remote render canvases keyed by numeric user id. startPlayingStream looks up the canvas here
     * by the user id parsed from the stream id, so a view must be registered before its stream is
     * played for video to show.
     */
    private final ArrayMap<Integer, ZegoCanvas> remoteZegoCanvasMap = new ArrayMap<>();

    /**
     * engine
     */
    private ZegoExpressEngine mRtcEngine;
    /**
     * Audio format for the mixed-audio observer. initAudioData builds it on the first
     * startAudioRecording call, and the AacEncode instance is built from it.
     */
    private ZegoAudioFrameParam zegoAudioFrameParam;
    /**
     * Callback selector passed to startAudioDataObserver; initAudioData sets it to the MIXED flag
     * only.
     */
    private int bitmask;
    /**
     * Encoder for recorded mixed audio. It is created once, kept across stopRecord and
     * startAudioRecording cycles, and released only in destroy.
     */
    private AacEncode aacEncode;
    private ZegoRtcEventHandlerAdapter engineEventHandler;

    /**
     * CDN target of the current transcoding. While it is null, updateRtmpTranscoding rebuilds the
     * mixer task without starting it.
     */
    private String cdnUrl;
    /**
     * Mixer task id, made of the room id followed by the uid and set in joinRoom; room "r1" and
     * uid "42" give "r142". updateRtmpTranscoding returns early until it is set.
     */
    private String taskId;
    /**
     * Last encoder settings applied while the engine existed. The mixer canvas size, frame rate
     * and bitrate are derived from it.
     */
    private VideoEncoderConfig videoEncoderConfiguration;
    /**
     * Mixer task rebuilt on each successful updateRtmpTranscoding, then started by the transcoding
     * start path and stopped by stopRtmpStream.
     */
    private ZegoMixerTask zegoMixerTask;

    /**
     * Background-music player, created lazily by createAudioMixing and shared by all the mixing
     * controls.
     */
    private ZegoMediaPlayer mediaPlayer = null;
    private ZegoAudioEffectPlayer audioEffectPlayer;
    /**
     * Becomes true once a captured texture has been reported after the last stopPreview.
     */
    private boolean isFirstFrame = false;

    /**
     * Mirror choice remembered so that switchCamera can restore it when returning to the front
     * camera.
     */
    private boolean isMirror = true;


    /**
     * Builds the event adapter for this uid up front; create() rebuilds it only after destroy()
     * has cleared it.
     */
    public ZegoRtcEngine(EngineConfig engineConfigBean) {
        this.engineConfigBean = engineConfigBean;
        wbLiveEventHandlerAdapter = new ZegoRtcEventHandlerAdapter(engineConfigBean.uid);
        engineEventHandler = (ZegoRtcEventHandlerAdapter) wbLiveEventHandlerAdapter;
    }


    /**
     * create rtc engine
     */
    @Override
    public void create() {
        super.create();
        // Returning here keeps one engine and one effect player across repeated create calls.
        if (mRtcEngine != null) {
            return;
        }
        // Set before the holder creates the engine. Multi-room mode is what lets
        // startChannelMediaRelay log in to extra rooms while the main room stays joined.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);
        if (engineEventHandler == null && engineConfigBean != null) {
            wbLiveEventHandlerAdapter = new ZegoRtcEventHandlerAdapter(engineConfigBean.uid);
            engineEventHandler = (ZegoRtcEventHandlerAdapter) wbLiveEventHandlerAdapter;
        }
        if (engineEventHandler == null) {
            Logger.d(TAG, "LKK - 请先设置ZegoRtcEventHandlerAdapter");
            return;
        }

        // The holder owns engine creation: it is first given the engine settings, then the
        // adapter's real handler, so engine events reach the adapter.
        ZegoEngineHolder engineHolder = ZegoEngineHolder.INSTANCE;
        engineHolder.init(engineConfigBean);
        engineHolder.create(engineEventHandler.getRealEventHandler());

        mRtcEngine = engineHolder.getRtcEngine();

        // From here on, stream events from the adapter come back to this object, and the effect
        // player is created once for this engine.
        if (mRtcEngine != null) {
            if (engineEventHandler != null) {
                engineEventHandler.setZegoSteamListener(this);
            }
            audioEffectPlayer = createEffectPlayer();
        }
    }

    /**
     * Room stream updates arrive here but are not acted on; playback is started from
     * setRemoteVideo, setMultiRemoteVideo or startPlayingStream.
     */
    @Override
    public void onRoomStreamUpdate(final String roomID, final ZegoUpdateType updateType, final ArrayList<ZegoStream> streamList, final JSONObject extendedData) {
    }

    @Override
    public void startPublishingStream(final String streamID, final String extraInfo) {
        if (mRtcEngine != null) {
            ZegoPublisherConfig config = new ZegoPublisherConfig();
            config.roomID = streamID;
            mRtcEngine.startPublishingStream(extraInfo, config, ZegoPublishChannel.MAIN);
        }
    }

    /**
     * 开启远端视频流
     *
     * @param streamID  拉取的流名
     * @param extraInfo 流所在的房间 id
     */
    @Override
    public void startPlayingStream(final String streamID, final String extraInfo) {
        // The user id is the text between "(" and the first "_" of the stream id, so
        // "(42_r1_ZEGO)" gives "42". It must be numeric because it is parsed to find the canvas;
        // when no canvas is stored, the stream is played with a null canvas.
        if (mRtcEngine != null) {
            String userId = streamId2UserId(streamID);
            if (TextUtils.isEmpty(userId)) {
                return;
            }

            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = extraInfo;

            ZegoCanvas canvas = remoteZegoCanvasMap.get(Integer.parseInt(userId));
            mRtcEngine.startPlayingStream(streamID, canvas, config);
        }
    }

    /**
     * 取消正在发布的流
     */
    @Override
    public void stopPublishingStream() {
        if (mRtcEngine != null) {
            mRtcEngine.stopPublishingStream();
        }
    }

    /**
     * 取消正在拉取的流
     *
     * @param streamID  正在推流或拉流的流名
     * @param extraInfo 流的附加信息，目前没有使用
     */
    @Override
    public void stopPlayingStream(final String streamID, final String extraInfo) {
        if (mRtcEngine != null) {
            mRtcEngine.stopPlayingStream(streamID);
        }
    }

    /**
     * 开始推流预览
     */
    @Override
    public void startPreview() {
        // Beauty effects are switched on before the preview starts. The stored camera facing is
        // applied each time, so a preview resumes on the camera last chosen.
        super.startPreview();
        if (mRtcEngine != null && localZegoCanvas != null) {
            mRtcEngine.enableEffectsBeauty(true);
            mRtcEngine.startPreview(localZegoCanvas, ZegoPublishChannel.MAIN);
            mRtcEngine.useFrontCamera(isCameraFacingFront);

        }
    }

    /**
     * 关闭推流预览
     */
    @Override
    public void stopPreview() {
        super.stopPreview();
        if (mRtcEngine != null) {
            mRtcEngine.stopPreview();
            // Cleared so that the first texture of the next preview counts as a first frame again.
            isFirstFrame = false;
            if (onCaptureListener != null) {
                onCaptureListener.onCapturerStopped();
            }
        }
    }

    /**
     * 录制音频数据回调
     *
     * @param savePath
     * @param option
     */
    @Override
    public void startAudioRecording(final String savePath, final int option) {
        super.startAudioRecording(savePath, option);
        if (mRtcEngine != null) {
            // Only the first call sets up the 32 kHz stereo mixed-audio format, its data handler
            // and the encoder. Later calls reuse them and only change the save path before
            // restarting the observer.
            if (aacEncode == null) {
                initAudioData();
                aacEncode = new AacEncode(zegoAudioFrameParam);
            }
            aacEncode.setSavePath(savePath);
            mRtcEngine.startAudioDataObserver(bitmask, zegoAudioFrameParam);
        }
    }

    /**
     * 开始转推旁路推流
     *
     * @param cdnUrl      转推cdnURL
     * @param loginConfig 转推配置
     */
    @Override
    public void startRtmpStreamWithTranscoding(final String cdnUrl, final LoginConfig loginConfig) {
        super.startRtmpStreamWithTranscoding(cdnUrl, loginConfig);
        // cdnUrl is cleared first so that updateRtmpTranscoding only rebuilds the mixer task from
        // loginConfig, without starting it. The task is then given this CDN output and started
        // once, here. If updateRtmpTranscoding returned early, zegoMixerTask is null or still
        // holds the task from an earlier call.
        this.cdnUrl = null;
        updateRtmpTranscoding(loginConfig);

        if (mRtcEngine != null) {
            this.cdnUrl = cdnUrl;
            ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
            outputList.add(new ZegoMixerOutput(cdnUrl));
            // With no mixer task nothing starts here. cdnUrl stays set, so a later
            // updateRtmpTranscoding that manages to build the task will start it.
            if (zegoMixerTask != null) {
                zegoMixerTask.setOutputList(outputList);
                mRtcEngine.startMixerTask(zegoMixerTask, new IZegoMixerStartCallback() {
                    @Override
                    public void onMixerStartResult(int errorCode, JSONObject extendedData) {
                        if (errorCode != 0) {
                            Logger.i(TAG, "LK Zego - onMixerStartResult" + ", error code is " + errorCode);
                        } else {
                            Logger.i(TAG, "LK Zego - onMixerStartResult success");
                        }
                    }
                });
            }
        }
    }


    @Override
    public void stopRtmpStream(final String cdnUrl) {
        super.stopRtmpStream(cdnUrl);
        // Clearing the CDN url keeps later updateRtmpTranscoding calls from restarting the mixer.
        // The task object itself is kept and only stopped on the engine.
        this.cdnUrl = null;
        if (mRtcEngine != null) {
            if (zegoMixerTask != null) {
                mRtcEngine.stopMixerTask(zegoMixerTask,
                        new IZegoMixerStopCallback() {
                            @Override
                            public void onMixerStopResult(int errorCode) {
                                if (errorCode != 0) {
                                    Logger.i(TAG, "LK Zego - " + "onMixerStopResult" + ", error code is " + errorCode);
                                } else {
                                    Logger.i(TAG, "LK Zego - " + "onMixerStopResult success");
                                }
                            }
                        });
            }
        }
    }


    /**
     * 加入房间
     *
     * @param channelID 房间标识 roomId = channelID
     */
    @Override
    public void joinRoom(final String channelID) {
        super.joinRoom(channelID);

        // Falls back to a 400 ms sound-level interval when none is given.
        joinRoom(channelID, 400);
    }

    /**
     * 加入房间
     *
     * @param channelID 房间标识
     * @param interval  每{interval}ms一次回调
     */
    @Override
    public void joinRoom(final String channelID, final int interval) {
        super.joinRoom(channelID, interval);
        PolarisLogger.i(TAG, "==joinRoom==roomId===  " + channelID);
        if (engineConfigBean == null) {
            Logger.d(TAG, "LKK - 即构引擎配置参数错误!!");
            return;
        }
        // The previous room is kept only for the logout below. roomId, taskId and interval are
        // updated before the engine and token checks, so they hold the new values even when one of
        // those checks returns early.
        String previousRoomId = roomId;
        roomId = channelID;
        taskId = roomId + engineConfigBean.uid;
        this.interval = interval;

        if (mRtcEngine != null) {
            // The sound-level monitor is restarted with the given interval on every join.
            mRtcEngine.startSoundLevelMonitor(interval);
        } else {
            Logger.i(TAG, "LKK - 即构引擎没有初始化!!");
            return;
        }


        // A room token is required. Without one, the join stops after the fields above are set and
        // before any logout from the previous room.
        if (TextUtils.isEmpty(engineConfigBean.tokenConfig.rtcUidToken)) {
            Logger.i(TAG, "LKK - 即构引擎厂商配置错误!!");
            return;
        }

        if (engineEventHandler != null) {
            engineEventHandler.setStreamId(engineConfigBean.tokenConfig.streamId);
            engineEventHandler.setRoomId(channelID);
        }

        PolarisLogger.i(TAG, "leave channel before join");
        // Logs out of any room already joined before logging in again, so a repeated join or
        // reJoinRoom does not stack room sessions. leaveRoom uses the roomId field, so it is set
        // back to the previous room for the logout and then to the new channel again.
        roomId = previousRoomId;
        leaveRoom();
        roomId = channelID;

        PolarisLogger.i(TAG, "real joinRoom, roomId : " + channelID + ", uid: " + engineConfigBean.uid + ", userName: " + engineConfigBean.userName);


        // Login uses user status notification and the uid token from the config; the user object
        // pairs the configured uid with the user name.
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.isUserStatusNotify = true;
        config.token = engineConfigBean.tokenConfig.rtcUidToken;
        mRtcEngine.loginRoom(channelID, new ZegoUser(engineConfigBean.uid, engineConfigBean.userName), config);

        // Published audio and video both start muted after every join; enableLocalMic and
        // muteLocalVideoStream later unmute them.
        mRtcEngine.mutePublishStreamAudio(true);
        mRtcEngine.mutePublishStreamVideo(true);
    }

    /**
     * 设置用户的角色，决定是否推流
     *
     * @param role 1 为主播开始推流，其他角色停止推流
     */
    @Override
    public void setRole(final int role) {
        // Publishing changes only when a stream id is configured and isJoinRoom reports true. Role
        // 1 publishes the configured stream into the current room, and any other role stops
        // publishing. The adapter is told the role in every case, even when there is no engine.
        super.setRole(role);
        if (mRtcEngine != null) {
            if (engineConfigBean != null && !TextUtils.isEmpty(engineConfigBean.tokenConfig.streamId) && isJoinRoom()) {
                if (role == 1) {
                    ZegoPublisherConfig config = new ZegoPublisherConfig();
                    config.roomID = roomId;
                    mRtcEngine.startPublishingStream(engineConfigBean.tokenConfig.streamId, config, ZegoPublishChannel.MAIN);
                } else {
                    mRtcEngine.stopPublishingStream();
                }
            }
        }
        if (engineEventHandler != null) {
            engineEventHandler.setRole(role);
        }
    }

    /**
     * 设置直播音频属性
     *
     * @param rtcConfig 直播类型
     */
    @Override
    public void setAudioProfile(final RtcConfig rtcConfig) {
        // ConvertZegoConfig turns the app config into a Zego audio config. An agoraScene of 0 also
        // makes this user a publisher through setRole(1).
        super.setAudioProfile(rtcConfig);
        if (mRtcEngine != null) {
            PolarisLogger.i(TAG, "setAudioProfile --- " + rtcConfig.toString());
            mRtcEngine.setAudioConfig(ConvertZegoConfig.configuration2Zego(rtcConfig));
            if (rtcConfig.agoraScene == 0) {
                setRole(1);
            }
        }
    }

    /**
     * 切换扬声器与听筒
     *
     * @param enable 是否使用扬声器
     */
    @Override
    public void setEnableSpeakerphone(final boolean enable) {
        super.setEnableSpeakerphone(enable);
        if (mRtcEngine != null) {
            mRtcEngine.setAudioRouteToSpeaker(enable);
        }
    }

    @Override
    public MultiChannelEngine getRtcChannelWrapper() {
        // Returns a new channel wrapper bound to this engine on every call.
        super.getRtcChannelWrapper();
        return new ZegoRtcChannelWrapper(this);
    }

    @Override
    public VideoEncoderConfig getVideoConfig() {
        // Stays null until setVideoConfig has been called while the engine existed.
        super.getVideoConfig();
        return videoEncoderConfiguration;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Reports no network when the engine settings are missing.
        if (engineConfigBean != null) {
            return NetworkUtils.isNetworkAvailable(engineConfigBean.context);
        }
        return false;
    }

    @Override
    public void setMultiRemoteVideo(final int uid, final View remoteView, final String roomId) {
        // Plays the stream of uid in the given room, which may differ from the joined room. A null
        // view drops the canvas and stops that stream, but only while in a room. mRtcEngine is
        // used without a null check here, so create() must have run.
        super.setMultiRemoteVideo(uid, remoteView, roomId);
        PolarisLogger.i(TAG, "LK Zego : setMultiRemoteVideo uid:" + uid + "，remoteView:" + remoteView + "，roomId:" + roomId);

        if (remoteView != null) {
            ZegoCanvas canvas = new ZegoCanvas(remoteView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            remoteZegoCanvasMap.put(uid, canvas);


            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = roomId;
            mRtcEngine.startPlayingStream(uidAndRoomId2StreamId(String.valueOf(uid), roomId), canvas, config);
        } else {
            remoteZegoCanvasMap.remove(uid);
            if (isJoinRoom()) {
                mRtcEngine.stopPlayingStream(uidAndRoomId2StreamId(String.valueOf(uid), roomId));
            }
        }
    }

    @Override
    public void setRemoteVideo(final int uid, final View remoteView, final boolean autoPlayVideo) {
        // Works like setMultiRemoteVideo but always uses the current roomId. A null view drops the
        // canvas; if autoPlayVideo is set and the user is in a room, the stream is started again
        // with a null canvas. mRtcEngine is used unchecked here as well.
        super.setRemoteVideo(uid, remoteView, autoPlayVideo);

        PolarisLogger.i(TAG, "LK Zego : setRemoteVideo uid:" + uid + "，remoteView" + remoteView);

        if (remoteView != null) {

            ZegoCanvas canvas = new ZegoCanvas(remoteView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            remoteZegoCanvasMap.put(uid, canvas);

            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = roomId;
            mRtcEngine.startPlayingStream(uidAndRoomId2StreamId(String.valueOf(uid), roomId), canvas, config);


        } else {
            remoteZegoCanvasMap.remove(uid);
            if (isJoinRoom() && autoPlayVideo) {

                ZegoPlayerConfig config = new ZegoPlayerConfig();
                config.roomID = roomId;
                mRtcEngine.startPlayingStream(uidAndRoomId2StreamId(String.valueOf(uid), roomId), null, config);
            }
        }
    }

    public void setRemoteZegoCanvasViewMode(final int uid, ZegoViewMode viewMode) {
        // Changes the stored canvas object for this uid; unknown uids are ignored.
        ZegoCanvas canvas = remoteZegoCanvasMap.get(uid);
        if (canvas == null) {
            return;
        }
        canvas.viewMode = viewMode;
    }

    public void setLocalZegoCanvasViewMode(ZegoViewMode viewMode) {
        // Ignored until setupLocalVideo has supplied a canvas.
        if (localZegoCanvas == null) {
            return;
        }
        localZegoCanvas.viewMode = viewMode;
    }

    /**
     * @param localView  用于显示视频的view
     * @param renderMode 渲染模式
     */
    @Override
    public void setupLocalVideo(final View localView, final int renderMode) {
        super.setupLocalVideo(localView, renderMode);

        // Each call replaces the local canvas with a new ASPECT_FILL canvas, or clears it when the
        // view is null, which makes startPreview a no-op.
        if (localView != null) {
            localZegoCanvas = new ZegoCanvas(localView);
            localZegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        } else {
            localZegoCanvas = null;
        }
    }

    /**
     * 取消或恢复设置所有的音频流
     *
     * @param mute
     */
    @Override
    public void muteAllRemoteStream(final boolean mute) {
        super.muteAllRemoteStream(mute);
        if (mRtcEngine != null) {
            mRtcEngine.muteAllPlayStreamAudio(mute);
        }
    }

    /**
     * @param uid  用户id
     * @param mute true表示停止拉取该用户的音频，false表示恢复
     */
    @Override
    public void muteRemoteStreamByUid(final int uid, final boolean mute) {
        super.muteRemoteStreamByUid(uid, mute);
        if (mRtcEngine != null) {
            // The stream is looked up by the uid string in the adapter's stream cache; a uid with
            // no cached stream is ignored.
            ZegoStream streamInfo = engineEventHandler.getStreamCache().get(String.valueOf(uid));
            if (streamInfo != null) {
                mRtcEngine.mutePlayStreamAudio(streamInfo.streamID, mute);
            }
        }
    }


    @Override
    public void muteAllRemoteVideoStream(final boolean mute) {
        super.muteAllRemoteVideoStream(mute);
        if (mRtcEngine != null) {
            mRtcEngine.muteAllPlayStreamVideo(mute);
        }
    }

    @Override
    public void muteRemoteVideoStreamByUid(final int uid, final boolean mute) {
        super.muteRemoteVideoStreamByUid(uid, mute);
        if (mRtcEngine != null) {
            // Same cache lookup as muteRemoteStreamByUid, applied to video.
            ZegoStream streamInfo = engineEventHandler.getStreamCache().get(String.valueOf(uid));
            if (streamInfo != null) {
                mRtcEngine.mutePlayStreamVideo(streamInfo.streamID, mute);
            }
        }
    }

    @Override
    public int addVideoWatermark(final String watermarkUrl, final PaddingConfig watermark) {
        super.addVideoWatermark(watermarkUrl, watermark);
        if (mRtcEngine != null) {
            // The padding insets are used directly as the watermark rectangle's left, top, right
            // and bottom.
            PaddingConfig.Insets region = watermark.padding;
            Rect rect = new Rect(region.left, region.top, region.right, region.bottom);
            ZegoWatermark zegoWatermark = new ZegoWatermark(watermarkUrl, rect);
            mRtcEngine.setPublishWatermark(zegoWatermark, true);
            return 0;
        }
        // Returns -1 when the engine has not been created.
        return -1;
    }


    /**
     * 停止或恢复发送本地视频流
     *
     * @param bearing true表示停止发送本地视频，false表示恢复发送
     * @return 0
     */
    @Override
    public int muteLocalVideoStream(final boolean bearing) {
        super.muteLocalVideoStream(bearing);
        // The method returns 0 whether or not the engine exists.
        if (mRtcEngine != null) {
            mRtcEngine.mutePublishStreamVideo(bearing);
        }
        return 0;
    }

    /**
     * 开始预加载的音频
     *
     * @param filePath 音套的路径
     */
    @Override
    public void startAudioMixing(final String filePath, final boolean loopback, final int cycle) {
        super.startAudioMixing(filePath, loopback, cycle);
        // Delegates with local set to false, so the music is also mixed into the published stream.
        this.startAudioMixing(filePath, false, loopback, cycle);
    }

    public ZegoMediaPlayer createAudioMixing() {
        // The player is created on first use and then reused, which requires the engine from
        // create(). Its event handler turns player state and error updates into mixing callbacks
        // for every listener registered on the event adapter.
        if (mediaPlayer != null) {
            return mediaPlayer;
        }

        mediaPlayer = mRtcEngine.createMediaPlayer();

        mediaPlayer.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerNetworkEvent(ZegoMediaPlayer zegoMediaPlayer, ZegoMediaPlayerNetworkEvent zegoMediaPlayerNetworkEvent) {
                PolarisLogger.i(TAG, "onMediaPlayerNetworkEvent: " + zegoMediaPlayerNetworkEvent);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer zegoMediaPlayer, long l) {
                PolarisLogger.i(TAG, "onMediaPlayerPlayingProgress: millisecond = " + l);
            }

            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer zegoMediaPlayer, ZegoMediaPlayerState zegoMediaPlayerState, int i) {
                PolarisLogger.i(TAG, "onMediaPlayerStateUpdate: state = " + zegoMediaPlayerState + ", errorCode = " + i);
                if (engineEventHandler != null) {
                    for (AudioVolumeListener listener : engineEventHandler.getEventHandlers()) {

                        // 将播放器错误码和状态转换为混音状态回调
                        if (i != 0) {
                            // Nonzero error codes in these two groups report state 714 with reason
                            // 701 or 703. Any other nonzero code sends no callback.
                            if (i == 1008005 ||
                                    i == 1008006 ||
                                    i == 1008007 ||
                                    i == 1008008) {
                                listener.onAudioMixingStateChanged(714, 701);
                            } else if (i == 1008003 || i == 1008010) {
                                listener.onAudioMixingStateChanged(714, 703);
                            }
                        } else {
                            // With no error, PLAYING, PAUSING and PLAY_ENDED map to 710, 711 and
                            // 713, the last with reason 723; every other state maps to 713 with
                            // reason 0. Only PLAY_ENDED also reports the mixing as finished.
                            if (zegoMediaPlayerState == ZegoMediaPlayerState.PLAYING) {
                                listener.onAudioMixingStateChanged(710, 0);
                            } else if (zegoMediaPlayerState == ZegoMediaPlayerState.PAUSING) {
                                listener.onAudioMixingStateChanged(711, 0);
                            } else if (zegoMediaPlayerState == ZegoMediaPlayerState.PLAY_ENDED) {
                                listener.onAudioMixingStateChanged(713, 723);
                                listener.onAudioMixingFinished();
                            } else {
                                listener.onAudioMixingStateChanged(713, 0);
                            }
                        }
                    }
                }
            }
        });

        return mediaPlayer;
    }

    @Override
    public void startAudioMixing(final String filePath, final boolean local, final boolean loopback, final int cycles) {
        super.startAudioMixing(filePath, local, loopback, cycles);
        // Creates or reuses the player and routes it into the published stream only when local is
        // false.
        createAudioMixing().enableAux(!local);
        // A running or paused mix is stopped before the new file is loaded.
        if (mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAYING || mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PAUSING) {
            stopAudioMixing();
        }

        // An empty path loads nothing.
        if (!TextUtils.isEmpty(filePath)) {
            mediaPlayer.loadResource(filePath, new IZegoMediaPlayerLoadResourceCallback() {
                /**
                 * 资源载入后的回调，载入成功后按需跳转到指定位置再开始播放
                 *
                 * @param errorCode 错误码，0 表示载入成功
                 */
                @Override
                public void onLoadResourceCallback(int errorCode) {
                    // Playback starts only after a successful load. A nonzero cycles value is
                    // passed to seekTo, and play starts once the seek reports back, whatever its
                    // error code.
                    if (errorCode == 0) {
                        if (cycles != 0) {
                            getMediaPlayer(ZegoRtcEngine.this).seekTo(cycles, new IZegoMediaPlayerSeekToCallback() {
                                @Override
                                public void onSeekToTimeCallback(int errorCode) {
                                    getMediaPlayer(ZegoRtcEngine.this).start();
                                    PolarisLogger.i(TAG, "setAudioMixingPosition --- " + errorCode);
                                }
                            });
                        } else {
                            getMediaPlayer(ZegoRtcEngine.this).start();
                        }
                    }
                }
            });
        }
    }

    /**
     * 暂停播放本地音频文件和混音
     */
    @Override
    public void pauseAudioMixing() {
        super.pauseAudioMixing();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复播放已暂停本地音频文件和混音
     */
    @Override
    public void resumeAudioMixing() {
        super.resumeAudioMixing();
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
    }

    /**
     * 停止播放本地音频文件和混音
     */
    @Override
    public void stopAudioMixing() {
        super.stopAudioMixing();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * @param volume 混音的音量
     */
    @Override
    public void adjustAudioMixingVolume(final int volume) {
        super.adjustAudioMixingVolume(volume);
        if (mediaPlayer != null) {
            // The volume passes through getZegoVolumeByLinearValue, so 50 reaches the player as
            // 79.
            mediaPlayer.setVolume(getZegoVolumeByLinearValue(volume));
        }
    }

    /**
     * 调节混音的本地播放音量
     *
     * @param volume 本地回放的音量
     */
    @Override
    public void adjustAudioMixingPlayoutVolume(final int volume) {
        super.adjustAudioMixingPlayoutVolume(volume);
        if (mediaPlayer != null) {
            // Only the local playout volume changes here, through the same curve.
            mediaPlayer.setPlayVolume(getZegoVolumeByLinearValue(volume));

        }
    }

    /**
     * @param position 单位为毫秒
     */
    @Override
    public void setAudioMixingPosition(final int position) {
        super.setAudioMixingPosition(position);
        if (mediaPlayer != null) {
            // The seek result is only logged.
            mediaPlayer.seekTo(position, new IZegoMediaPlayerSeekToCallback() {
                @Override
                public void onSeekToTimeCallback(int errorCode) {
                    PolarisLogger.i(TAG, "setAudioMixingPosition --- " + errorCode);
                }
            });
        }
    }

    /**
     * @return 混音后的播放位置
     */
    @Override
    public int getAudioMixingCurrentPosition() {
        // Progress is cast from long to int; the method returns 0 while no player exists.
        super.getAudioMixingCurrentPosition();
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getCurrentProgress();
        } else {
            return 0;
        }
    }

    /**
     * @return 混音后的音频文件时长
     */
    @Override
    public int getAudioMixingDuration() {
        // Duration is cast from long to int the same way, and is 0 without a player.
        super.getAudioMixingDuration();
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getTotalDuration();
        } else {
            return 0;
        }
    }

    /**
     * 播放背景音乐
     */
    @Override
    public void playAudioRoomBGMEffect(final int soundID, final String snapFilePath) {
        super.playAudioRoomBGMEffect(soundID, snapFilePath);
        // The file plays under soundID on the effect player and is mixed into the published
        // stream. Nothing plays until create() has made the effect player.
        if (audioEffectPlayer != null) {
            ZegoAudioEffectPlayConfig config = new ZegoAudioEffectPlayConfig();
            config.isPublishOut = true;
            config.playCount = 0;
            audioEffectPlayer.start(soundID, snapFilePath, config);
        }
    }

    /**
     * 播放指定的音效
     */
    @Override
    public void playAudioEffect(final int soundID, final String snapFilePath) {
        super.playAudioEffect(soundID, snapFilePath);
        if (audioEffectPlayer != null) {
            ZegoAudioEffectPlayConfig config = new ZegoAudioEffectPlayConfig();
            config.isPublishOut = true;
            // Every start resets this sound's volume to 60, overriding an earlier
            // setVolumeOfEffect for the same id.
            int volume = 60;    // 0~100
            audioEffectPlayer.setVolume(soundID, volume);
            audioEffectPlayer.start(soundID, snapFilePath, config);
        }
    }

    /**
     * 设置音效文件混音音量
     *
     * @param soundID 音效接口中的 soundID
     * @param volume  音效文件的音量大小
     */
    @Override
    public void setVolumeOfEffect(final int soundID, final double volume) {
        super.setVolumeOfEffect(soundID, volume);
        if (audioEffectPlayer != null) {
            // The double is truncated, so 55.9 becomes 55. Unlike the mixing volumes, it is not
            // passed through getZegoVolumeByLinearValue.
            audioEffectPlayer.setVolume(soundID, (int) volume);
        }
    }

    /**
     * 设置所有音效文件混音音量
     *
     * @param volume 音效文件的音量大小
     */
    @Override
    public void setEffectsVolume(final double volume) {
        super.setEffectsVolume(volume);
        if (audioEffectPlayer != null) {
            // Same truncation, applied to every effect at once.
            audioEffectPlayer.setVolumeAll((int) volume);
        }
    }

    /**
     * 恢复播放所有已暂停的音效文件
     */
    @Override
    public void resumeAllEffects() {
        super.resumeAllEffects();
        if (audioEffectPlayer != null) {
            audioEffectPlayer.resumeAll();
        }
    }

    /**
     * 暂停播放所有音效文件
     */
    @Override
    public void pauseAllEffects() {
        super.pauseAllEffects();
        if (audioEffectPlayer != null) {
            audioEffectPlayer.pauseAll();
        }
    }

    @Override
    public void stopEffect(final int soundID) {
        super.stopEffect(soundID);
        if (audioEffectPlayer != null) {
            audioEffectPlayer.stop(soundID);
        }
    }

    /**
     * 切换前后摄像头
     */
    @Override
    public void switchCamera() {
        super.switchCamera();
        if (mRtcEngine != null) {
            isCameraFacingFront = !isCameraFacingFront;
            mRtcEngine.useFrontCamera(isCameraFacingFront);
            // The back camera is never mirrored. Returning to the front camera restores the choice
            // stored by setVideoMirror.
            if (!isCameraFacingFront) {
                mRtcEngine.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR);
            } else {
                mRtcEngine.setVideoMirrorMode(isMirror ? ZegoVideoMirrorMode.BOTH_MIRROR : ZegoVideoMirrorMode.NO_MIRROR);
            }
        }
        // The listener receives the new facing, 1 for front and 0 for back, even when there is no
        // engine.
        if (onCaptureListener != null) {
            onCaptureListener.onCameraSwitched(isCameraFacingFront ? 1 : 0, 90);
        }
    }

    /**
     * 设置本地流视频属性
     *
     * @param videoEncoderConfiguration 对应VideoEncoderConfiguration
     */
    @Override
    public void setVideoConfig(final VideoEncoderConfig videoEncoderConfiguration) {
        super.setVideoConfig(videoEncoderConfiguration);

        if (mRtcEngine != null) {
            // Stored only when the engine exists, so getVideoConfig and updateRtmpTranscoding see
            // only settings that were applied.
            this.videoEncoderConfiguration = videoEncoderConfiguration;
            mRtcEngine.setVideoConfig(ConvertZegoConfig.configuration2Zego(videoEncoderConfiguration));
        }
    }

    @Override
    public void setVideoMirror(final boolean isMirror, final int mode) {
        super.setVideoMirror(isMirror, mode);
        if (mRtcEngine != null) {
            // Applies to whichever camera is active and is remembered for the next switch to the
            // front camera.
            this.isMirror = isMirror;
            mRtcEngine.setVideoMirrorMode(isMirror ? ZegoVideoMirrorMode.BOTH_MIRROR : ZegoVideoMirrorMode.NO_MIRROR);
        }
    }

    @Override
    public void setOnCaptureListener(final PreviewCallback captureListener) {
        super.setOnCaptureListener(captureListener);

        // Custom processing is installed only when the engine exists, so this must follow
        // create(). Each captured texture is sent back to the engine unchanged and also handed to
        // the capture listener, which is told when capture starts and stops.
        if (mRtcEngine != null) {
            mRtcEngine.setCustomVideoProcessHandler(new IZegoCustomVideoProcessHandler() {
                @Override
                public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int i, int i1, ZegoPublishChannel zegoPublishChannel) {
                    return super.getCustomVideoProcessInputSurfaceTexture(i, i1, zegoPublishChannel);
                }

                @Override
                public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
                    if (mRtcEngine != null) {
                        mRtcEngine.sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, channel);
                        // The first texture after a stopPreview sets isFirstFrame. Both branches
                        // report the texture to the listener in the same way.
                        if (!isFirstFrame) {
                            if (onCaptureListener != null) {
                                onCaptureListener.onTextureCaptured(textureID, null, width, height);
                            }
                            isFirstFrame = true;
                        } else {
                            if (onCaptureListener != null) {
                                onCaptureListener.onTextureCaptured(textureID, null, width, height);
                            }
                        }
                    }
                }

                @Override
                public void onStart(ZegoPublishChannel zegoPublishChannel) {
                    super.onStart(zegoPublishChannel);
                    if (onCaptureListener != null) {
                        onCaptureListener.onCapturerStarted();
                    }
                }

                @Override
                public void onStop(ZegoPublishChannel zegoPublishChannel) {
                    super.onStop(zegoPublishChannel);
                    if (onCaptureListener != null) {
                        onCaptureListener.onCapturerStopped();
                    }
                }
            });
        }
    }

    /**
     * 设置美颜
     */
    @Override
    public void setBeautyEffectOptions(final BeautyBean beautyBean) {
        super.setBeautyEffectOptions(beautyBean);
        if (mRtcEngine != null) {
            ZegoEffectsBeautyParam beautyParam = new ZegoEffectsBeautyParam();
            // Smoothness and lightening in the range 0 to 1 are scaled to 0 to 100, so 0.25 gives
            // 25. A null bean or an out-of-range value falls back to 50, and sharpening is always
            // 50.
            if (beautyBean != null && beautyBean.smoothness >= 0 && beautyBean.smoothness <= 1) {
                beautyParam.smoothIntensity = (int) (beautyBean.smoothness * 100f);
            } else {
                beautyParam.smoothIntensity = 50;
            }

            if (beautyBean != null && beautyBean.lightening >= 0 && beautyBean.lightening <= 1) {
                beautyParam.whitenIntensity = (int) (beautyBean.lightening * 100f);
            } else {
                beautyParam.whitenIntensity = 50;
            }

            beautyParam.sharpenIntensity = 50;
            mRtcEngine.setEffectsBeautyParam(beautyParam);
        }
    }

    @Override
    public void autoFocus() {
        // Only the superclass handles focus; no Zego call is made.
        super.autoFocus();
    }

    /**
     * 判断当前摄像头是否前置
     *
     * @return true: 前置
     */
    @Override
    public boolean isCameraFacingFront() {
        super.isCameraFacingFront();
        return isCameraFacingFront;
    }

    /**
     * 打开视频编码
     */
    @Override
    public void enableVideo() {
        super.enableVideo();
        if (mRtcEngine != null) {
            mRtcEngine.enableCamera(true);
        }
    }

    /**
     * 关闭视频编码
     */
    @Override
    public void disableVideo() {
        super.disableVideo();
        if (mRtcEngine != null) {
            mRtcEngine.enableCamera(false);
        }
    }

    /**
     * 开启或关闭本地摄像头，并打开美颜
     *
     * @param enable 是否开启摄像头
     */
    @Override
    public void enableLocalVideo(final boolean enable) {
        super.enableLocalVideo(enable);
        if (mRtcEngine != null) {
            // Beauty effects are enabled whether the camera is being turned on or off.
            mRtcEngine.enableEffectsBeauty(true);
            mRtcEngine.enableCamera(enable);
        }
    }

    /**
     * 打开音频模块
     */
    @Override
    public void enAbleAudio() {
        super.enAbleAudio();
        if (mRtcEngine != null) {
            mRtcEngine.muteSpeaker(false);
            // Below Android 10 (API 29) the capture device itself is also switched on. From
            // Android 10 on, only the speaker is unmuted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mRtcEngine.enableAudioCaptureDevice(true);
            }
        }
    }

    /**
     * 关闭音频模块
     */
    @Override
    public void disableAudio() {
        super.disableAudio();
        if (mRtcEngine != null) {
            mRtcEngine.muteSpeaker(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mRtcEngine.enableAudioCaptureDevice(false);
            }
            // Disabling audio also stops the background music.
            stopAudioMixing();
        }
    }

    @Override
    public void reJoinRoom() {
        super.reJoinRoom();
        // Rejoins with the stored room and interval; joinRoom logs out of that room before logging
        // in again.
        this.joinRoom(this.roomId, this.interval);
    }

    @Override
    public void renewToken(final String token) {
        super.renewToken(token);
        if (mRtcEngine != null) {
            // Renews the token for the room currently stored in roomId.
            mRtcEngine.renewToken(roomId, token);
        }
    }

    @Override
    public void renewToken(final String roomId, final String token) {
        super.renewToken(roomId, token);
        if (mRtcEngine != null) {
            mRtcEngine.renewToken(roomId, token);
        }
    }

    /**
     * 启动本地音频采集
     *
     * @param isStartAudioRecording 是否启用本地音频采集
     */
    @Override
    public void enableLocalAudio(final boolean isStartAudioRecording) {
        super.enableLocalAudio(isStartAudioRecording);
        if (mRtcEngine != null) {
            // The microphone is muted while recording is off. Below Android 10, the capture device
            // follows the same flag.
            mRtcEngine.muteMicrophone(!isStartAudioRecording);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mRtcEngine.enableAudioCaptureDevice(isStartAudioRecording);
            }
        }
    }

    /**
     * 启动或者关闭本地麦克风
     *
     * @param enableLocalMic
     */
    @Override
    public void enableLocalMic(final boolean enableLocalMic) {
        super.enableLocalMic(enableLocalMic);
        PolarisLogger.i(TAG, "==enableLocalMic=====enable==  " + enableLocalMic);
        if (mRtcEngine != null) {
            // Local sound-level reporting in the adapter and the published audio are switched
            // together. The adapter is present whenever the engine is, because create() builds the
            // engine only after the adapter exists.
            engineEventHandler.setEnableLocalLevel(enableLocalMic);
            mRtcEngine.mutePublishStreamAudio(!enableLocalMic);
        }
    }

    @Override
    public void leaveRoom() {
        super.leaveRoom();
        // Skipped when no room is set, as on the first join. Otherwise published audio is muted
        // and the join flag cleared before logout.
        if (mRtcEngine != null && !TextUtils.isEmpty(roomId)) {
            enableLocalMic(false);
            isJoinRoom = false;
            PolarisLogger.i(TAG, "leaveRoom, call zego logoutRoom, args:  roomId -> " + roomId);
            mRtcEngine.logoutRoom(roomId);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        if (mRtcEngine != null) {
            // The players are destroyed while the engine still exists, before destroyEngine below.
            if (audioEffectPlayer != null) {
                mRtcEngine.destroyAudioEffectPlayer(audioEffectPlayer);
            }
        }
        if (mediaPlayer != null) {
            if (mRtcEngine != null) {
                mRtcEngine.destroyMediaPlayer(mediaPlayer);
            }
            mediaPlayer.setEventHandler(null);
            mediaPlayer = null;
        }
        // Destroys the shared engine through the static call, without a completion callback.
        ZegoExpressEngine.destroyEngine(null);
        if (engineEventHandler != null) {
            engineEventHandler.setZegoSteamListener(null);
        }
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.release();
            // Clearing engineEventHandler makes the next create() build a fresh adapter.
            engineEventHandler = null;
        }
        if (audioEffectPlayer != null) {
            audioEffectPlayer.setEventHandler(null);
            audioEffectPlayer = null;
        }

        // Drops all remote canvases, so views must be registered again after a new create().
        remoteZegoCanvasMap.clear();

        if (aacEncode != null) {
            aacEncode.release();
            aacEncode = null;
        }

        // With mRtcEngine null, create() can build a new engine; with roomId null, leaveRoom
        // becomes a no-op.
        mRtcEngine = null;
        isJoinRoom = false;
        roomId = null;
    }

    /**
     * 设置流监听
     */
    public void setZegoStreamListener(ZegoStreamListener zegoStreamListener) {
        // Replaces the stream listener that create() installed (this object). The call is ignored
        // before create().
        if (mRtcEngine != null && engineEventHandler != null) {
            engineEventHandler.setZegoSteamListener(zegoStreamListener);
        }
    }


    /**
     * 停止录制音频数据回调
     *
     * @return 0
     */
    @Override
    public int stopRecord() {
        super.stopRecord();
        if (mRtcEngine != null) {
            // The observer stops and the encoder is closed but kept, so the next
            // startAudioRecording reuses it with a new save path. The method always returns 0.
            mRtcEngine.stopAudioDataObserver();
            if (aacEncode != null) {
                aacEncode.close();
            }
        }
        return 0;
    }

    /**
     * 调整录音音量
     *
     * @param volume 录音音量
     */
    @Override
    public void adjustRecordingSignalVolume(final int volume) {
        super.adjustRecordingSignalVolume(volume);
        if (mRtcEngine != null) {
            // currentVolume keeps the linear value, while the engine gets the curved one; 100
            // stays 100.
            currentVolume = volume;
            mRtcEngine.setCaptureVolume(getZegoVolumeByLinearValue(volume));
        }
    }

    /**
     * 调整远端音频音量
     *
     * @param volume 远端音频音量
     */
    @Override
    public void adjustPlaybackSignalVolume(final int volume) {
        super.adjustPlaybackSignalVolume(volume);
        if (mRtcEngine != null) {
            // Applies the same curve to the playback volume of every remote stream.
            mRtcEngine.setAllPlayStreamVolume(getZegoVolumeByLinearValue(volume));
        }
    }

    @Override
    public SurfaceView createRemoteRendererView(Activity context) {
        super.createRemoteRendererView(context);
        // Returns a plain SurfaceView; the Zego canvas is attached later by setRemoteVideo or
        // setMultiRemoteVideo.
        return new SurfaceView(context);
    }


    @Override
    public SurfaceView createRendererView(WeakReference<Activity> ww) {
        super.createRendererView(ww);
        // The activity is read from the weak reference at call time.
        return new SurfaceView(ww.get());
    }

    @NonNull
    @Override
    public String toString() {
        return "ZegoRtcEngine";
    }

    @Override
    public void startChannelMediaRelay(@NonNull MediaRelayConfig mediaRelayConfig) {
        super.startChannelMediaRelay(mediaRelayConfig);
        // Logs in to each destination room as the same user, with that room's own token, relying
        // on the multi-room mode set in create(). A null destination map or null entries are
        // skipped.
        if (mRtcEngine != null) {
            if (mediaRelayConfig.getDestInfos() == null) {
                return;
            }
            for (Map.Entry<String, ChannelInfo> entry : mediaRelayConfig.getDestInfos().entrySet()) {
                ChannelInfo channelInfo = entry.getValue();
                if (channelInfo == null) {
                    continue;
                }
                ZegoRoomConfig config = new ZegoRoomConfig();
                config.token = channelInfo.token;
                mRtcEngine.loginRoom(channelInfo.channelName, new ZegoUser(engineConfigBean.uid, engineConfigBean.userName), config);
            }
        }
    }

    @Override
    public void stopChannelMediaRelay(String roomId) {
        super.stopChannelMediaRelay(roomId);
        if (mRtcEngine != null) {
            PolarisLogger.i(TAG, "stopChannelMediaRelay , call zego logoutRoom, args:  roomId -> " + roomId);
            // Logs out of the given relay room only; the main room stays joined unless it has the
            // same id.
            mRtcEngine.logoutRoom(roomId);
        }
    }

    @Override
    public void updateRtmpTranscoding(@Nullable LoginConfig loginConfig) {
        super.updateRtmpTranscoding(loginConfig);
        // A task id from joinRoom, a config with extras, the engine and an applied video config
        // are all required. Otherwise the current mixer task is left unchanged.
        if (TextUtils.isEmpty(taskId) || loginConfig == null || loginConfig.extras == null || mRtcEngine == null)
            return;
        if (videoEncoderConfiguration == null)
            return;

        /**
         * make sure small margin to big
         */
        int width = Math.min(videoEncoderConfiguration.width, videoEncoderConfiguration.height);
        // Width takes the shorter side and height the longer, so 1280x720 and 720x1280 both give a
        // 720 by 1280 portrait canvas.
        int height = Math.max(videoEncoderConfiguration.width, videoEncoderConfiguration.height);

        zegoMixerTask = new ZegoMixerTask(taskId);
        ArrayList<ZegoMixerInput> list = getZegoMixerInputs(loginConfig, width, height);
        // With exactly two inputs the output canvas is half as tall, for example 720 by 640 from
        // 720 by 1280. This matches the side-by-side layout built by getZegoMixerInputs.
        ZegoMixerVideoConfig videoConfig = new ZegoMixerVideoConfig(width, loginConfig.extras.size() == 2 ? height / 2 : height
                , videoEncoderConfiguration.frameRate, videoEncoderConfiguration.bitrate);
        zegoMixerTask.setVideoConfig(videoConfig);
        zegoMixerTask.enableSoundLevel(false);

        HashMap<String, String> advancedConfig = new HashMap<>();
        advancedConfig.put("single_stream_pass_through", "true");
        advancedConfig.put("AVCDecoderRepeat", "0");
        zegoMixerTask.setAdvancedConfig(advancedConfig);
        zegoMixerTask.setInputList(list);

        // The task starts only when startRtmpStreamWithTranscoding has set a CDN url that
        // stopRtmpStream has not cleared. Otherwise the new task is only stored.
        if (!TextUtils.isEmpty(cdnUrl)) {
            ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
            outputList.add(new ZegoMixerOutput(cdnUrl));
            zegoMixerTask.setOutputList(outputList);
            mRtcEngine.startMixerTask(zegoMixerTask, new IZegoMixerStartCallback() {
                @Override
                public void onMixerStartResult(int errorCode, JSONObject extendedData) {
                    if (errorCode != 0) {
                        Logger.i(TAG, "LK Zego - onMixerStartResult" + ", error code is " + errorCode);
                    } else {
                        Logger.i(TAG, "LK Zego - onMixerStartResult success");
                    }
                }
            });
        }

    }

    /**
     * Builds one video input for each non-null extras entry, taking the stream id from the entry's
     * first and second values through uidAndRoomId2StreamId. With any count other than two, every
     * input covers the full canvas.
     */
    @NonNull
    private ArrayList<ZegoMixerInput> getZegoMixerInputs(@NonNull LoginConfig loginConfig,
                                                         int width,
                                                         int height) {
        ArrayList<ZegoMixerInput> list = new ArrayList<>();

        if (loginConfig.extras == null) return list;
        for (int i = 0; i < loginConfig.extras.size(); i++) {
            if (loginConfig.extras.get(i) == null) continue;
            Rect rect = new Rect(0, 0, width, height);
            // With two entries, entry 0 takes the left half and entry 1 the right half of the top
            // half; width 720 and height 1280 give (0,0,360,640) and (360,0,720,640). Because the
            // position comes from the index, a null first entry leaves only the right half in use.
            if (loginConfig.extras.size() == 2) {
                int x = i == 0 ? 0 : width / 2;
                rect.left = x;
                rect.right = x + width / 2;
                rect.bottom = height / 2;
            }
            list.add(new ZegoMixerInput(
                    uidAndRoomId2StreamId(loginConfig.extras.get(i).first, loginConfig.extras.get(i).second),
                    ZegoMixerInputContentType.VIDEO,
                    rect
            ));
        }

        return list;
    }


    /**
     * 配置混音数据回调参数，回调拿到的混音数据交给 AacEncode 编码
     */
    private void initAudioData() {
        // Must run before AacEncode is created, because the encoder is built from this parameter.
        zegoAudioFrameParam = new ZegoAudioFrameParam();
        zegoAudioFrameParam.channel = ZegoAudioChannel.STEREO;
        zegoAudioFrameParam.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_32K;
        bitmask = 0;
        // Only mixed audio is requested; the zero assignment above is replaced at once.
        bitmask = ZegoAudioDataCallbackBitMask.MIXED.value();

        mRtcEngine.setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onMixedAudioData(final ByteBuffer data, final int dataLength, final ZegoAudioFrameParam param) {
                super.onMixedAudioData(data, dataLength, param);
                // Frames are dropped while the data is empty or no encoder exists.
                if (data != null && dataLength > 0) {
                    if (aacEncode != null) {
                        aacEncode.encodeData(data, dataLength);
                    }
                }
            }
        });
    }


    /**
     * Maps a linear 0-100 style volume to the engine's scale through a piecewise curve on the
     * decibel value 20*log10(v/100). Example: 100 gives 0 dB and returns 100; 50 gives about -6
     * dB, which falls in the second band and returns about 79; 200 gives about +6 dB and returns
     * about 150. An input of 0 or less returns 0.
     */
    private int getZegoVolumeByLinearValue(int linearValue) {
        if (linearValue <= 0) {
            return 0;
        }
        // Decibels relative to 100: 10 gives -20 dB and 1 gives -40 dB.
        float logValue = (float) Math.log10(linearValue / 100f) * 20;
        float b;
        if (logValue > 0) {
            b = 12f;
            logValue = logValue / b + 1;
        } else if (logValue > -15) {
            b = 30f;
            logValue = logValue / b + 1;
        } else if (logValue > -27) {
            // For example, 10 gives -20 dB, then 15/40 = 0.375, returned as 37.
            logValue = (logValue + 35f) / 40f;
        } else {
            // For example, 2 gives about -34 dB, then about 6/65 = 0.09, returned as 9; an input
            // of 1 gives -40 dB and returns 0.
            logValue = (logValue + 40f) / 65f;
        }
        // The cast truncates toward zero, so 79.93 becomes 79.
        return (int) (logValue * 100);
    }


    public static String uidAndRoomId2StreamId(String uid, String roomId) {
        // Wraps uid and room in parentheses with a ZEGO suffix, so "42" and "r1" give
        // "(42_r1_ZEGO)". streamId2UserId and streamId2RtcRoomId split this back apart on "_".
        String streamId = String.format("(%s_%s_ZEGO)", uid, roomId);
        return streamId;
    }

    public static String rtcRoomId2CyraBexRoomId(String rtcRoomId) {
        if (TextUtils.isEmpty(rtcRoomId)) {
            return null;
        }
        // Removes the first 11 characters, the length of "audio_test_", so "audio_test_r1" gives
        // "r1". Empty or null input gives null.
        if (rtcRoomId.contains("audio_test_")) {
            return rtcRoomId.substring(11);
        }
        return rtcRoomId;
    }

    public static String streamId2UserId(String streamId) {
        if (streamId == null) {
            Logger.d(TAG, "streamId2UserId error, streamId: " + streamId);
            return "";
        }
        try {
            // For "(42_r1_ZEGO)" the first piece is "(42", and dropping its first character gives
            // "42". Any exception returns "", for example an empty string, whose first piece is
            // too short to cut.
            String[] temp = streamId.split("_");
            String userId = temp[0].substring(1);
            return userId;
        } catch (Exception e) {
            Logger.d(TAG, "streamId2UserId error, streamId: " + streamId + "， exception：" + e);
            return "";
        }
    }

    public static String streamId2RtcRoomId(String streamId) {
        if (streamId == null) {
            Logger.d(TAG, "streamId2RtcRoomId error, streamId: " + streamId);
            return "";
        }
        try {
            // For "(42_r1_ZEGO)" the second piece is "r1". A string without "_" has only one
            // piece, so index 1 throws and "" is returned.
            String[] temp = streamId.split("_");
            String userId = temp[1];
            return userId;
        } catch (Exception e) {
            Logger.d(TAG, "streamId2RtcRoomId error, streamId: " + streamId + "， exception：" + e);
            return "";
        }
    }

    private static final String TAG = "ZegoRtcEngine";

    /**
     * These static accessors expose private fields to callbacks and other code. The load and seek
     * callbacks use the media player accessor to reach the current player.
     */
    public static boolean isFirstFrame(ZegoRtcEngine zegoRtcEngine) {
        return zegoRtcEngine.isFirstFrame;
    }

    public static void setFirstFrame(ZegoRtcEngine zegoRtcEngine, boolean b) {
        zegoRtcEngine.isFirstFrame = b;
    }

    public static ZegoExpressEngine getRtcEngine(ZegoRtcEngine zegoRtcEngine) {
        return zegoRtcEngine.mRtcEngine;
    }

    public static AacEncode getAacEncode(ZegoRtcEngine zegoRtcEngine) {
        return zegoRtcEngine.aacEncode;
    }

    public static ZegoMediaPlayer getMediaPlayer(ZegoRtcEngine zegoRtcEngine) {
        return zegoRtcEngine.mediaPlayer;
    }

    public static ZegoRtcEventHandlerAdapter getEngineEventHandler(ZegoRtcEngine zegoRtcEngine) {
        return zegoRtcEngine.engineEventHandler;
    }

    /**
     * Creates the effect player once for each engine. Without an engine it logs and returns
     * whatever audioEffectPlayer holds. The event handler forwards only PLAY_ENDED, as
     * onAudioEffectFinished, to every listener registered on the adapter.
     */
    private ZegoAudioEffectPlayer createEffectPlayer() {
        if (mRtcEngine != null) {
            if (audioEffectPlayer == null) {
                audioEffectPlayer = mRtcEngine.createAudioEffectPlayer();
                if (audioEffectPlayer != null) {
                    audioEffectPlayer.setEventHandler(new IZegoAudioEffectPlayerEventHandler() {
                        @Override
                        public void onAudioEffectPlayStateUpdate(ZegoAudioEffectPlayer audioEffectPlayer, int audioEffectID, ZegoAudioEffectPlayState state, int errorCode) {
                            PolarisLogger.i(TAG, "[ZEGO] -- onAudioEffectPlayStateUpdate errorCode:" + errorCode + "  audioEffectID:" + audioEffectID + "  state:" + state);
                            if (getEngineEventHandler(ZegoRtcEngine.this) != null) {
                                for (AudioVolumeListener handler : getEngineEventHandler(ZegoRtcEngine.this).getEventHandlers()) {
                                    if (state == ZegoAudioEffectPlayState.PLAY_ENDED) {
                                        handler.onAudioEffectFinished(audioEffectID);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else {
            Logger.d(TAG, "LKK - 请先初始化引擎！！！");
        }

        return audioEffectPlayer;
    }
}
