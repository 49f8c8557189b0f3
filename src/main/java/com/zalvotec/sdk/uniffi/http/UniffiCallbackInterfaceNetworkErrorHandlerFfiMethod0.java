/*
 * JNA callback signature taking a handle, a buffer passed by value, a raw pointer and a call
 * status struct.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 extends Callback {
    void callback(long handle, @NonNull RustBuffer.ByValue byValue, @NonNull Pointer pointer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
