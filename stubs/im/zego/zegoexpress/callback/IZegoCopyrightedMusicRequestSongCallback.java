// Stand-in for im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback (ZEGO Express SDK, a native RTC engine, not served here).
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

public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int p0, String p1);
}
