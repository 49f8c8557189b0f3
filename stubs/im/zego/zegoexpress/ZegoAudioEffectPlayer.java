// Stand-in for im.zego.zegoexpress.ZegoAudioEffectPlayer (ZEGO Express SDK, a native RTC engine, not served here).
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

public class ZegoAudioEffectPlayer {

    public void pauseAll() {
    }

    public void resumeAll() {
    }

    public void setEventHandler(IZegoAudioEffectPlayerEventHandler p0) {
    }

    public void setVolume(int p0, int p1) {
    }

    public void setVolumeAll(int p0) {
    }

    /**
     * Empty here, so nothing plays and the handler hears nothing; the SDK plays the given file.
     */
    public void start(int p0, String p1, ZegoAudioEffectPlayConfig p2) {
    }

    public void stop(int p0) {
    }
}
