// Stand-in for im.zego.zegoexpress.ZegoRangeSceneItem (ZEGO Express SDK, a native RTC engine, not served here).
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

public abstract class ZegoRangeSceneItem {

    public abstract boolean setEventHandler(IZegoRangeSceneItemEventHandler _handler);

    public abstract void bindItem(long _itemID, IZegoRangeSceneBindItemCallback _callback);

    public abstract void createItem(ZegoItemParam _param, IZegoRangeSceneCreateItemCallback _callback);

    public abstract void destroyItem(long _itemID, IZegoRangeSceneDestroyItemCallback _callback);

    public abstract void unbindItem(long _itemID, IZegoRangeSceneUnbindItemCallback _callback);

    public abstract void updateItemCommand(long _itemID, ZegoPosition _position, int _channel, byte[] _command, IZegoRangeSceneUpdateItemCommandCallback _callback);

    public abstract void updateItemStatus(long _itemID, ZegoPosition _position, int _channel, byte[] _status, IZegoRangeSceneUpdateItemStatusCallback _callback);
}
