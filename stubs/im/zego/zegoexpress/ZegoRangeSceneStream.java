// Stand-in for im.zego.zegoexpress.ZegoRangeSceneStream (ZEGO Express SDK, a native RTC engine, not served here).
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

public abstract class ZegoRangeSceneStream {

    public abstract boolean setEventHandler(IZegoRangeSceneStreamEventHandler _handler);

    public abstract int enableRangeSpatializer(boolean _enable);

    public abstract int mutePlayAudio(String _streamID, boolean _mute);

    public abstract int mutePlayVideo(String _streamID, boolean _mute);

    public abstract int setReceiveRange(ZegoReceiveRangeParam _param);

    public abstract int setReceiveRange(float _range);
}
