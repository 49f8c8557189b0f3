/*
 * Adapts the SDK's RtcEngine to the RtcEngineWrapper interface. create() obtains a shared engine
 * from SwEngineHolder and attaches an extra event handler; most overrides then call the base
 * method and forward to the engine or its audio-effect manager only when that object exists, and
 * destroy() detaches and releases everything. Before create(), forwarding calls do nothing and
 * value getters return 0, -1 or the base value. Stored state lets setVideoMirror, switchCamera,
 * reJoinRoom and the RTMP transcoding rebuild settings later: the last encoder config, the mirror
 * preference, camera facing, room id and volume interval. Audio mixing can seek to a start
 * position either right after starting or later, from the 710 mixing-state callback, through the
 * shared mixingPos field.
 */
package com.zalvotec.sdk.media.sw.engine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.media.wbrtc.bean.BeautyBean;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.audio.AdvancedAudioOptions;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.ChannelMediaInfo;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.AudioVolumeListener;
import unnamed.AgoraHelper;
import unnamed.MediaRelayConfig;
import unnamed.MultiChannelEngine;
import unnamed.PaddingConfig;
import unnamed.ChannelInfo;
import unnamed.VideoEncoderConfig;
import unnamed.VideoEncoderConfigs;
import unnamed.EngineConfig;
import unnamed.ErrorCodes;
import unnamed.LoginConfig;
import unnamed.PolarisLogger;
import unnamed.RtcChannelWrapper;
import unnamed.RtcEngineWrapper;
import unnamed.SwRtcEngineEventAdapter;

/**
 * Engine-backed implementation of RtcEngineWrapper; each forwarding method checks mRtcEngine or
 * audioEffectManager itself, so calls made before create() or after destroy() are skipped rather
 * than failing.
 */
@Keep
public class SwRtcEngine extends RtcEngineWrapper {

    /**
     * Taken from SwEngineHolder in create() and set back to null in destroy(); a null value makes
     * each engine-guarded method skip its SDK call.
     */
    private RtcEngine mRtcEngine;

    /**
     * Set by setVideoConfig even when no engine exists. setVideoMirror rebuilds the encoder
     * configuration from it, and the RTMP transcoding reads its size, frame rate and bitrate; both
     * skip their work while it is null.
     */
    @Nullable
    protected VideoEncoderConfig videoEncoderConfiguration;
    //声网
    private IAudioEffectManager audioEffectManager;
    /**
     * Mirror preference, true by default; switchCamera restores it after forcing mirroring off for
     * the rear camera, so the preference returns when the front camera is selected again.
     */
    private boolean isMirror = true;

    //播放音乐之后，记录播放位置
    private volatile int mixingPos = -1;

    /**
     * Registered with the engine alongside the adapter's real handler. It only watches mixing
     * state so that a deferred seek stored in mixingPos can be applied once playback starts.
     */
    private IRtcEngineEventHandler handler;
    private String gameTypeId;

    /**
     * Refers to the same adapter object as the base field wbLiveEventHandlerAdapter; create()
     * hands its real handler to the engine, and joinRoom reports join failures to its listeners.
     */
    public SwRtcEngineEventAdapter engineEventHandler;

    /**
     * One adapter is stored in both fields, so the base class and this class observe the same
     * listeners and the same release() call.
     */
    public SwRtcEngine(EngineConfig engineConfigBean) {
        this.engineConfigBean = engineConfigBean;
        SwRtcEngineEventAdapter eventAdapter = new SwRtcEngineEventAdapter();
        wbLiveEventHandlerAdapter = eventAdapter;
        engineEventHandler = eventAdapter;
    }

    @Override
    public void create() {
        super.create();
        // A second create() while an engine exists returns here and does not register a second
        // handler.
        if (mRtcEngine != null) {
            return;
        }
        // destroy() nulls engineEventHandler whenever the base adapter is set, so after destroy()
        // this check stops create() before any engine is made.
        if (engineEventHandler == null) {
            PolarisLogger.i("SwRtcEngine", "请先设置IRtcEngineEventHandler");
            return;
        }

        // The anonymous handler reaches the outer instance's engine and pending position through
        // the static accessors below.
        handler = new IRtcEngineEventHandler() {
            @Override
            public void onAudioMixingStateChanged(int state, int errorCode) {
                super.onAudioMixingStateChanged(state, errorCode);
                // 710: audio mixing started playing, apply the pending position
                if (state == 710) {
                    // The seek runs only when a position is pending (>= 0); for example, a stored
                    // 5000 is passed to setAudioMixingPosition. The field is reset to -1 either
                    // way, so the next 710 state does not seek again.
                    if (getMixingPos(SwRtcEngine.this) >= 0) {
                        log("在 onAudioMixingStateChanged 回调中, 调用setAudioMixingPosition pos: " + getMixingPos(SwRtcEngine.this));
                        if (getRtcEngine(SwRtcEngine.this) != null) {
                            getRtcEngine(SwRtcEngine.this).setAudioMixingPosition(getMixingPos(SwRtcEngine.this));
                        }
                    }
                    setMixingPos(SwRtcEngine.this,-1);
                }
            }
        };

        // The config must be handed to the holder before createEngine. mRtcEngine can still come
        // back null, in which case the effect manager and the extra handler are not set up.
        SwEngineHolder.INSTANCE.setEngineConfig(engineConfigBean);
        SwEngineHolder.INSTANCE.createEngine(engineEventHandler.getRealEventHandler());
        mRtcEngine = SwEngineHolder.INSTANCE.getEngine();

        // The effect manager is fetched once here; the effect methods check only this field, not
        // mRtcEngine.
        if (mRtcEngine != null) {
            audioEffectManager = mRtcEngine.getAudioEffectManager();
            if (handler != null) {
                mRtcEngine.addHandler(handler);
            }
        }
    }

    /**
     * Static accessors through which the mixing-state callback reads and writes the engine and the
     * pending seek position of a given instance.
     */
    public static RtcEngine getRtcEngine(SwRtcEngine swRtcEngine){
        return swRtcEngine.mRtcEngine;
    }
    public static int getMixingPos(SwRtcEngine swRtcEngine){
        return swRtcEngine.mixingPos;
    }

    public static void setMixingPos(SwRtcEngine swRtcEngine,int pos){
        swRtcEngine.mixingPos = pos;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The extra handler is removed while the engine reference is still held; a failure is
        // logged and teardown continues.
        if (mRtcEngine != null) {
            if (handler != null) {
                try {
                    mRtcEngine.removeHandler(handler);
                } catch (Exception e) {
                    PolarisLogger.i("SwRtcEngine", "destroy() -> e: " + e);
                    e.printStackTrace();
                }
            }
        }
        // Clearing the handler, join flag and engine reference before the holder destroys the
        // shared engine makes every later forwarding call a no-op.
        handler = null;
        isJoinRoom = false;
        mRtcEngine = null;
        SwEngineHolder.INSTANCE.destroy();

        // Releasing the adapter also ends its link to this object through engineEventHandler,
        // which create() checks.
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.release();
            engineEventHandler = null;
        }
        roomId = null;
    }

    @Override
    public void setupLocalVideo(View view, int uid) {
        super.setupLocalVideo(view, uid);
        if (mRtcEngine != null) {
            // render mode 1: hidden
            VideoCanvas mVideoCanvas = new VideoCanvas(view, 1, uid);
            mRtcEngine.setupLocalVideo(mVideoCanvas);
        }
    }

    /**
     * Both the outgoing stream and the recording signal are muted when open is false. isMute
     * changes only when an engine exists, so it can disagree with the request made before
     * create().
     */
    @Override
    public void enableLocalMic(boolean open) {
        super.enableLocalMic(open);
        if (mRtcEngine != null) {
            log("调用声网  muteLocalAudioStream(" + !open + ")");
            mRtcEngine.muteLocalAudioStream(!open);
            mRtcEngine.muteRecordingSignal(!open);
            isMute = !open;
        }
    }

    /**
     * Returns the flag that switchCamera toggles; the engine itself is never queried.
     */
    @Override
    public boolean isCameraFacingFront() {
        super.isCameraFacingFront();
        return isCameraFacingFront;
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        super.adjustAudioMixingVolume(volume);
        PolarisLogger.i("SwRtcEngine", "==adjustAudioMixingVolume=====volume== " + volume);
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingPlayoutVolume(int volume) {
        super.adjustAudioMixingPlayoutVolume(volume);
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingPlayoutVolume(volume);
        }
    }

    /**
     * The volume is remembered in currentVolume only when it is actually applied to an engine.
     */
    @Override
    public void adjustRecordingSignalVolume(int currentVolume) {
        super.adjustRecordingSignalVolume(currentVolume);

        if (mRtcEngine != null) {
            this.currentVolume = currentVolume;
            mRtcEngine.adjustRecordingSignalVolume(currentVolume);
        }
    }

    @Override
    public void adjustPlaybackSignalVolume(int volume) {
        super.adjustPlaybackSignalVolume(volume);
        if (mRtcEngine != null) {
            mRtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean open) {
        super.setEnableSpeakerphone(open);
        if (mRtcEngine != null) {
            mRtcEngine.setEnableSpeakerphone(open);
        }
    }

    /**
     * Returns 0 when there is no engine, so callers cannot tell a missing engine from an empty
     * track.
     */
    @Override
    public int getAudioMixingDuration() {
        super.getAudioMixingDuration();
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingDuration();
        }
        return 0;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        super.getAudioMixingCurrentPosition();
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingCurrentPosition();
        }
        return 0;
    }

    @Override
    public void stopAudioMixing() {
        super.stopAudioMixing();
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
        }
    }

    /**
     * Without an engine this falls back to the base class value instead of 0.
     */
    @Override
    public int getAudioMixingPlayoutVolume() {
        super.getAudioMixingPlayoutVolume();
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingPlayoutVolume();
        }
        return super.getAudioMixingPlayoutVolume();
    }

    @Override
    public void setParameters(String params) {
        super.setParameters(params);
        if (mRtcEngine != null) {
            mRtcEngine.setParameters(params);
        }
    }

    @Override
    public void startAudioRecording(String filePath, int sampleRate) {
        super.startAudioRecording(filePath, sampleRate);
        if (mRtcEngine != null) {
            mRtcEngine.startAudioRecording(filePath, sampleRate);
        }
    }

    /**
     * Returns -1 without an engine; otherwise it returns the SDK's stopAudioRecording result.
     */
    @Override
    public int stopRecord() {
        super.stopRecord();
        if (mRtcEngine != null) {
            return mRtcEngine.stopAudioRecording();
        }
        return -1;
    }

    @Override
    public void enableLocalAudio(boolean open) {
        super.enableLocalAudio(open);
        if (mRtcEngine != null) {
            mRtcEngine.enableLocalAudio(open);
        }
    }

    /**
     * Switches audio processing to stereo through the SDK's advanced audio options.
     */
    @Override
    public void enableStereoRecording() {
        super.enableStereoRecording();
        if (mRtcEngine != null) {
            AdvancedAudioOptions advancedAudioOptions = new AdvancedAudioOptions(AdvancedAudioOptions.AudioProcessingChannelsEnum.AGORA_AUDIO_STEREO_PROCESSING);
            mRtcEngine.SetAdvancedAudioOptions(advancedAudioOptions);
        }
    }

    /**
     * AgoraHelper turns the padding config into SDK watermark options; the method returns -1 when
     * no engine exists.
     */
    @Override
    public int addVideoWatermark(String watermarkUrl, PaddingConfig wbVideoWatermarkConfig) {
        super.addVideoWatermark(watermarkUrl, wbVideoWatermarkConfig);
        if (mRtcEngine != null) {
            return mRtcEngine.addVideoWatermark(watermarkUrl, AgoraHelper.buildWatermarkOptions(wbVideoWatermarkConfig));
        }
        return -1;
    }

    /**
     * Shared by the three startAudioMixing overloads. It first updates publishMicrophoneTrack to
     * the inverse of noMicrophonePublish, then starts the track. A non-zero syncTimeStamp is
     * either stored for the 710 callback (deleyPlay true) or applied with setAudioMixingPosition
     * right after starting. When syncTimeStamp is zero, mixingPos is left as it was.
     */
    private void startAudioMixingAndUpdatePos(boolean noMicrophonePublish, String watermarkUrl, boolean looping, int syncTimeStamp,boolean deleyPlay) {
        if (mRtcEngine != null) {
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            channelMediaOptions.publishMicrophoneTrack =!noMicrophonePublish;
            log("调用声网 updateChannelMediaOptions 更新 publishMicrophoneTrack字段： "+ !noMicrophonePublish);
            mRtcEngine.updateChannelMediaOptions(channelMediaOptions);
            log("调用声网 startAudioMixing ........");
            // The pending position is stored before startAudioMixing, so a 710 callback that fires
            // as playback starts already sees it.
            if (syncTimeStamp != 0 && deleyPlay){
                mixingPos = syncTimeStamp;
            }
            mRtcEngine.startAudioMixing(watermarkUrl,looping,1);

            // In immediate mode any pending deferred seek is cancelled first, so the callback
            // cannot move the position again after this explicit seek.
            if (syncTimeStamp != 0 && !deleyPlay){
                mixingPos = -1;
                mRtcEngine.setAudioMixingPosition(syncTimeStamp);
            }
        }
    }

    /**
     * Uses 400 as the volume-indication interval.
     */
    @Override
    public void joinRoom(String roomID) {
        super.joinRoom(roomID);
        joinRoom(roomID, 400);
    }

    /**
     * Stores roomId and interval before checking the engine, so reJoinRoom can repeat the call
     * with the same arguments.
     */
    @Override
    public void joinRoom(String roomID, int millisecond) {
        super.joinRoom(roomID, millisecond);
        roomId = roomID;
        interval = millisecond;
        if (mRtcEngine != null) {
            mRtcEngine.enableAudioVolumeIndication(millisecond, 3, false);
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        } else {
            log("声网引擎没有初始化!!");
            return;
        }

        // Joins only when the config has both a token and a uid. The uid is parsed with
        // Integer.parseInt, which throws NumberFormatException for a non-numeric value.
        if (engineConfigBean != null && !TextUtils.isEmpty(engineConfigBean.getRtcUidToken()) && !TextUtils.isEmpty(engineConfigBean.uid)) {
            log("leave channel before join");
            // The current channel is left before joining, so calling joinRoom again moves the
            // client to roomID instead of joining twice.
            leaveRoom();
            int result = mRtcEngine.joinChannel(engineConfigBean.getRtcUidToken(), roomID, "OpenVCall", Integer.parseInt(engineConfigBean.uid));
            log("  real joinRoom, result: " + result + " , roomId : " + roomID);

            if (mRtcEngine != null) {
                log("  after joinChannel  -> muteLocalAudioStream  ");
                // The local audio stream starts muted after each join attempt;
                // enableLocalMic(true) unmutes it.
                mRtcEngine.muteLocalAudioStream(true);
            }
            // A non-zero join result is sent to every listener of the adapter, together with
            // JOIN_ROOM_ERROR and the raw SDK code.
            if (result != 0 && engineEventHandler != null) {
                for (AudioVolumeListener audioVolumeListener : engineEventHandler.getEventHandlers()) {
                    audioVolumeListener.onJoinRoomError("AGORA", ErrorCodes.JOIN_ROOM_ERROR, result);
                }
            }
        } else {
            log("声网引擎配置参数错误!!");
        }
    }

    /**
     * isJoinRoom is cleared only when an engine exists.
     */
    @Override
    public void leaveRoom() {
        super.leaveRoom();
        if (mRtcEngine != null) {
            isJoinRoom = false;
            mRtcEngine.leaveChannel();
        }
    }

    /**
     * Repeats joinRoom with the room id and interval saved by the last joinRoom call.
     */
    @Override
    public void reJoinRoom() {
        super.reJoinRoom();
        joinRoom(roomId, interval);
    }

    @Override
    public void muteAllRemoteVideoStream(boolean muted) {
        super.muteAllRemoteVideoStream(muted);
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteVideoStreams(muted);
        }
    }

    @Override
    public void pauseAudioMixing() {
        super.pauseAudioMixing();
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudioMixing();
        }
    }

    /**
     * Applies mirroring both to local rendering and, when an encoder config was stored, to the
     * encoded stream. Only the mirrorMode of the rebuilt SDK configuration is overridden.
     */
    @Override
    public void setVideoMirror(boolean mirror, int uid) {
        super.setVideoMirror(mirror, uid);
        if (mRtcEngine != null) {
            this.isMirror = mirror;
            // render mode 1: hidden; mirror mode 1: enabled, 2: disabled
            mRtcEngine.setLocalRenderMode(1, mirror ? 1 : 2);
            if (mRtcEngine != null && videoEncoderConfiguration != null) {
                VideoEncoderConfiguration videoEncoderConfiguration =  VideoEncoderConfigs.toAgoraConfig(this.videoEncoderConfiguration);
                videoEncoderConfiguration.mirrorMode = mirror ? VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
                        : VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED;
                mRtcEngine.setVideoEncoderConfiguration(videoEncoderConfiguration);
            }
        }
    }

    @Override
    public void pauseAllEffects() {
        super.pauseAllEffects();
        if (audioEffectManager != null) {
            audioEffectManager.pauseAllEffects();
        }
    }

    @Override
    public void enAbleAudio() {
        super.enAbleAudio();
        if (mRtcEngine != null) {
            mRtcEngine.enableAudio();
        }
    }

    @Override
    public void disableAudio() {
        super.disableAudio();
        if (mRtcEngine != null) {
            mRtcEngine.disableAudio();
        }
    }

    @Override
    public void enableVideo() {
        super.enableVideo();
        if (mRtcEngine != null) {
            mRtcEngine.enableVideo();
        }
    }

    @Override
    public void disableVideo() {
        super.disableVideo();
        if (mRtcEngine != null) {
            mRtcEngine.disableVideo();
        }
    }

    @Override
    public void enableLocalVideo(boolean open) {
        super.enableLocalVideo(open);
        if (mRtcEngine != null) {
            mRtcEngine.enableLocalVideo(open);
        }
    }

    @Override
    public void startPreview() {
        super.startPreview();
        if (mRtcEngine != null) {
            mRtcEngine.startPreview();
        }
    }

    @Override
    public void stopPreview() {
        super.stopPreview();
        if (mRtcEngine != null) {
            mRtcEngine.stopPreview();
        }
    }

    /**
     * Remote views are created without media-overlay z-order; local views from createRendererView
     * get it, so local video is drawn above remote video.
     */
    @Override
    public SurfaceView createRemoteRendererView(Activity activity) {
        super.createRemoteRendererView(activity);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(activity);
        surfaceView.setZOrderMediaOverlay(false);
        return surfaceView;
    }


    /**
     * Passes whatever the weak reference holds, which is null once the activity has been
     * collected.
     */
    @Override
    public View createRendererView(WeakReference<Activity> activity) {
        super.createRendererView(activity);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.get());
        surfaceView.setZOrderMediaOverlay(true);
        return surfaceView;
    }

    @Override
    public void resumeAllEffects() {
        super.resumeAllEffects();
        if (audioEffectManager != null) {
            audioEffectManager.resumeAllEffects();
        }
    }

    @Override
    public void setEffectsVolume(double volume) {
        super.setEffectsVolume(volume);
        if (audioEffectManager != null) {
            audioEffectManager.setEffectsVolume(volume);
        }
    }

    @Override
    public void setVolumeOfEffect(int soundId, double volume) {
        super.setVolumeOfEffect(soundId, volume);
        if (audioEffectManager != null) {
            audioEffectManager.setVolumeOfEffect(soundId, volume);
        }
    }

    /**
     * Differs from playAudioEffect only in the third playEffect argument, the loop count (-1 here,
     * 0 there); both publish the effect. An empty path is ignored.
     */
    @Override
    public void playAudioRoomBGMEffect(int soundId, String filePath) {
        super.playAudioRoomBGMEffect(soundId, filePath);
        if (audioEffectManager != null) {
            if (!TextUtils.isEmpty(filePath)) {
                audioEffectManager.playEffect(soundId, filePath, -1, 1, 0, 100, true);
            }
        }
    }

    @Override
    public void playAudioEffect(int soundId, String filePath) {
        super.playAudioEffect(soundId, filePath);
        if (audioEffectManager != null) {
            if (!TextUtils.isEmpty(filePath)) {
                audioEffectManager.playEffect(soundId, filePath, 0, 1, 0, 100, true);
            }
        }
    }

    /**
     * Sets both the SDK audio profile and the audio scenario from the config; a null config
     * changes nothing.
     */
    @Override
    public void setAudioProfile(RtcConfig config) {
        super.setAudioProfile(config);
        if (mRtcEngine != null && config != null) {
            mRtcEngine.setAudioProfile(config.agoraProfile);
            mRtcEngine.setAudioScenario(config.agoraScene);
        }
    }

    /**
     * Binds the container to the remote user's video with render mode 1.
     */
    @Override
    public void setRemoteVideo(int uid, View videoContainer, boolean alpha) {
        super.setRemoteVideo(uid, videoContainer, alpha);
        if (mRtcEngine != null) {
            // render mode 1: hidden
            VideoCanvas videoCanvas = new VideoCanvas(videoContainer, 1, uid);
            mRtcEngine.setupRemoteVideo(videoCanvas);
        }
    }

    @Override
    public void muteAllRemoteStream(boolean muted) {
        super.muteAllRemoteStream(muted);
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(muted);
        }
    }

    @Override
    public void muteRemoteStreamByUid(int uid, boolean muted) {
        super.muteRemoteStreamByUid(uid, muted);
        if (mRtcEngine != null) {
            mRtcEngine.muteRemoteAudioStream(uid, muted);
        }
    }

    @Override
    public void muteRemoteVideoStreamByUid(int uid, boolean muted) {
        super.muteRemoteVideoStreamByUid(uid, muted);
        if (mRtcEngine != null) {
            mRtcEngine.muteRemoteVideoStream(uid, muted);
        }
    }

    @Override
    public void resumeAudioMixing() {
        super.resumeAudioMixing();
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudioMixing();
        }
    }

    @Override
    public void setAudioMixingPosition(int pos) {
        super.setAudioMixingPosition(pos);
        if (mRtcEngine != null) {
            mRtcEngine.setAudioMixingPosition(pos);
        }
    }


    /**
     * The engine is always enabled with beauty options. Lightening and smoothness are taken from
     * the bean only when it is non-null and the value lies in 0–1; the other levels are fixed.
     */
    @Override
    public void setBeautyEffectOptions(BeautyBean wbVideoBeautyEffectOptions) {
        super.setBeautyEffectOptions(wbVideoBeautyEffectOptions);
        if (mRtcEngine != null) {
            BeautyOptions mBeautyOptions = new BeautyOptions();

            //这个参数在声网中的范围是0 - 1  美白
            if (wbVideoBeautyEffectOptions != null && wbVideoBeautyEffectOptions.lightening >= 0 && wbVideoBeautyEffectOptions.lightening <= 1) {
                mBeautyOptions.lighteningLevel = wbVideoBeautyEffectOptions.lightening;
            } else {
                // Out-of-range or missing values fall back to defaults; for example, a lightening
                // of 1.5 becomes 0.6, and a missing smoothness becomes 0.5.
                mBeautyOptions.lighteningLevel = 0.6f;
            }

            //磨皮 0 - 1
            if (wbVideoBeautyEffectOptions != null && wbVideoBeautyEffectOptions.smoothness >= 0 && wbVideoBeautyEffectOptions.smoothness <= 1) {
                mBeautyOptions.smoothnessLevel = wbVideoBeautyEffectOptions.smoothness;
            } else {
                mBeautyOptions.smoothnessLevel = 0.5f;
            }

            // These levels are the same on every call, whatever the bean holds.
            mBeautyOptions.lighteningContrastLevel = 1;
            mBeautyOptions.rednessLevel = 0.1f;
            mBeautyOptions.sharpnessLevel = 0.3f;
            mRtcEngine.setBeautyEffectOptions(true, mBeautyOptions);
        }
    }

    @Override
    public void renewToken(String refreshToken) {
        super.renewToken(refreshToken);
        if (mRtcEngine != null) {
            mRtcEngine.renewToken(refreshToken);
        }
    }

    /**
     * Always returns 0, whether or not an engine exists and whatever the SDK returns.
     */
    @Override
    public int muteLocalVideoStream(boolean muted) {
        super.muteLocalVideoStream(muted);
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalVideoStream(muted);
        }

        return 0;
    }

    /**
     * The config is kept even without an engine and is converted with
     * VideoEncoderConfigs.toAgoraConfig each time it is applied.
     */
    @Override
    public void setVideoConfig(VideoEncoderConfig videoEncoderConfiguration) {
        super.setVideoConfig(videoEncoderConfiguration);
        this.videoEncoderConfiguration = videoEncoderConfiguration;
        if (mRtcEngine != null) {
            mRtcEngine.setVideoEncoderConfiguration(VideoEncoderConfigs.toAgoraConfig(videoEncoderConfiguration));
        }
    }

    @Override
    public VideoEncoderConfig getVideoConfig() {
        super.getVideoConfig();
        return videoEncoderConfiguration;
    }

    /**
     * Delegates to setRemoteVideo for the given uid and view.
     */
    @Override
    public void setMultiRemoteVideo(int mOtherUid, View view, String appData) {
        super.setMultiRemoteVideo(mOtherUid, view, appData);
        setRemoteVideo(mOtherUid, view, true);
    }

    /**
     * Flips the stored facing flag and sets mirroring before asking the engine to switch. Leaving
     * the front camera forces mirroring off; returning to it applies the saved isMirror.
     */
    @Override
    public void switchCamera() {
        super.switchCamera();
        if (mRtcEngine != null) {
            boolean wasFront = isCameraFacingFront;
            this.isCameraFacingFront = !wasFront;
            //切到前置摄像头的时候需要判断是否需要设置镜像
            if (wasFront) {
                // setVideoMirror overwrites isMirror, so the previous preference is saved and
                // restored around the forced false.
                boolean oldIsMirror = isMirror;
                this.setVideoMirror(false, 0);
                this.isMirror = oldIsMirror;
            } else {
                this.setVideoMirror(isMirror, 0);
            }
            mRtcEngine.switchCamera();
        }
    }

    /**
     * Starts the RTMP push only when the login config, its extras, the engine and the stored
     * encoder config all exist.
     */
    @Override
    public void startRtmpStreamWithTranscoding(String outputURL, LoginConfig loginConfig) {
        super.startRtmpStreamWithTranscoding(outputURL, loginConfig);
        if (loginConfig != null && loginConfig.extras != null && mRtcEngine != null && videoEncoderConfiguration != null) {
            LiveTranscoding transcoding = convertToTranscoding(loginConfig);
            mRtcEngine.startRtmpStreamWithTranscoding(outputURL, transcoding);
        }
    }

    /**
     * Builds the output layout from the stored encoder config and one user per non-null extras
     * entry; the uid is parsed from the entry's first value.
     */
    @NonNull
    private LiveTranscoding convertToTranscoding(@NonNull LoginConfig loginConfig) {
        // Width is the shorter side and height the longer, so the output is always portrait; for
        // example a 1280x720 config gives 720 wide and 1280 high. Requires
        // videoEncoderConfiguration to be non-null, which both callers check.
        final int videoWidth = Math.min(videoEncoderConfiguration.width, videoEncoderConfiguration.height);
        final int videoHeight = Math.max(videoEncoderConfiguration.width, videoEncoderConfiguration.height);

        LiveTranscoding transcoding = new LiveTranscoding();
        transcoding.width = videoWidth;
        transcoding.height = videoHeight;
        transcoding.videoFramerate = videoEncoderConfiguration.frameRate;
        transcoding.videoBitrate = videoEncoderConfiguration.bitrate;
        // A non-zero flags value becomes the background colour; zero keeps the SDK default.
        if (loginConfig.flags != 0) {
            transcoding.setBackgroundColor(loginConfig.flags);
        }

        // With exactly two entries the canvas height is halved. For a 1280x720 config the canvas
        // becomes 720x640.
        if (loginConfig.extras.size() == 2) {
            transcoding.height /= 2 ;
        }

        for (int i = 0; i < loginConfig.extras.size(); i++) {
            if (loginConfig.extras.get(i) != null) {
                String extraInfo = loginConfig.extras.get(i).first;
                LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
                // Integer.parseInt throws NumberFormatException if the entry's first value is not
                // a number.
                user.uid = Integer.parseInt(extraInfo);
                user.width = videoWidth;
                user.height = videoHeight;
                // With two entries each user gets half of each side and index 1 starts at half the
                // width; for 720x1280 the users are 360x640 at x 0 and x 360. With any other
                // count, every user gets the full size and no x offset.
                if (loginConfig.extras.size() == 2) {
                    user.width = user.width / 2;
                    user.height = user.height / 2;
                    user.x = i == 0 ? 0 : user.width;
                }
                transcoding.addUser(user);
            }
        }
        return transcoding;
    }

    /**
     * Re-sends the layout built by convertToTranscoding under the same four conditions as
     * startRtmpStreamWithTranscoding.
     */
    @Override
    public void updateRtmpTranscoding(@Nullable LoginConfig loginConfig) {
        super.updateRtmpTranscoding(loginConfig);
        if (loginConfig != null && loginConfig.extras != null && mRtcEngine != null && videoEncoderConfiguration != null) {
            LiveTranscoding transcoding = convertToTranscoding(loginConfig);
            mRtcEngine.updateRtmpTranscoding(transcoding);
        }
    }

    @Override
    public void stopRtmpStream(String outputURL) {
        super.stopRtmpStream(outputURL);
        if (mRtcEngine != null) {
            mRtcEngine.stopRtmpStream(outputURL);
        }
    }

    /**
     * The replace flag controls microphone publishing, and cycle is used as the start position,
     * applied right after the track starts.
     */
    @Override
    public void startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        super.startAudioMixing(filePath, loopback, replace, cycle);
        startAudioMixingAndUpdatePos(replace, filePath, loopback, cycle, false);
    }

    /**
     * deleyPlay is used as the start position and is deferred to the 710 mixing-state callback.
     */
    @Override
    public void startAudioMixing(String watermarkUrl, boolean looping, boolean noMicrophonePublish, int deleyPlay, boolean updatePlayPos) {
        super.startAudioMixing(watermarkUrl, looping, noMicrophonePublish, deleyPlay, updatePlayPos);
        startAudioMixingAndUpdatePos(noMicrophonePublish, watermarkUrl, looping, deleyPlay, true);
    }


    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    /**
     * Starts without looping and applies deleyePlay as the start position right after starting.
     */
    @Override
    public void startAudioMixing(String watermarkUrl , boolean noMicrophonePublish, int deleyePlay) {
        super.startAudioMixing(watermarkUrl, noMicrophonePublish, deleyePlay);
        startAudioMixingAndUpdatePos(noMicrophonePublish, watermarkUrl, false, deleyePlay, false);
    }

    /**
     * Copies the source channel and every destination in the map into one SDK relay configuration,
     * with each map key passed to setDestChannelInfo; calling this again while a relay runs
     * updates it through startOrUpdateChannelMediaRelay.
     */
    @Override
    public void startChannelMediaRelay(@NonNull MediaRelayConfig config) {
        super.startChannelMediaRelay(config);
        if (mRtcEngine != null) {
            ChannelInfo src = config.getSrcInfo();
            Map<String, ChannelInfo> destInfos = config.getDestInfos();
            ChannelMediaRelayConfiguration channelMediaRelayConfiguration = new ChannelMediaRelayConfiguration();
            channelMediaRelayConfiguration.setSrcChannelInfo(new ChannelMediaInfo(src.channelName, src.token, src.uid));
            for (Map.Entry<String, ChannelInfo> info : destInfos.entrySet()) {
                ChannelInfo destInfo = info.getValue();
                ChannelMediaInfo dest = new ChannelMediaInfo(destInfo.channelName, destInfo.token, destInfo.uid);
                channelMediaRelayConfiguration.setDestChannelInfo(info.getKey(), dest);
            }

            mRtcEngine.startOrUpdateChannelMediaRelay(channelMediaRelayConfiguration);
        }
    }

    /**
     * Stops the engine's channel media relay.
     */
    @Override
    public void stopChannelMediaRelay(String sourceChannelName) {
        super.stopChannelMediaRelay(sourceChannelName);
        if (mRtcEngine != null) {
            mRtcEngine.stopChannelMediaRelay();
        }
    }


    /**
     * Each call returns a new RtcChannelWrapper.
     */
    @Override
    public MultiChannelEngine getRtcChannelWrapper() {
        super.getRtcChannelWrapper();
        return new RtcChannelWrapper();
    }

    @Override
    public void stopEffect(int soundId) {
        super.stopEffect(soundId);
        if (audioEffectManager != null) {
            audioEffectManager.stopEffect(soundId);
        }
    }

    /**
     * The role value goes to setClientRole unchanged.
     */
    @Override
    public void setRole(int role) {
        super.setRole(role);
        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(role);
        }
    }

    /**
     * Returns a fixed name and no instance state.
     */
    @NonNull
    @Override
    public String toString() {
        return "SwRtcEngine";
    }
}
