/*
 * Declares the static native entry points behind the custom audio source wrapper. Each one takes
 * the index returned by createCustomAudioSourceJni, which callers treat as a failure when it is
 * negative, and each returns an int.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public class ZegoCustomAudioSourceJniAPI {
    public native static int createCustomAudioSourceJni();
    public native static int destroyCustomAudioSourceJni(int index);
    public native static int setVolumeJni(int index, int volume);
    public native static int muteJni(int index, boolean mute);
    public native static int enableAECJni(int index, boolean enable);
    public native static int startCaptureJni(int index);
    public native static int stopCaptureJni(int index);
    public native static int pushAudioFrameJni(int index, ByteBuffer data, int dataLength, ZegoAudioFrameParam param);
}
