// Stand-in for im.zego.zegoexpress.entity.ZegoMixerTask (ZEGO Express SDK, a native RTC engine, not served here).
package im.zego.zegoexpress.entity;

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

public class ZegoMixerTask {

    public ZegoMixerTask(String p0) {
    }

    /**
     * Setters here keep nothing, unlike the SDK's task, which stores each given value.
     */
    public void enableSoundLevel(boolean p0) {
    }

    public void setAdvancedConfig(HashMap<String,String> p0) {
    }

    public void setInputList(ArrayList<ZegoMixerInput> p0) {
    }

    public void setOutputList(ArrayList<ZegoMixerOutput> p0) {
    }

    public void setVideoConfig(ZegoMixerVideoConfig p0) {
    }
}
