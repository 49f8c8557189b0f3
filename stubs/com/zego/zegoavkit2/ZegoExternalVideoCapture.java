// Stand-in for com.zego.zegoavkit2.ZegoExternalVideoCapture (old ZEGO SDK, not served here; the
// real one hands frames to a native engine): keeps the capture source of each channel.
package com.zego.zegoavkit2;

import java.util.HashMap;
import java.util.Map;

public class ZegoExternalVideoCapture {
    private static final Map<Integer, Object> sFactories = new HashMap<>();

    private ZegoExternalVideoCapture() {
    }

    public static synchronized void setVideoCaptureFactory(Object factory, int channelIndex) {
        if (factory == null) {
            sFactories.remove(channelIndex);
        } else {
            sFactories.put(channelIndex, factory);
        }
    }
}
