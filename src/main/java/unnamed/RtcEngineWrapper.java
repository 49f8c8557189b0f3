/*
 * Base class for real-time audio and video engines in which nearly every operation only logs its
 * name and arguments, tagged with toString(). A subclass overrides just the operations it
 * supports. The members with behaviour either hold simple state (mute, joined, camera facing,
 * local video, engine config, capture listener) or forward listener and volume-handler
 * registration to the event handler holder when one exists.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.media.wbrtc.bean.BeautyBean;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import java.lang.ref.WeakReference;

/**
 * 占位实现
 */
public abstract class RtcEngineWrapper {
    /**
     * Shared no-op instance. It logs under the tag EMPTY, and its isCanjoin always returns false,
     * so a join check made through it always fails.
     */
    public static RtcEngineWrapper EMPTY = new RtcEngineWrapper() {
        @Override
        @NonNull
        public String toString() {
            return "EMPTY";
        }

        @Override
        public boolean isCanjoin(String roomId) {
            return false;
        }
    };

    /**
     * Last config passed to updateEngineConfig; null until then.
     */
    protected EngineConfig engineConfigBean;
    protected boolean isMute = false; // 是否闭麦
    protected boolean isJoinRoom = false; // 是否加入房间
    protected int interval = 300;
    protected int currentVolume = 100; // 当前的音量，默认为100
    protected boolean isCameraFacingFront = true;

    /**
     * Target of the listener and volume-handler calls below. While it is null, those calls only
     * log.
     */
    protected EngineEventHandlerHolder<?> wbLiveEventHandlerAdapter;

    /**
     * Read by isCanjoin, where null or empty counts as not being in any room.
     */
    protected String roomId;
    /**
     * Private, so it changes only through enableLocalVideo, which subclass overrides must call
     * through super.
     */
    private boolean mEnableLocalVideo;
    /**
     * Set by setOnCaptureListener; null until then.
     */
    protected PreviewCallback onCaptureListener;

    /**
     * Only logs in this base version; a subclass supplies the real join.
     */
    public void joinRoom(String roomId) {
        log("joinRoom..... roomId: " + roomId);
    }

    public void renewToken(String token) {
        log("renewToken.... token: " + token);
    }

    /**
     * With "a" recorded, requesting "b" gives true and requesting "a" gives false. With nothing
     * recorded, any id gives true.
     */
    public boolean isCanjoin(String roomId) {
        if (TextUtils.isEmpty(this.roomId)) return true;
        return !TextUtils.equals(roomId, this.roomId);
    }

    /**
     * The four-argument and five-argument overloads below also only log, and none of them calls
     * another. A subclass must override each overload it supports.
     */
    public void startAudioMixing(String filePath, boolean loopback, int cycle) {
        log("startAudioMixing,..... filePath: " + filePath + ",  replace: " + loopback + ",  pos: " + cycle);
    }

    /**
     * Does not delegate to joinRoom(String), so overriding one leaves the other logging only.
     */
    public void joinRoom(String roomId, int layoutId) {
        log("joinRoom...... roomId: " + roomId + ",  interval: " + layoutId);
    }

    /**
     * Separate from renewToken(String); neither calls the other.
     */
    public void renewToken(String roomId, String token) {
        log("renewToken.... roomId: " + roomId + ",  token: " + token);
    }

    public void startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        log("startAudioMixing,..... filePath: " + filePath + ", loopback: " + loopback + ",  replace: " + replace + ",  pos: " + cycle);
    }

    public void startAudioMixing(String mFilePath, boolean loopback, boolean replace, int cycle, final boolean needDelaySetPos) {
        log("startAudioMixing,..... filePath: " + mFilePath + ", loopback: " + loopback + ",  replace: " + replace + ",  pos: " + cycle + ", needDelaySetPos: " + needDelaySetPos);
    }

    public void pauseAudioMixing() {
        log("pauseAudioMixing......");
    }

    public void resumeAudioMixing() {
        log("resumeAudioMixing......");
    }

    public void adjustAudioMixingVolume(int volume) {
        log("adjustAudioMixingVolume......volume: " + volume);
    }

    public void adjustAudioMixingPlayoutVolume(int volume) {
        log("adjustAudioMixingPlayoutVolume......volume: " + volume);
    }

    /**
     * Returns -1 here, while the duration and position getters below return 0.
     */
    public int getAudioMixingPlayoutVolume() {
        log("getAudioMixingPlayoutVolume......");
        return -1;
    }

    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public void setAudioMixingPosition(int pos) {
        log("setAudioMixingPosition...... pos: " + pos);
    }

    public void stopAudioMixing() {
        log("stopAudioMixing......");
    }


    public void adjustRecordingSignalVolume(int volume) {
        log("adjustRecordingSignalVolume..... volume: " + volume);
    }


    public void adjustPlaybackSignalVolume(int volume) {
        log("adjustPlaybackSignalVolume......volume: " + volume);
    }


    public void setVolumeOfEffect(int soundId, double volume) {
        log("setVolumeOfEffect.... soundId: " + soundId + ",  volume：" + volume);
    }

    public void pauseAllEffects() {
        log("pauseAllEffects........");
    }

    public void resumeAllEffects() {
        log("resumeAllEffects........");
    }

    public void stopEffect(int soundId) {
        log("stopEffect........ soundId: " + soundId);
    }

    public void setEffectsVolume(double volume) {
        log("setEffectsVolume........ volume: " + volume);
    }

    public void playAudioEffect(int soundId, String effect) {
        log("playAudioEffect........soundId: " + soundId + ",  filePath: " + effect);
    }

    public void playAudioRoomBGMEffect(int musicId, String bgFilePath) {
        log("playAudioRoomBGMEffect.... soundId: " + musicId + ",  filePath："+ bgFilePath);
    }

    /**
     * Has effect only after a subclass has set wbLiveEventHandlerAdapter. Before that, the
     * listener is not kept anywhere and the call only logs.
     */
    public void setLeaveRoomListener(LeaveRoomListener leaveRoomListener) {
        log("setLeaveRoomListener....");
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.setLeaveRoomListener(leaveRoomListener);
        }
    }

    /**
     * When the holder is null, nothing is cleared.
     */
    public void cleaLeaveRoomListener() {
        log("cleaLeaveRoomListener.....");
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.clearLeaveRoomListener();
        }
    }

    /**
     * Same ordering rule as setLeaveRoomListener.
     */
    public void setRtcListener(RtcListener rtcListener) {
        log("setRtcListener ....");
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.setRtcListener(rtcListener);
        }
    }

    public void reJoinRoom() {
        log("reJoinRoom.......");
    }

    public void startPreview() {
        log("startPreview..............");
    }

    public void enableVideo() {
        log("enableVideo..............");
    }

    public void disableVideo() {
        log("disableVideo..............");
    }

    /**
     * An override that skips super leaves isEnableLocalVideo() returning the old value.
     */
    @CallSuper
    public void enableLocalVideo(boolean enabled) {
        mEnableLocalVideo = enabled;
        log("enableLocalVideo  , enabled: " + enabled);
    }

    /**
     * Returns 0 without doing anything, as do muteLocalVideoStream and addVideoWatermark in this
     * base version.
     */
    public int stopRecord() {
        log("stopRecord.....");
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        log("muteLocalVideoStream.....  mute: " + mute);
        return 0;
    }

    public void stopPreview() {
        log("stopPreview..............");
    }

    public void create() {
        log("create.......");
    }

    public void enAbleAudio() {
        log("enAbleAudio.......");
    }

    public void enableStereoRecording() {
        log("enableStereoRecording..... ");
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        log("switchCamera......");
    }

    public void updateRtmpTranscoding(@Nullable LoginConfig liveTranscoding) {
        log("updateRtmpTranscoding..... liveTranscoding: " + liveTranscoding);
    }

    public void stopRtmpStream(String url) {
        log("stopRtmpStream..... url: " + url);
    }

    public boolean isCameraFacingFront() {
        log("isCameraFacingFront..... ");
        return true;
    }

    public void setCameraFacing(boolean isCameraFacingFront) {
        this.isCameraFacingFront = isCameraFacingFront;
        log("setCameraFacing.... isFront: " + isCameraFacingFront);
    }

    public void destroy() {
        log("destroy.......");
    }

    public void setEnableSpeakerphone(boolean enabled) {
        log("setEnableSpeakerphone........ enabled: " + enabled);
    }

    public void disableAudio() {
        log("disableAudio.......");
    }

    public void leaveRoom() {
        log("leaveRoom.......");
    }

    public void setVideoConfig(VideoEncoderConfig config) {
        log("setVideoConfig.... config: " + config);
    }

    public int addVideoWatermark(String watermarkUrl, PaddingConfig options) {
        log("addVideoWatermark....... watermarkUrl: " + watermarkUrl + ",  options: " + options);
        return 0;
    }

    /**
     * Returns null here, so any caller has to handle a missing config.
     */
    public VideoEncoderConfig getVideoConfig() {
        log("getVideoConfig..............");
        return null;
    }

    /**
     * Replaces the stored reference; passing null clears it.
     */
    public void updateEngineConfig(EngineConfig engineConfigBean) {
        log("调用 updateEngineConfig, config: " + engineConfigBean);

        this.engineConfigBean = engineConfigBean;
    }

    /**
     * Logs on every read, so frequent polling adds a log line per call.
     */
    public boolean isMute() {
        log("调用 isMute()，返回值： " + isMute);

        return isMute;
    }
    /**
     * Only records the flag; nothing in this class mutes audio.
     */
    public void setMute(boolean isMute) {
        log("调用 setMute, mute: " + isMute);

        this.isMute = isMute;
    }

    /**
     * Nothing in this class changes this flag on joinRoom or leaveRoom. It changes only through
     * setJoinRoom.
     */
    public boolean isJoinRoom() {
        log("调用 isJoinRoom,返回值" + isJoinRoom);
        return isJoinRoom;
    }

    public void setJoinRoom(boolean joinRoom) {
        log("调用 setJoinRoom, joinRoom: " + joinRoom);

        isJoinRoom = joinRoom;
    }

    public boolean isEnableLocalVideo() {
        return mEnableLocalVideo;
    }

    public void setRole(int clientRole) {
        log("setRole......role: " + clientRole);
    }

    /**
     * Null in this base version, as is createRemoteRendererView.
     */
    public View createRendererView(WeakReference<Activity> weakActivity) {
        log("createRendererView........");
        return null;
    }

    public void setupLocalVideo(View view, int renderMode) {
        log("setupLocalVideo.... localView: " + view + ",  uid: " + renderMode);
    }

    public void setBeautyEffectOptions(BeautyBean beautyBean) {
        log("setBeautyEffectOptions..... beautyBean: " + beautyBean);

    }

    public void muteAllRemoteStream(boolean mute) {
        log("muteAllRemoteStream......flag: " + mute);
    }

    public void muteAllRemoteVideoStream(boolean mute) {
        log("muteAllRemoteVideoStream......flag: " + mute);
    }

    public void enableLocalAudio(boolean enabled) {
        log("enableLocalAudio......enable: " + enabled);
    }

    public void muteRemoteStreamByUid(int uid, boolean mute) {
        log("muteRemoteStreamByUid.... uid: " + uid + ",  ban: " + mute);
    }

    public void muteRemoteVideoStreamByUid(int uid, boolean mute) {
        log("muteRemoteVideoStreamByUid.... uid: " + uid + ",  ban: " + mute);
    }

    public void setAudioProfile(RtcConfig audioConfig) {
        log("setAudioProfile.... config: " + audioConfig);
    }

    public View createRemoteRendererView(Activity context) {
        log("createRemoteRendererView........");
        return null;
    }

    public void setRemoteVideo(int uid, View view, boolean isChat) {
        log("setRemoteVideo....... uid: " + uid + "  , remoteView: " + view + ",  isAudioPlay: " + isChat);
    }

    /**
     * Forwarded only when the holder exists, under the same ordering rule as the listener setters.
     */
    public void addWbRtcEventHandlers(AudioVolumeListener audioVolumeListener) {
        log("addWbRtcEventHandlers.......");
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.addEventHandlers(audioVolumeListener);
        }
    }

    /**
     * When the holder is null, nothing is removed.
     */
    public void removeWbRtcEventHandler(AudioVolumeListener audioVolumeListener) {
        log("removeWbRtcEventHandler.........");
        if (wbLiveEventHandlerAdapter != null) {
            wbLiveEventHandlerAdapter.removeEventHandlers(audioVolumeListener);
        }
    }

    public void autoFocus() {
        log("autoFocus......");
    }

    public void setVideoMirror(boolean mirror, int mirrorMode) {
        log("setVideoMirror..... isTurnOn: " + mirror + ",  uid: " + mirrorMode);
    }

    public void setMultiRemoteVideo(int i_index, View view, String chat_name) {
        log("setMultiRemoteVideo..... uid: " + i_index + ",  remoteView: " + view + ",  roomId: " + chat_name);
    }

    public void setParameters(String otherComplexParams) {
        log("setParameters.... params:  " + otherComplexParams);
    }

    public void setOnCaptureListener(PreviewCallback capturePreviewCallback) {
        this.onCaptureListener = capturePreviewCallback;
        log("setOnCaptureListener......");
    }

    /**
     * The tag is toString(), which every concrete subclass has to implement because it is abstract
     * here.
     */
    public void log(String m) {
        RtcLog.info(toString(), m);
    }

    @Override
    @NonNull
    public abstract String toString();

    public void enableLocalMic(boolean enable) {
        log("enableLocalMic....... enable: " + enable);
    }

    public void startChannelMediaRelay(@NonNull MediaRelayConfig mediaRelayConfiguration) {
        log("startChannelMediaRelay, 开始PK, mediaRelayConfiguration: " + mediaRelayConfiguration);
    }

    public void stopChannelMediaRelay(String targetInfoChannelName) {
        log("stopChannelMediaRelay, 结束PK， roomId： " + targetInfoChannelName);

    }

    /**
     * Null in this base version.
     */
    public MultiChannelEngine getRtcChannelWrapper() {
        return null;
    }

    public void startRtmpStreamWithTranscoding(String rtmpPushAddress, LoginConfig loginConfig) {
        log("startRtmpStreamWithTranscoding..... url: " + rtmpPushAddress);
    }

    public void startAudioRecording(String filePath, int sampleRate) {
        log("startAudioRecording.... filePath: " + filePath + ", q: " + sampleRate);
    }

}
