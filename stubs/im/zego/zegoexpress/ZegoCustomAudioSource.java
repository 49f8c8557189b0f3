// Stand-in for im.zego.zegoexpress.ZegoCustomAudioSource (ZEGO Express SDK, a native RTC engine, not served here).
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

public abstract class ZegoCustomAudioSource {

    public int getIndex() { return 0;
    }

    public abstract int enableAEC(boolean enable);

    public abstract int mute(boolean isMute);

    public abstract int pushAudioFrame(ByteBuffer data, int dataLength, ZegoAudioFrameParam param);

    public abstract int setVolume(int volume);

    public abstract int startCapture();

    public abstract int stopCapture();
}
