// Stand-in for im.zego.zegoexpress.ZegoRealTimeSequentialDataManager (ZEGO Express SDK, a native RTC engine, not served here).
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

public abstract class ZegoRealTimeSequentialDataManager {

    public abstract int getIndex();

    public abstract void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback callback);

    public abstract void setEventHandler(IZegoRealTimeSequentialDataEventHandler handler);

    public abstract void startBroadcasting(String streamID);

    public abstract void startSubscribing(String streamID);

    public abstract void stopBroadcasting(String streamID);

    public abstract void stopSubscribing(String streamID);
}
