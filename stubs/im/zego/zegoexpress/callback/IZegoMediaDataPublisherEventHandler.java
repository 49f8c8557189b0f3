// Stand-in for im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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

public class IZegoMediaDataPublisherEventHandler {

    public void onMediaDataPublisherFileClose(ZegoMediaDataPublisher p0, int p1, String p2) {
    }

    public void onMediaDataPublisherFileDataBegin(ZegoMediaDataPublisher p0, String p1) {
    }

    public void onMediaDataPublisherFileDataEnd(ZegoMediaDataPublisher p0, String p1) {
    }

    public void onMediaDataPublisherFileOpen(ZegoMediaDataPublisher p0, String p1) {
    }
}
