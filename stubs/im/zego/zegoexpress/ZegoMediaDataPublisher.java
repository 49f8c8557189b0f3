// Stand-in for im.zego.zegoexpress.ZegoMediaDataPublisher (ZEGO Express SDK, a native RTC engine, not served here).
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
 * getIndex always returns 0 in this stub, whereas the real publisher reports its own channel
 * index.
 */
public abstract class ZegoMediaDataPublisher {

    public int getIndex() { return 0;
    }

    public abstract long getCurrentDuration();

    public abstract long getTotalDuration();

    public abstract void addMediaFilePath(String path, boolean isClear);

    public abstract void reset();

    public abstract void seekTo(long timestamp);

    public abstract void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler);

    public abstract void setVideoSendDelayTime(int delayTime);
}
