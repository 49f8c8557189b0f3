package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * The state buffer is passed by value; JNA matches argument order by position.
 */
public interface UniffiCallbackInterfaceMsgStateCallMethod0 extends Callback {
    void callback(long handle, @NonNull2 RustBuffer.ByValue byValue, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
