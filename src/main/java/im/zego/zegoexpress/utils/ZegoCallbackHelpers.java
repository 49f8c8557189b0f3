/*
 * Forwards calls to SDK callback interfaces by reflection on each interface's declared methods,
 * invoking them on whatever implementing object the caller passes in. These interfaces are the
 * media-player video handler, the custom video render, process and capture handlers, the
 * media-crypto factory and crypto object, the event handler and the snapshot callback. Method
 * handles are cached in static fields: some are resolved once by the static initializer when the
 * class loads, the rest on the first call that needs them. Every public call method checks or
 * resolves its handle, invokes it, and turns the checked reflection exceptions into a silent
 * return or a fixed fallback value. The only other shared state is one traffic-control info object
 * reused for every traffic-control callback.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomMediaCrypto;
import im.zego.zegoexpress.callback.IZegoCustomMediaCryptoFactory;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public class ZegoCallbackHelpers {

    private final static String TAG = "ZegoCallbackHelpers";

    /**
     * Resolved once by initVideoFrameMethod in the static initializer; a field left null after a
     * failed lookup makes callMediaVideoFrameMethod skip that overload.
     */
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameMethod = null;
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = null;

    /**
     * Resolved lazily on the first matching call, unlike the frame and render handles resolved at
     * class load; they stay null until then and after any failed lookup.
     */
    static Method CustomVideoCaptureOnStartMethod = null;
    static Method CustomVideoCaptureOnStopMethod = null;
    static Method CustomVideoCaptureOnRequestKeyFrameMethod = null;

    /**
     * Looked up on IZegoCustomVideoProcessHandler, so they are separate from the capture handles
     * above even though the method names onStart and onStop match.
     */
    static Method CustomVideoProcessOnStartMethod = null;
    static Method CustomVideoProcessOnStopMethod = null;


    /**
     * Filled in by the static initializer; the three render handles differ in signature and each
     * is used by exactly one call method below.
     */
    static Method CustomVideoRenderOnCapturedVideoFrameRawDataMethod = null;
    static Method CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = null;
    static Method CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = null;


    /**
     * This group and the ones below it up to the traffic-control handle are resolved on first use
     * inside their call methods, then reused for every later event-handler call.
     */
    static Method OnPlayerVideoSizeChangedMethod = null;
    static Method OnPublishVideoSizeChangedMethod = null;
    static Method OnPublishVideoEncoderChangedMethod = null;

    static Method OnPlayerRenderVideoFirstFrameMethod = null;
    static Method OnPlayerSyncRecvRenderVideoFirstFrameMethod = null;
    static Method OnPlayerRenderCameraVideoFirstFrameMethod = null;
    static Method OnPlayerRenderMultiViewFirstFrameMethod = null;
    static Method OnPlayerRecvVideoFirstFrameMethod = null;

    static Method OnPlayerSyncRecvVideoFirstFrameMethod = null;
    static Method OnPlayerLowFpsWarningMethod = null;
    static Method OnRemoteCameraStateUpdateMethod = null;

    /**
     * Resolved lazily; the info object on the next line is allocated once at class load and
     * refilled on every traffic-control call, so all handlers receive this same instance.
     */
    static Method CustomVideoCapturOnEncodedDataTrafficControl = null;
    static ZegoTrafficControlInfo trafficControlInfo = new ZegoTrafficControlInfo();

    static Method OnPublisherCapturedVideoFirstFrameMethod = null;
    static Method OnPublisherSendVideoFirstFrameMethod = null;
    static Method OnPublisherRenderVideoFirstFrameMethod = null;

    /**
     * Resolved by the static initializer and left null if the declared signatures don't match the
     * lookup arrays exactly.
     */
    static Method OnCapturedUnprocessedRawDataMethod = null;
    static Method OnCapturedUnprocessedTextureDataMethod = null;
    static Method GetCustomVideoProcessInputSurfaceTexture = null;

    /**
     * Resolved by initMediaPlayerSnapshotMethod from the static initializer.
     */
    static Method CallMediaPlayerSnapshotMethod = null;

    // iCustomMediaCrypto
    static Method CustomMediaCryptoCreateMethod = null;
    /**
     * The crypto handles are resolved in one try block, so a lookup failure leaves that handle and
     * every one after it in the sequence null; the matching call methods then return their
     * fallbacks.
     */
    static Method CustomMediaCryptoDestroyMethod = null;
    static Method CustomMediaCryptoGetEncryptDstLenMethod = null;
    static Method CustomMediaCryptoOnAudioEncryptCallbackMethod = null;
    static Method CustomMediaCryptoOnVideoEncryptCallbackMethod = null;
    static Method CustomMediaCryptoOnAudioDecryptCallbackMethod = null;
    static Method CustomMediaCryptoOnVideoDecryptCallbackMethod = null;

    /**
     * Resolves both onVideoFrame overloads; both lookups share one try block, so if the
     * four-argument lookup fails the five-argument one is never attempted and both fields stay
     * null.
     */
    private static void initVideoFrameMethod() {
        try {

            // getDeclaredMethod matches parameter types exactly and in order, so each array must
            // mirror the interface signature; ByteBuffer[] here is not interchangeable with
            // ByteBuffer.
            Class[] zegoMediaPlayerVideoHandlerOnVideoFrameType = new Class[4];
            zegoMediaPlayerVideoHandlerOnVideoFrameType[0]=ZegoMediaPlayer.class;
            zegoMediaPlayerVideoHandlerOnVideoFrameType[1]=ByteBuffer[].class;
            zegoMediaPlayerVideoHandlerOnVideoFrameType[2]=int[].class;
            zegoMediaPlayerVideoHandlerOnVideoFrameType[3]=ZegoVideoFrameParam.class;

            // The second overload takes the same four types plus a trailing JSONObject, which is
            // what tells the two lookups apart.
            Class[] zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType = new Class[5];
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType[0]=ZegoMediaPlayer.class;
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType[1]=ByteBuffer[].class;
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType[2]=int[].class;
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType[3]=ZegoVideoFrameParam.class;
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType[4]=JSONObject.class;

            zegoMediaPlayerVideoHandlerOnVideoFrameMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", zegoMediaPlayerVideoHandlerOnVideoFrameType);
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoType);

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Delivers one frame through both overloads in turn, each only if its handle resolved: first
     * without extraInfo, then with it, passing the same buffers, lengths and params both times, so
     * the handler receives each frame through both methods.
     */
    public static void callMediaVideoFrameMethod(Object iZegoMediaPlayerVideoHandler, ZegoMediaPlayer mediaPlayer, ByteBuffer[] byteBuffers, int[] len, ZegoVideoFrameParam videoFrameParam, JSONObject extraInfo){
        // Only IllegalAccessException and InvocationTargetException are caught, so an exception
        // thrown inside the handler is dropped, and one thrown by the first overload skips the
        // second; other invoke failures, such as NullPointerException for a null handler,
        // propagate.
        try {

            if (zegoMediaPlayerVideoHandlerOnVideoFrameMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameMethod.invoke(iZegoMediaPlayerVideoHandler, mediaPlayer, byteBuffers, len, videoFrameParam);
            }
            if (zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod.invoke(iZegoMediaPlayerVideoHandler, mediaPlayer, byteBuffers, len, videoFrameParam, extraInfo);
            }
        }catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }


    /**
     * Resolved once at class load; the five-parameter signature ends in flip mode and publish
     * channel and must match the handler interface exactly.
     */
    private static void initCaptureVideoFrameRawDataMethod() {

        try {
            Class[] onCapturedVideoFrameRawDataType = new Class[5];
            onCapturedVideoFrameRawDataType[0] = ByteBuffer[].class;
            onCapturedVideoFrameRawDataType[1] = int[].class;
            onCapturedVideoFrameRawDataType[2] = ZegoVideoFrameParam.class;
            onCapturedVideoFrameRawDataType[3] = ZegoVideoFlipMode.class;
            onCapturedVideoFrameRawDataType[4] = ZegoPublishChannel.class;


            CustomVideoRenderOnCapturedVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onCapturedVideoFrameRawData", onCapturedVideoFrameRawDataType);

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Looks up onRemoteVideoFrameRawData, keyed by a String stream ID instead of a publish
     * channel; a missing method leaves the field null and the call method does nothing.
     */
    private static void initCustomVideoRenderRemoteFrameDataMethod() {

        try {
            Class[] customVideoRenderType = new Class[4];
            customVideoRenderType[0] = ByteBuffer[].class;
            customVideoRenderType[1] = int[].class;
            customVideoRenderType[2] = ZegoVideoFrameParam.class;
            customVideoRenderType[3] = String.class;

            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameRawData", customVideoRenderType);

        } catch (NoSuchMethodException e) {
        }

    }

    /**
     * Encoded remote frames use one ByteBuffer, a plain int length and a long reference time,
     * unlike the raw-frame lookups that take buffer and length arrays.
     */
    private static void initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod() {

        try {
            Class[] onRemoteVideoFrameEncodedDataType = new Class[5];
            onRemoteVideoFrameEncodedDataType[0] = ByteBuffer.class;
            onRemoteVideoFrameEncodedDataType[1] = int.class;
            onRemoteVideoFrameEncodedDataType[2] = ZegoVideoEncodedFrameParam.class;
            // long.class, not Long.class: primitive parameter types must be named by their
            // primitive class for the lookup to match.
            onRemoteVideoFrameEncodedDataType[3] = long.class;
            onRemoteVideoFrameEncodedDataType[4] = String.class;

            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameEncodedData", onRemoteVideoFrameEncodedDataType);

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * This signature mixes a single ByteBuffer with an int[] of lengths; both must be given
     * exactly as declared or the lookup throws and the handle stays null.
     */
    private static void initOnCapturedUnprocessedRawDataMethod() {
        try {
            Class[] onCapturedUnprocessedRawDataType = new Class[5];
            onCapturedUnprocessedRawDataType[0] = ByteBuffer.class;
            onCapturedUnprocessedRawDataType[1] = int[].class;
            onCapturedUnprocessedRawDataType[2] = ZegoVideoFrameParam.class;
            onCapturedUnprocessedRawDataType[3] = long.class;
            onCapturedUnprocessedRawDataType[4] = ZegoPublishChannel.class;

            OnCapturedUnprocessedRawDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedRawData", onCapturedUnprocessedRawDataType);
        } catch (NoSuchMethodException e) {
        }
    }

    private static void initOnCapturedUnprocessedTextureDataMethod(){
        try {
            Class[] onCapturedUnprocessedTextureDataType = new Class[5];
            // The three int slots are, in order, texture ID, width and height, matching the
            // argument order used by onCapturedUnprocessedTextureData below.
            onCapturedUnprocessedTextureDataType[0] = int.class;
            onCapturedUnprocessedTextureDataType[1] = int.class;
            onCapturedUnprocessedTextureDataType[2] = int.class;
            onCapturedUnprocessedTextureDataType[3] = long.class;
            onCapturedUnprocessedTextureDataType[4] = ZegoPublishChannel.class;

            OnCapturedUnprocessedTextureDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedTextureData", onCapturedUnprocessedTextureDataType);

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Resolved once at class load; getCustomVideoProcessInputSurfaceTexture below depends on this
     * handle and returns null if it is absent.
     */
    private static void initOnGetSurfaceTextureMethod(){
        try {
            Class[] onGetSurfaceTextureType = new Class[3];
            onGetSurfaceTextureType[0] = int.class;
            onGetSurfaceTextureType[1] = int.class;
            onGetSurfaceTextureType[2] = ZegoPublishChannel.class;


            GetCustomVideoProcessInputSurfaceTexture = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("getCustomVideoProcessInputSurfaceTexture", onGetSurfaceTextureType);

            } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Passes the encoded frame straight through; len and referenceTimeMillisecond are boxed by
     * invoke and unboxed into the handler's int and long parameters.
     */
    public static void callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(Object iCustomVideoRenderHandle, ByteBuffer byteBuffers, int len, ZegoVideoEncodedFrameParam videoEncodedFrameParam, long referenceTimeMillisecond, String streamID) {

        try {

            if (CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod != null) {
                CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod.invoke(iCustomVideoRenderHandle, byteBuffers, len, videoEncodedFrameParam, referenceTimeMillisecond, streamID);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Forwards a remote raw frame keyed by streamID; a missing handle and a handler exception both
     * end in a silent return.
     */
    public static void callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(Object iCustomVideoRenderHandle, ByteBuffer[] byteBuffers, int[] len, ZegoVideoFrameParam videoFrameParam, String streamID) {

        try {

            if (CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod != null) {
                CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod.invoke(iCustomVideoRenderHandle, byteBuffers, len, videoFrameParam, streamID);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Does nothing when the handle is null; otherwise the handler runs synchronously on the
     * calling thread and finishes before this method returns.
     */
    public static void onCapturedUnprocessedRawData(Object iCustomVideoProcessHandler, ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        try {

            if (OnCapturedUnprocessedRawDataMethod != null) {
                OnCapturedUnprocessedRawDataMethod.invoke(iCustomVideoProcessHandler, data, dataLength, param, referenceTimeMillisecond, channel);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * textureID, width and height are passed positionally as three boxed ints; since all three
     * share the type int, a swapped order still compiles and resolves but delivers the wrong
     * values.
     */
    public static void onCapturedUnprocessedTextureData(Object iCustomVideoProcessHandler, int textureID, int width, int height, long referenceTimeMillisecond,  ZegoPublishChannel channel){
        try {

            if (OnCapturedUnprocessedTextureDataMethod != null) {
                OnCapturedUnprocessedTextureDataMethod.invoke(iCustomVideoProcessHandler, textureID, width, height, referenceTimeMillisecond, channel);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }


    /**
     * Forwards a locally captured frame with its flip mode and publish channel, with the same
     * skip-on-null and swallow-on-failure handling as the other render calls.
     */
    public static void callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(Object iCustomVideoRenderHandle, ByteBuffer[] byteBuffers, int[] len, ZegoVideoFrameParam videoFrameParam, ZegoVideoFlipMode zegoVideoFlipMode, ZegoPublishChannel channel) {

        try {

            if (CustomVideoRenderOnCapturedVideoFrameRawDataMethod != null) {
                CustomVideoRenderOnCapturedVideoFrameRawDataMethod.invoke(iCustomVideoRenderHandle, byteBuffers, len, videoFrameParam, zegoVideoFlipMode, channel);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Resolves the factory's create and destroy methods and then the five per-crypto methods, in
     * that order, inside one try block.
     */
    private static void initCustomMediaCryptoMethod() {
        try {
            // iCustomMediaCryptoFactory
            Class[] createMediaCryptoType = new Class[2];
            // The boolean slot uses boolean.class, so the factory method is matched only if it
            // takes a primitive boolean, not Boolean.
            createMediaCryptoType[0] = String.class;
            createMediaCryptoType[1] = boolean.class;
            CustomMediaCryptoCreateMethod = IZegoCustomMediaCryptoFactory.class.getDeclaredMethod("createMediaCrypto", createMediaCryptoType);

            Class[] destroyMediaCryptoType = new Class[1];
            // destroyMediaCrypto is looked up with the crypto interface as its parameter type,
            // which is why the destroy call method casts its argument to that interface.
            destroyMediaCryptoType[0] = IZegoCustomMediaCrypto.class;
            CustomMediaCryptoDestroyMethod = IZegoCustomMediaCryptoFactory.class.getDeclaredMethod("destroyMediaCrypto", destroyMediaCryptoType);


            // iCustomMediaCrypto
            Class[] getEncryptDstLenType = new Class[1];
            getEncryptDstLenType[0] = int.class;
            CustomMediaCryptoGetEncryptDstLenMethod = IZegoCustomMediaCrypto.class.getDeclaredMethod("getEncryptDstLen", getEncryptDstLenType);

            Class[] onAudioEncryptCallbackType = new Class[2];
            onAudioEncryptCallbackType[0] = ByteBuffer.class;
            onAudioEncryptCallbackType[1] = ByteBuffer.class;
            CustomMediaCryptoOnAudioEncryptCallbackMethod = IZegoCustomMediaCrypto.class.getDeclaredMethod("onAudioEncryptCallback", onAudioEncryptCallbackType);

            Class[] onVideoEncryptCallbackType = new Class[2];
            onVideoEncryptCallbackType[0] = ByteBuffer.class;
            onVideoEncryptCallbackType[1] = ByteBuffer.class;
            CustomMediaCryptoOnVideoEncryptCallbackMethod = IZegoCustomMediaCrypto.class.getDeclaredMethod("onVideoEncryptCallback", onVideoEncryptCallbackType);

            Class[] onAudioDecryptCallbackType = new Class[2];
            onAudioDecryptCallbackType[0] = ByteBuffer.class;
            onAudioDecryptCallbackType[1] = ByteBuffer.class;
            CustomMediaCryptoOnAudioDecryptCallbackMethod = IZegoCustomMediaCrypto.class.getDeclaredMethod("onAudioDecryptCallback", onAudioDecryptCallbackType);

            Class[] onVideoDecryptCallbackType = new Class[2];
            onVideoDecryptCallbackType[0] = ByteBuffer.class;
            onVideoDecryptCallbackType[1] = ByteBuffer.class;
            CustomMediaCryptoOnVideoDecryptCallbackMethod = IZegoCustomMediaCrypto.class.getDeclaredMethod("onVideoDecryptCallback", onVideoDecryptCallbackType);

        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Returns whatever the factory created, or null when the handle is missing or the call fails;
     * a factory that itself returns null can't be told apart from those cases.
     */
    public static Object callCustomMediaCryptoCreateMethod(Object iCustomMediaCryptoFactory, String streamIDOrChannelID, boolean isPublishChannel){
        try {
            if (CustomMediaCryptoCreateMethod != null) {
                return CustomMediaCryptoCreateMethod.invoke(iCustomMediaCryptoFactory, streamIDOrChannelID, isPublishChannel);
            } else {
                return null;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
    /**
     * mediaCrypto is cast to IZegoCustomMediaCrypto before invoke; null passes the cast, while an
     * object of another type throws ClassCastException, which these catches don't handle.
     */
    public static void callCustomMediaCryptoDestroyMethod(Object iCustomMediaCryptoFactory, Object mediaCrypto){
        try {
            if (CustomMediaCryptoDestroyMethod != null) {
                CustomMediaCryptoDestroyMethod.invoke(iCustomMediaCryptoFactory, (IZegoCustomMediaCrypto) mediaCrypto);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {

        }
    }

    /**
     * Asks the crypto object how large the output for srcLen input bytes will be; with no handle
     * or a failed call it falls back to srcLen itself, e.g. srcLen 1024 yields 1024.
     */
    public static int callCustomMediaCryptoGetEncryptDstLenMethod(Object iCustomMediaCrypto, int srcLen){
        try {
            if (CustomMediaCryptoGetEncryptDstLenMethod != null) {
                // invoke returns a boxed Integer, and the (int) cast unboxes it.
                return (int) CustomMediaCryptoGetEncryptDstLenMethod.invoke(iCustomMediaCrypto, srcLen);
            } else {
                return srcLen;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return srcLen;
        }
    }

    /**
     * Returns the handler's int result, or 1 both when the handle is missing and when the call
     * fails, so callers get the same value in either case.
     */
    public static int callCustomMediaCryptoOnAudioEncryptCallbackMethod(Object iCustomMediaCrypto, ByteBuffer inBuffer, ByteBuffer outBuffer){
        try {
            if (CustomMediaCryptoOnAudioEncryptCallbackMethod != null) {
                return (int) CustomMediaCryptoOnAudioEncryptCallbackMethod.invoke(iCustomMediaCrypto, inBuffer, outBuffer);
            } else {
                return 1;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return 1;
        }
    }
    /**
     * Same contract as the audio encrypt call, including the fallback of 1, but bound to
     * onVideoEncryptCallback.
     */
    public static int callCustomMediaCryptoOnVideoEncryptCallbackMethod(Object iCustomMediaCrypto, ByteBuffer inBuffer, ByteBuffer outBuffer){
        try {
            if (CustomMediaCryptoOnVideoEncryptCallbackMethod != null) {
                return (int) CustomMediaCryptoOnVideoEncryptCallbackMethod.invoke(iCustomMediaCrypto, inBuffer, outBuffer);
            } else {
                return 1;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return 1;
        }
    }
    /**
     * Decrypt counterpart for audio; the handler receives these same buffer objects, so anything
     * it writes into outBuffer is visible to the caller after return.
     */
    public static int callCustomMediaCryptoOnAudioDecryptCallbackMethod(Object iCustomMediaCrypto, ByteBuffer inBuffer, ByteBuffer outBuffer){
        try {
            if (CustomMediaCryptoOnAudioDecryptCallbackMethod != null) {
                return (int) CustomMediaCryptoOnAudioDecryptCallbackMethod.invoke(iCustomMediaCrypto, inBuffer, outBuffer);
            } else {
                return 1;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return 1;
        }
    }
    /**
     * Video decrypt counterpart, with the same fallback of 1 for a missing handle or a failed
     * invocation.
     */
    public static int callCustomMediaCryptoOnVideoDecryptCallbackMethod(Object iCustomMediaCrypto, ByteBuffer inBuffer, ByteBuffer outBuffer){
        try {
            if (CustomMediaCryptoOnVideoDecryptCallbackMethod != null) {
                return (int) CustomMediaCryptoOnVideoDecryptCallbackMethod.invoke(iCustomMediaCrypto, inBuffer, outBuffer);
            } else {
                return 1;
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return 1;
        }
    }

    /**
     * Resolves its handle on the first call and caches it in the static field; if the lookup
     * throws, the field stays null and every later call repeats the lookup and silently returns.
     */
    public static void callOnPlayerLowFpsWarningMethod(Object iZegoEventHandler, ZegoVideoCodecID codecID, String streamID) {
        try {
            // The null check has no locking, so concurrent first calls may each perform the
            // lookup; once the field is set, later calls go straight to invoke.
            if (OnPlayerLowFpsWarningMethod == null) {
                Class[] playerLowFpsWarningType = new Class[2];
                // Parameter order is codec ID then stream ID, and the invoke below passes its
                // arguments in that same order.
                playerLowFpsWarningType[0] = ZegoVideoCodecID.class;
                playerLowFpsWarningType[1] = String.class;
                OnPlayerLowFpsWarningMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerLowFpsWarning", playerLowFpsWarningType);
            }

            OnPlayerLowFpsWarningMethod.invoke(iZegoEventHandler, codecID, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Same lazy resolve-then-invoke pattern; the array holds the single String stream-ID parameter
     * of onPlayerRecvVideoFirstFrame.
     */
    public static void callOnPlayerRecvVideoFirstFrameMethod(Object iZegoEventHandler, String streamID) {
        try {
            if (OnPlayerRecvVideoFirstFrameMethod == null) {
                Class[] playerLowFpsWarningType = new Class[1];
                playerLowFpsWarningType[0] = String.class;
                OnPlayerRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRecvVideoFirstFrame", playerLowFpsWarningType);
            }

            OnPlayerRecvVideoFirstFrameMethod.invoke(iZegoEventHandler, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Resolves onPlayerRenderCameraVideoFirstFrame once and forwards the stream ID; a handler
     * exception is caught and dropped.
     */
    public static void callOnPlayerRenderCameraVideoFirstFrameMethod(Object iZegoEventHandler, String streamID) {
        try {
            if (OnPlayerRenderCameraVideoFirstFrameMethod == null) {
                Class[] playerRenderCameraVideoFirstFrameType = new Class[1];
                playerRenderCameraVideoFirstFrameType[0] = String.class;
                OnPlayerRenderCameraVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderCameraVideoFirstFrame", playerRenderCameraVideoFirstFrameType);
            }

            OnPlayerRenderCameraVideoFirstFrameMethod.invoke(iZegoEventHandler, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Takes two String parameters, stream ID then view context; since both are String, the lookup
     * can't detect a swap and only the argument order keeps them apart.
     */
    public static void callOnPlayerRenderMultiViewFirstFrameMethod(Object iZegoEventHandler, String streamID, String viewContext) {
        try {
            if (OnPlayerRenderMultiViewFirstFrameMethod == null) {
                Class[] playerRenderMultiViewFirstFrameType = new Class[2];
                playerRenderMultiViewFirstFrameType[0] = String.class;
                playerRenderMultiViewFirstFrameType[1] = String.class;
                OnPlayerRenderMultiViewFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderMultiViewFirstFrame", playerRenderMultiViewFirstFrameType);
            }

            OnPlayerRenderMultiViewFirstFrameMethod.invoke(iZegoEventHandler, streamID, viewContext);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Lazy lookup of onPlayerRenderVideoFirstFrame keyed by stream ID; the cached handle is shared
     * by every handler object passed in.
     */
    public static void callOnPlayerRenderVideoFirstFrameMethod(Object iZegoEventHandler, String streamID) {
        try {
            if (OnPlayerRenderVideoFirstFrameMethod == null) {
                Class[] playerRenderVideoFirstFrameType = new Class[1];
                playerRenderVideoFirstFrameType[0] = String.class;
                OnPlayerRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderVideoFirstFrame", playerRenderVideoFirstFrameType);
            }

            OnPlayerRenderVideoFirstFrameMethod.invoke(iZegoEventHandler, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Same lazy pattern for onPlayerSyncRecvRenderVideoFirstFrame; if the method is missing, every
     * call repeats a failed lookup and has no effect.
     */
    public static void callOnPlayerSyncRecvRenderVideoFirstFrameMethod(Object iZegoEventHandler, String streamID) {
        try {
            if (OnPlayerSyncRecvRenderVideoFirstFrameMethod == null) {
                Class[] playerSyncRecvRenderVideoFirstFrameType = new Class[1];
                playerSyncRecvRenderVideoFirstFrameType[0] = String.class;
                OnPlayerSyncRecvRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerSyncRecvRenderVideoFirstFrame", playerSyncRecvRenderVideoFirstFrameType);
            }

            OnPlayerSyncRecvRenderVideoFirstFrameMethod.invoke(iZegoEventHandler, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Like the other event callbacks, this lookup uses the event-handler interface, so the cached
     * handle works for every handler that implements it, whatever its class.
     */
    public static void callOnPlayerSyncRecvVideoFirstFrameMethod(Object iZegoEventHandler, String streamID) {
        try {
            if (OnPlayerSyncRecvVideoFirstFrameMethod == null) {
                Class<?> Temp = IZegoEventHandler.class;
                // The varargs form of getDeclaredMethod yields the same one-String signature that
                // the other lookups build with an explicit array.
                OnPlayerSyncRecvVideoFirstFrameMethod = Temp.getDeclaredMethod("onPlayerSyncRecvVideoFirstFrame", String.class);
            }

            OnPlayerSyncRecvVideoFirstFrameMethod.invoke(iZegoEventHandler, streamID);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * The stream ID comes first; width and height are boxed by invoke, so a 1280 by 720 change
     * reaches the handler as the ints 1280 and 720 after unboxing.
     */
    public static void callOnPlayerVideoSizeChangedMethod(Object iZegoEventHandler, String streamID, int width, int height) {
        try {
            if (OnPlayerVideoSizeChangedMethod == null) {
                Class[] playerVideoSizeChangedType = new Class[3];
                playerVideoSizeChangedType[0] = String.class;
                playerVideoSizeChangedType[1] = int.class;
                playerVideoSizeChangedType[2] = int.class;
                OnPlayerVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerVideoSizeChanged", playerVideoSizeChangedType);
            }

            OnPlayerVideoSizeChangedMethod.invoke(iZegoEventHandler, streamID, width, height);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * The publisher variant puts width and height first and the publish channel last, unlike the
     * player variant that leads with the stream ID.
     */
    public static void callOnPublisherVideoSizeChangedMethod(Object iZegoEventHandler, int width, int height, ZegoPublishChannel channel) {
        try {
            if (OnPublishVideoSizeChangedMethod == null) {
                Class[] publisherVideoSizeChangedType = new Class[3];
                publisherVideoSizeChangedType[0] = int.class;
                publisherVideoSizeChangedType[1] = int.class;
                publisherVideoSizeChangedType[2] = ZegoPublishChannel.class;

                OnPublishVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoSizeChanged", publisherVideoSizeChangedType);
            }

            OnPublishVideoSizeChangedMethod.invoke(iZegoEventHandler, width, height, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * fromCodecID and toCodecID share a type, so only their position separates the old codec from
     * the new one in the handler call.
     */
    public static void callOnPublisherVideoEncoderChangedMethod(Object iZegoEventHandler, ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
        try {
            if (OnPublishVideoEncoderChangedMethod == null) {
                Class[] publisherVideoEncoderChangedType = new Class[3];
                publisherVideoEncoderChangedType[0] = ZegoVideoCodecID.class;
                publisherVideoEncoderChangedType[1] = ZegoVideoCodecID.class;
                publisherVideoEncoderChangedType[2] = ZegoPublishChannel.class;

                OnPublishVideoEncoderChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoEncoderChanged", publisherVideoEncoderChangedType);
            }

            OnPublishVideoEncoderChangedMethod.invoke(iZegoEventHandler, fromCodecID, toCodecID, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Forwards a remote camera state change for one stream ID; the state enum constant is passed
     * on unchanged.
     */
    public static void callOnRemoteCameraStateUpdateMethod(Object iZegoEventHandler, String streamID, ZegoRemoteDeviceState state) {
        try {
            if (OnRemoteCameraStateUpdateMethod == null) {
                Class[] remoteCameraStateType = new Class[2];
                remoteCameraStateType[0] = String.class;
                remoteCameraStateType[1] = ZegoRemoteDeviceState.class;
                OnRemoteCameraStateUpdateMethod = IZegoEventHandler.class.getDeclaredMethod("onRemoteCameraStateUpdate", remoteCameraStateType);
            }

            OnRemoteCameraStateUpdateMethod.invoke(iZegoEventHandler, streamID, state);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Packs width, height, fps and bitrate into the shared trafficControlInfo and passes it with
     * the channel; for example 640, 360, 15 and 800 are written to the four fields, then the
     * handler reads them from that object.
     */
    public static void callCustomVideoCaptureOnEncodedDataTrafficControlMethod(Object iCustomVideoCaptureHandler, int width, int height, int fps, int bitrate, ZegoPublishChannel channel) {

        try {

            if (CustomVideoCapturOnEncodedDataTrafficControl == null) {
                Class[] onEncodedTrafficControlType = new Class[2];
                onEncodedTrafficControlType[0] = ZegoTrafficControlInfo.class;
                onEncodedTrafficControlType[1] = ZegoPublishChannel.class;

                CustomVideoCapturOnEncodedDataTrafficControl = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onEncodedDataTrafficControl", onEncodedTrafficControlType);
            }
            // The fields are written only after the handle resolves, so a failed lookup leaves the
            // previous values in place; because the instance is shared, a later call overwrites
            // what an earlier one set.
            trafficControlInfo.width = width;
            trafficControlInfo.height = height;
            trafficControlInfo.fps = fps;
            trafficControlInfo.bitrate = bitrate;
            CustomVideoCapturOnEncodedDataTrafficControl.invoke(iCustomVideoCaptureHandler, trafficControlInfo, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Lazily resolves onRequestKeyFrame on the capture handler interface and forwards the channel.
     */
    public static void callCustomVideoCaptureOnRequestKeyFrameMethod(Object iCustomVideoCaptureHandler, ZegoPublishChannel channel) {

        try {

            if (CustomVideoCaptureOnRequestKeyFrameMethod == null){
                Class[] onRequestKeyFrameType = new Class[1];
                onRequestKeyFrameType[0] = ZegoPublishChannel.class;

                CustomVideoCaptureOnRequestKeyFrameMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onRequestKeyFrame", onRequestKeyFrameType);
            }

            CustomVideoCaptureOnRequestKeyFrameMethod.invoke(iCustomVideoCaptureHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Capture-start callback, resolved on first use; a failure inside the handler's onStart is
     * swallowed, so the caller can't tell whether it succeeded.
     */
    public static void callCustomVideoCaptureOnStartMethod(Object iCustomVideoCaptureHandler, ZegoPublishChannel channel) {

        try {

            if (CustomVideoCaptureOnStartMethod == null) {
                Class[] onStartType = new Class[1];
                onStartType[0] = ZegoPublishChannel.class;

                CustomVideoCaptureOnStartMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStart", onStartType);
            }

            CustomVideoCaptureOnStartMethod.invoke(iCustomVideoCaptureHandler, channel);

        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Capture-stop counterpart, using its own cached handle.
     */
    public static void callCustomVideoCaptureOnStopMethod(Object iCustomVideoCaptureHandler, ZegoPublishChannel channel) {

        try {

            if (CustomVideoCaptureOnStopMethod == null) {

                Class[] onStopType = new Class[1];
                onStopType[0] = ZegoPublishChannel.class;

                CustomVideoCaptureOnStopMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStop", onStopType);
            }

            CustomVideoCaptureOnStopMethod.invoke(iCustomVideoCaptureHandler, channel);

        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Resolved against IZegoCustomVideoProcessHandler, not the capture interface; invoking a
     * Method on an object that does not implement its declaring interface throws
     * IllegalArgumentException, which is not caught here.
     */
    public static void callCustomVideoProcessOnStartMethod(Object iCustomVideoProcessHandler, ZegoPublishChannel channel) {

        try {

            if (CustomVideoProcessOnStartMethod == null){
                Class[] onStartType = new Class[1];
                onStartType[0] = ZegoPublishChannel.class;

                CustomVideoProcessOnStartMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStart", onStartType);
            }

            CustomVideoProcessOnStartMethod.invoke(iCustomVideoProcessHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Process-stop counterpart with its own cached handle, separate from the capture stop handle.
     */
    public static void callCustomVideoProcessOnStopMethod(Object iCustomVideoProcessHandler, ZegoPublishChannel channel) {

        try {

            if (CustomVideoProcessOnStopMethod == null){
                Class[] onStopType = new Class[1];
                onStopType[0] = ZegoPublishChannel.class;

                CustomVideoProcessOnStopMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStop", onStopType);
            }

            CustomVideoProcessOnStopMethod.invoke(iCustomVideoProcessHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

    }

    /**
     * Resolves onPublisherCapturedVideoFirstFrame, whose only parameter is the publish channel.
     */
    public static void callOnPublisherCapturedVideoFirstFrameMethod(Object iZegoEventHandler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherCapturedVideoFirstFrameMethod == null) {
                Class[] playerLowFpsWarningType = new Class[1];
                playerLowFpsWarningType[0] = ZegoPublishChannel.class;
                OnPublisherCapturedVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherCapturedVideoFirstFrame", playerLowFpsWarningType);
            }

            OnPublisherCapturedVideoFirstFrameMethod.invoke(iZegoEventHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Same pattern for the first frame sent; the channel is passed through unchanged.
     */
    public static void callOnPublisherSendVideoFirstFrameMethod(Object iZegoEventHandler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherSendVideoFirstFrameMethod == null) {
                Class[] playerLowFpsWarningType = new Class[1];
                playerLowFpsWarningType[0] = ZegoPublishChannel.class;
                OnPublisherSendVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherSendVideoFirstFrame", playerLowFpsWarningType);
            }

            OnPublisherSendVideoFirstFrameMethod.invoke(iZegoEventHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Same pattern for the first locally rendered publisher frame.
     */
    public static void callOnPublisherRenderVideoFirstFrameMethod(Object iZegoEventHandler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherRenderVideoFirstFrameMethod == null) {
                Class[] playerLowFpsWarningType = new Class[1];
                playerLowFpsWarningType[0] = ZegoPublishChannel.class;
                OnPublisherRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherRenderVideoFirstFrame", playerLowFpsWarningType);
            }

            OnPublisherRenderVideoFirstFrameMethod.invoke(iZegoEventHandler, channel);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Relies on the handle resolved at class load and does nothing without it; errorCode is boxed
     * for invoke and the bitmap is passed as given.
     */
    public static void callMediaPlayerSnapshotMethod(Object takeSnapshotHandler, int errorCode, Bitmap image){
        try {
            if (CallMediaPlayerSnapshotMethod != null) {
                CallMediaPlayerSnapshotMethod.invoke(takeSnapshotHandler, errorCode, image);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Asks the process handler for an input SurfaceTexture of the given size; it returns null when
     * the handle is missing, and because Throwable is caught, also for any failure during the
     * call.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(Object ICustomVideoProcessHandle, int width, int height, ZegoPublishChannel channel){
        try {
            if (GetCustomVideoProcessInputSurfaceTexture != null) {
                // The cast is inside the try, so a returned object that isn't a SurfaceTexture
                // raises ClassCastException, which lands in the catch and yields null.
                return (SurfaceTexture) GetCustomVideoProcessInputSurfaceTexture.invoke(ICustomVideoProcessHandle, width, height, channel);
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    static {
        // Runs once when the class loads, before any static method here can execute; it must stay
        // after the field declarations, because static initializers run in textual order and later
        // = null initializers would reset the handles set here.
        initVideoFrameMethod();
        initCaptureVideoFrameRawDataMethod();
        initCustomVideoRenderRemoteFrameDataMethod();
        initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod();
        initOnCapturedUnprocessedRawDataMethod();
        initOnCapturedUnprocessedTextureDataMethod();
        initOnGetSurfaceTextureMethod();
        // initMediaPlayerSnapshotMethod is declared after this block, which is fine because method
        // declarations, unlike field initializers, are not bound to textual order.
        initMediaPlayerSnapshotMethod();
        initCustomMediaCryptoMethod();
    }

    /**
     * Looks up onPlayerTakeSnapshotResult taking an int and a Bitmap; on failure
     * CallMediaPlayerSnapshotMethod stays null and snapshot results are dropped.
     */
    private static void initMediaPlayerSnapshotMethod() {
        try {
            Class[] onPlayerTakeSnapshotResultType = new Class[2];
            onPlayerTakeSnapshotResultType[0] = int.class;
            onPlayerTakeSnapshotResultType[1] = Bitmap.class;
            CallMediaPlayerSnapshotMethod = IZegoMediaPlayerTakeSnapshotCallback.class.getDeclaredMethod("onPlayerTakeSnapshotResult", onPlayerTakeSnapshotResultType);
        } catch (NoSuchMethodException e) {
        }
    }

}
