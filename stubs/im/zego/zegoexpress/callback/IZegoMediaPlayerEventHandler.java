// Stand-in for im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
package im.zego.zegoexpress.callback;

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

public class IZegoMediaPlayerEventHandler {

    public void onMediaPlayerFirstFrameEvent(ZegoMediaPlayer p0, ZegoMediaPlayerFirstFrameEvent p1) {
    }

    public void onMediaPlayerFrequencySpectrumUpdate(ZegoMediaPlayer p0, float[] p1) {
    }

    public void onMediaPlayerLocalCache(ZegoMediaPlayer p0, int p1, String p2, String p3) {
    }

    public void onMediaPlayerNetworkEvent(ZegoMediaPlayer p0, ZegoMediaPlayerNetworkEvent p1) {
    }

    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer p0, long p1) {
    }

    public void onMediaPlayerRecvSEI(ZegoMediaPlayer p0, byte[] p1) {
    }

    public void onMediaPlayerRenderingProgress(ZegoMediaPlayer p0, long p1) {
    }

    public void onMediaPlayerSoundLevelUpdate(ZegoMediaPlayer p0, float p1) {
    }

    public void onMediaPlayerStateUpdate(ZegoMediaPlayer p0, ZegoMediaPlayerState p1, int p2) {
    }

    public void onMediaPlayerVideoSizeChanged(ZegoMediaPlayer p0, int p1, int p2) {
    }
}
