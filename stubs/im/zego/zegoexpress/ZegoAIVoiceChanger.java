// Stand-in for im.zego.zegoexpress.ZegoAIVoiceChanger (ZEGO Express SDK, a native RTC engine, not served here).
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

public abstract class ZegoAIVoiceChanger {

    public abstract int getIndex();

    public abstract void getSpeakerList();

    public abstract void initEngine();

    public abstract void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler);

    public abstract void setSpeaker(int speakerID);

    public abstract void update();
}
