// Stand-in for im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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

public class IZegoRangeAudioEventHandler {

    public void onRangeAudioMicrophoneStateUpdate(ZegoRangeAudio p0, ZegoRangeAudioMicrophoneState p1, int p2) {
    }
}
