/*
 * JNA callback signature; JNA maps arguments by position, so their order and types must match the
 * native function exactly.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceConnectStateCallMethod0 extends Callback {
    void callback(long handle, int firstInt, @NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, int secondInt, @NonNull RustBuffer.ByValue thirdBuffer, @NonNull Pointer pointer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
