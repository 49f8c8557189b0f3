// Stand-in for im.zego.zegoexpress.ZegoExpressEngine (ZEGO Express SDK, a native RTC engine, not served here).
// There is no engine: createEngine gives one inert instance, calls do nothing and no event
// ever arrives (rooms never connect, streams never play).
package im.zego.zegoexpress;

import im.zego.zegoexpress.*;
import im.zego.zegoexpress.callback.*;
import im.zego.zegoexpress.constants.*;
import im.zego.zegoexpress.entity.*;
import java.util.*;
import java.nio.ByteBuffer;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ZegoExpressEngine {
    private static ZegoExpressEngine sEngine;

    public static ZegoExpressEngine getEngine() {
        return sEngine;
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() { return new ZegoAudioEffectPlayer();
    }

    public ZegoMediaPlayer createMediaPlayer() { return new ZegoMediaPlayer();
    }

    /**
     * All arguments are ignored, so the event handler never receives a callback; the SDK's engine
     * uses the app ID and sign to reach its servers and reports room and stream events to that
     * handler.
     */
    public static ZegoExpressEngine createEngine(long p0, String p1, boolean p2, ZegoScenario p3, Application p4, IZegoEventHandler p5) {
        if (sEngine == null) {
            sEngine = new ZegoExpressEngine();
        }
        return sEngine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback p0) {
        sEngine = null;
        if (p0 != null) {
            p0.onDestroyCompletion();
        }
    }

    public static void setLogConfig(ZegoLogConfig p0) {
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer p0) {
    }

    public void destroyMediaPlayer(ZegoMediaPlayer p0) {
    }

    public void enableAudioCaptureDevice(boolean p0) {
    }

    public void enableCamera(boolean p0) {
    }

    public void enableEffectsBeauty(boolean p0) {
    }

    public void logoutRoom(String p0) {
    }

    public void muteAllPlayStreamAudio(boolean p0) {
    }

    public void muteAllPlayStreamVideo(boolean p0) {
    }

    public void muteMicrophone(boolean p0) {
    }

    public void mutePlayStreamAudio(String p0, boolean p1) {
    }

    public void mutePublishStreamAudio(boolean p0) {
    }

    public void mutePublishStreamVideo(boolean p0) {
    }

    public void muteSpeaker(boolean p0) {
    }

    public void renewToken(String p0, String p1) {
    }

    public void sendCustomVideoProcessedTextureData(int p0, int p1, int p2, long p3, ZegoPublishChannel p4) {
    }

    public void setAllPlayStreamVolume(int p0) {
    }

    public void setAudioDataHandler(IZegoAudioDataHandler p0) {
    }

    public void setAudioRouteToSpeaker(boolean p0) {
    }

    public void setAudioConfig(ZegoAudioConfig p0) {
    }

    public void setVideoConfig(ZegoVideoConfig p0) {
    }

    public void enableDebugAssistant(boolean p0) {
    }

    public void setCaptureVolume(int p0) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler p0) {
    }

    public void setEffectsBeautyParam(ZegoEffectsBeautyParam p0) {
    }

    public void setPublishWatermark(ZegoWatermark p0, boolean p1) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode p0) {
    }

    public void startAudioDataObserver(int p0, ZegoAudioFrameParam p1) {
    }

    public void startEffectsEnv() {
    }

    public void startMixerTask(ZegoMixerTask p0, IZegoMixerStartCallback p1) {
    }

    public void startPlayingStream(String p0, ZegoPlayerConfig p1) {
    }

    public void startPlayingStream(String p0, ZegoCanvas p1, ZegoPlayerConfig p2) {
    }

    public void startSoundLevelMonitor(int p0) {
    }

    public void stopAudioDataObserver() {
    }

    public void stopMixerTask(ZegoMixerTask p0, IZegoMixerStopCallback p1) {
    }

    public void stopPlayingStream(String p0) {
    }

    public void stopPreview() {
    }

    public void stopPublishingStream() {
    }

    public void useFrontCamera(boolean p0) {
    }

    public static void setRoomMode(ZegoRoomMode p0) {
    }

    /**
     * Nothing happens here, so no room state update ever arrives; the SDK logs in and reports the
     * result to the event handler.
     */
    public void loginRoom(String p0, ZegoUser p1, ZegoRoomConfig p2) {
    }

    public void mutePlayStreamVideo(String p0, boolean p1) {
    }

    public void startPreview(ZegoCanvas p0, ZegoPublishChannel p1) {
    }

    public void startPublishingStream(String p0, ZegoPublisherConfig p1, ZegoPublishChannel p2) {
    }

    public void enableHardwareDecoder(boolean p0) {
    }

    public void enableHardwareEncoder(boolean p0) {
    }
}
