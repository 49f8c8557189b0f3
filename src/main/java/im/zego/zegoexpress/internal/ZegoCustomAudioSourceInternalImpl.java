/*
 * Wraps a native custom audio source identified by an integer index. The factory asks native code
 * for a new index and wraps it, and each instance method forwards that stored index with its
 * arguments to ZegoCustomAudioSourceJniAPI, returning the native int result unchanged. Destroy
 * releases the native side by index but leaves the Java object as it was.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCustomAudioSource;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public class ZegoCustomAudioSourceInternalImpl extends ZegoCustomAudioSource {
    /**
     * Native handle for this source; assigned only in the constructor and sent with every
     * forwarded call.
     */
    private int index;

    public ZegoCustomAudioSourceInternalImpl(int index) {
        this.index = index;
    }

    public static ZegoCustomAudioSource createCustomAudioSource(){
        ZegoCustomAudioSource customAudioSource = null;

        int index = ZegoCustomAudioSourceJniAPI.createCustomAudioSourceJni();

        // A negative index signals that native creation failed, so the factory returns null
        // instead of an object holding an invalid index.
        if (index >= 0) {
            customAudioSource = new ZegoCustomAudioSourceInternalImpl(index);
        }

        return customAudioSource;
    }

    public static void destroyCustomAudioSource(ZegoCustomAudioSource source) {
        // A null argument simply returns, so passing the null from a failed create does nothing.
        if (source == null) {
            return;
        }

        // Reads the index through getIndex, so any ZegoCustomAudioSource works here; the native
        // return value is discarded.
        ZegoCustomAudioSourceJniAPI.destroyCustomAudioSourceJni(source.getIndex());
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int setVolume(int volume) {
        return ZegoCustomAudioSourceJniAPI.setVolumeJni(this.index, volume);
    }

    @Override
    public int mute(boolean isMute) {
        return ZegoCustomAudioSourceJniAPI.muteJni(this.index, isMute);
    }

    @Override
    public int enableAEC(boolean enable) {
        return ZegoCustomAudioSourceJniAPI.enableAECJni(this.index, enable);
    }

    @Override
    public int startCapture() {
        return ZegoCustomAudioSourceJniAPI.startCaptureJni(this.index);
    }

    @Override
    public int stopCapture() {
        return ZegoCustomAudioSourceJniAPI.stopCaptureJni(this.index);
    }

    @Override
    public int pushAudioFrame(ByteBuffer data, int dataLength, ZegoAudioFrameParam param){
        return ZegoCustomAudioSourceJniAPI.pushAudioFrameJni(this.index, data, dataLength, param);
    }
}
