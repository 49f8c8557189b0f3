/*
 * JNA callback signature that receives a handle, a buffer by value, an int count, a pointer and a
 * call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceMsgsCallMethod0 extends Callback {
    void callback(long handle, @NonNull RustBuffer.ByValue byValue, int count, @NonNull Pointer pointer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
