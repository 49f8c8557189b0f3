// Stand-in for im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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
 * Empty hooks: a subclass overrides only the scene events it needs, and this class never calls any
 * of them.
 */
public class IZegoRangeSceneEventHandler {

    public void onCustomCommandUpdate(ZegoRangeScene p0, byte[] p1) {
    }

    public void onEnterView(ZegoRangeScene p0, ZegoUser p1, ZegoPosition p2) {
    }

    public void onLeaveView(ZegoRangeScene p0, String p1) {
    }

    public void onSceneStateUpdate(ZegoRangeScene p0, ZegoSceneState p1, int p2) {
    }

    public void onSceneTokenWillExpire(ZegoRangeScene p0, int p1) {
    }

    public void onUserCommandUpdate(ZegoRangeScene p0, String p1, ZegoPosition p2, int p3, byte[] p4) {
    }

    public void onUserStatusUpdate(ZegoRangeScene p0, String p1, ZegoPosition p2, int p3, byte[] p4) {
    }
}
