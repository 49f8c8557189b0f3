// Stand-in for im.zego.zegoexpress.entity.ZegoMixerVideoConfig (ZEGO Express SDK, a native RTC engine, not served here).
package im.zego.zegoexpress.entity;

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

public class ZegoMixerVideoConfig {
    public int width;
    public int height;
    public int fps;
    public int bitrate;

    /**
     * All fields stay 0 here, unlike the SDK, whose no-argument constructor sets nonzero defaults.
     */
    public ZegoMixerVideoConfig() {
    }

    public ZegoMixerVideoConfig(int width, int height, int fps, int bitrate) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
    }
}
