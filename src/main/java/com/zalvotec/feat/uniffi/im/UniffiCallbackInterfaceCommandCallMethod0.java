/*
 * JNA callback signature that receives a handle, a buffer passed by value, a pointer and a call
 * status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceCommandCallMethod0 extends Callback {
    void callback(long handle, @NonNull RustBuffer.ByValue byValue, @NonNull Pointer pointer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
