package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * The message buffer is passed by value, between the handle and the pointer.
 */
public interface UniffiCallbackInterfaceMsgCallMethod0 extends Callback {
    void callback(long handle, @NonNull2 RustBuffer.ByValue byValue, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
