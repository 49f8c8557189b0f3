/*
 * Feeds Android screen capture into the SDK's external video capture. Static methods install one
 * shared ZegoScreenCaptureFactory on publish channels and record each channel. Each instance later
 * gives that factory its MediaProjection and sets itself as the handler. setVideoCaptureFactory
 * must run first, or startCapture returns false. Resolution changes reported by the factory go to
 * native code for the last registered channel, and low-memory events go to native code with the
 * value stored by setThis. destroyCapture detaches every recorded channel and releases the
 * factory.
 */
package im.zego.internal.screencapture;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.projection.MediaProjection;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ZegoScreenCapture implements ZegoScreenCaptureHandler {

    private static ZegoScreenCaptureFactory factory;
    /**
     * Channels that were given the factory, in registration order, so destroyCapture can detach
     * each of them.
     */
    private static List<Integer> factoryList = new ArrayList<>();

    /**
     * -1 means no channel. Only the latest setVideoCaptureFactory call sets it: after registering
     * channels 0 and then 1, resolution changes go to channel 1.
     */
    private static int publishChannel = -1;
    /**
     * Static, so the value from the last setThis call on any instance is used for every native
     * report.
     */
    private static long mThis = 0L;

    private Context context;
    private boolean capturing;
    private MediaProjection mediaProjection;

    private Rect cropRect;
    private int captureOrientation = -1;

    public ZegoScreenCapture(Context context, MediaProjection mediaProjection) {
        this.context = context;
        this.mediaProjection = mediaProjection;
    }
    
    @SuppressWarnings("unused")
    public static void destroyCapture() {
        for (int channelIndex : factoryList) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, channelIndex);
        }
        if (factory != null) {
            factory.release();
            factory = null;
        }
        factoryList.clear();
        ZegoScreenCapture.publishChannel = -1;
    }

    @SuppressWarnings("unused")
    public static void setVideoCaptureFactory(Context context ,int channelIndex) {
        // Created lazily and shared by all channels; the context from the first call is the one
        // kept.
        if (factory == null) {
            factory = new ZegoScreenCaptureFactory(context);
        }
        ZegoExternalVideoCapture.setVideoCaptureFactory(factory, channelIndex);
        ZegoScreenCapture.publishChannel = channelIndex;
        factoryList.add(channelIndex);
    }

    public void setThis(long pThis) {
        mThis = pThis;
    }

    public boolean IsCapturing() {
        return capturing;
    }

    // ZegoScreenCaptureHandler
    @Override
    public void onScreenCaptureResolutionChanged(int width, int height) {
        setCaptureResolution(width, height, publishChannel);
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean startCapture() {
        if (factory == null) {
            return false;
        }
        // Registers the component callbacks that stopCapture later unregisters.
        if (!initCapture()) {
            return false;
        }
        factory.setScreenCaptureHandler(this);
        factory.setMediaProjection(mediaProjection);
        capturing = true;
        return true;
    }

    public void stopCapture() {
        capturing = false;
        if (factory != null) {
            factory.setScreenCaptureHandler(null);
            factory.setMediaProjection(null);
        }

        if (componentCallbacks != null) {
            context.unregisterComponentCallbacks(componentCallbacks);
            componentCallbacks = null;
        }
    }

    public void updateVideoConfig(boolean bCapture, Rect cropRect, int orientation) {
        if (factory != null) {
            // When no rect is stored yet, the rect is always pushed; an equal rect skips the
            // factory call.
            if (this.cropRect == null || !this.cropRect.equals(cropRect)) {
                this.cropRect = cropRect;
                factory.setScreenCaptureCropRect(cropRect);
            }

            // Starts at -1, so the first call with any real orientation always reaches the
            // factory.
            if (captureOrientation != orientation) {
                captureOrientation = orientation;
                factory.setScreenCaptureOrientation(captureOrientation);
            }
        }

        // Capture is started or stopped only when the requested state differs from the current
        // one, so repeated calls with the same bCapture leave it unchanged.
        if (bCapture && !IsCapturing()) {
            startCapture();
        } else if (!bCapture && IsCapturing()) {
            stopCapture();
        }
    }

    private ComponentCallbacks componentCallbacks;

    private boolean initCapture() {
        componentCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {

            }

            @Override
            public void onLowMemory() {
                // report the low-memory condition to the native layer
                ZegoScreenCaptureManager.OnScreenCaptureExceptionOccurredNative(mThis, 9);
            }
        };
        context.registerComponentCallbacks(componentCallbacks);
        return true;
    }

    private static native void setCaptureResolution(int w, int h, int channelIndex);

}
