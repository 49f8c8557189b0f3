// Stand-in for im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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
 * Empty team-event hooks for a subclass to override.
 */
public class IZegoRangeSceneTeamEventHandler {

    public void onTeamMemberUpdate(ZegoRangeScene p0, int p1, ZegoUpdateType p2, ArrayList<ZegoUser> p3) {
    }

    public void onTeamStateUpdate(ZegoRangeScene p0, int p1, ZegoTeamState p2, int p3) {
    }
}
