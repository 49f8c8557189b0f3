// Stand-in for im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler (ZEGO Express SDK, a native RTC engine, not served here).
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

public class IZegoAIVoiceChangerEventHandler {

    public void onGetSpeakerList(ZegoAIVoiceChanger p0, int p1, ArrayList<ZegoAIVoiceChangerSpeakerInfo> p2) {
    }

    public void onInit(ZegoAIVoiceChanger p0, int p1) {
    }

    public void onSetSpeaker(ZegoAIVoiceChanger p0, int p1) {
    }

    public void onUpdate(ZegoAIVoiceChanger p0, int p1) {
    }

    public void onUpdateProgress(ZegoAIVoiceChanger p0, double p1, int p2, int p3) {
    }

    public void onEvent(ZegoAIVoiceChanger p0, ZegoAIVoiceChangerEvent p1) {
    }
}
