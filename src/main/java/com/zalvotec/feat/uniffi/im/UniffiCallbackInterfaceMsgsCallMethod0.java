package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * count travels as its own int, between the buffer and the pointer.
 */
public interface UniffiCallbackInterfaceMsgsCallMethod0 extends Callback {
    void callback(long handle, @NonNull2 RustBuffer.ByValue byValue, int count, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
