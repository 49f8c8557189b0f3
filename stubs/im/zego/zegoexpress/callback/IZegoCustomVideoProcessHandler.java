// Stand-in for im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler (ZEGO Express SDK, a native RTC engine, not served here).
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.*;
import im.zego.zegoexpress.callback.*;
import im.zego.zegoexpress.constants.*;
import im.zego.zegoexpress.entity.*;
import java.util.*;
import java.nio.ByteBuffer;
import android.graphics.SurfaceTexture;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class IZegoCustomVideoProcessHandler {

    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int i, int i1, ZegoPublishChannel zegoPublishChannel) { return null;
    }

    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }

    public void onStart(ZegoPublishChannel zegoPublishChannel) {
    }

    public void onStop(ZegoPublishChannel zegoPublishChannel) {
    }
}
