package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * JNA passes arguments by position; keep the two ints and three buffers in exactly this order.
 */
public interface UniffiCallbackInterfaceConnectStateCallMethod0 extends Callback {
    void callback(long handle, int firstInt, @NonNull2 RustBuffer.ByValue firstBuffer, @NonNull2 RustBuffer.ByValue secondBuffer, int secondInt, @NonNull2 RustBuffer.ByValue thirdBuffer, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
