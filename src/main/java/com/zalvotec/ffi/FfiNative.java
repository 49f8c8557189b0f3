/*
 * Declares the native side of a byte-array message bridge: register binds an id to two
 * BridgeMessageHandle receivers, and the event calls pass encoded bytes across, with the sync
 * forms returning bytes.
 */
package com.zalvotec.ffi;

import androidx.annotation.Keep;

import com.zalvotec.ffi.handle.BridgeMessageHandle;

@Keep
public class FfiNative {

    public static native void init();

    public static native void logger();

    public static native void register(int id, BridgeMessageHandle<byte[]> handle, BridgeMessageHandle<byte[]> serialHandle, int flags) throws Throwable;

    public static native byte[] syncEvent(byte[] event) throws Throwable;

    public static native void asyncEvent(byte[] event) throws Throwable;

    public static native byte[] syncRustEvent(byte[] event) throws Throwable;

    public static native String catchOneFish(byte[] data, byte[] key);

}
