// Stand-in for im.zego.zegoexpress.ZegoMediaPlayer (ZEGO Express SDK, a native RTC engine, not served here).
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

/**
 * Every method here does nothing or returns a fixed value, and passed callbacks are never called,
 * unlike the real native-backed player.
 */
public class ZegoMediaPlayer {


    public ZegoMediaPlayerState getCurrentState() { return ZegoMediaPlayerState.values()[0];
    }

    public void enableAux(boolean p0) {
    }

    public long getCurrentProgress() { return 0;
    }

    public long getTotalDuration() { return 0;
    }

    public void loadResource(String p0, IZegoMediaPlayerLoadResourceCallback p1) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(long p0, IZegoMediaPlayerSeekToCallback p1) {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler p0) {
    }

    public void setPlayVolume(int p0) {
    }

    public void setVolume(int p0) {
    }

    public void start() {
    }

    public void stop() {
    }
}
