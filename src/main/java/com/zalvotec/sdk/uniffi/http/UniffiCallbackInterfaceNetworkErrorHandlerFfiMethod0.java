package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * Native entry point for the error-handler method. The result is written through the pointer and
 * failures go into the call status.
 */
public interface UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 extends Callback {
    void callback(long handle, @NonNull2 RustBuffer.ByValue byValue, @NonNull2 Pointer pointer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
