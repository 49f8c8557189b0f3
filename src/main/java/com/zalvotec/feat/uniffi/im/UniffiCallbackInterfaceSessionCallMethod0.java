package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * session_model is passed by value, so the buffer contents are copied into the call rather than
 * referenced through a pointer.
 */
public interface UniffiCallbackInterfaceSessionCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull2 RustBuffer.ByValue session_model, @NonNull2 Pointer uniffiOutReturn, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
