package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * JNA binds arguments by position, so this order must match the native signature.
 */
public interface UniffiCallbackInterfaceCommandCallMethod0 extends Callback {
    void callback(long handle, @NonNull2 RustBuffer.ByValue byValue, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
