// Stand-in for im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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

/**
 * Empty item-event hooks: a subclass overrides those it needs, and this class never calls any.
 */
public class IZegoRangeSceneItemEventHandler {

    public void onItemBindUpdate(ZegoRangeScene p0, long p1, String p2) {
    }

    public void onItemCommandUpdate(ZegoRangeScene p0, long p1, ZegoPosition p2, int p3, byte[] p4) {
    }

    public void onItemEnterView(ZegoRangeScene p0, long p1, int p2, ZegoPosition p3, ArrayList<String> p4) {
    }

    public void onItemLeaveView(ZegoRangeScene p0, long p1) {
    }

    public void onItemStatusUpdate(ZegoRangeScene p0, long p1, ZegoPosition p2, int p3, byte[] p4) {
    }

    public void onItemUnbindUpdate(ZegoRangeScene p0, long p1, ArrayList<String> p2) {
    }
}
