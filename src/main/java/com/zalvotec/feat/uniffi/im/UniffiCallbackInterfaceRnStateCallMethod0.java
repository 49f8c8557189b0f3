/*
 * Native code calls this JNA callback with a handle, a plain RustBuffer event (not its ByValue
 * type) and a call status, with no out-return Pointer.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceRnStateCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull RustBuffer event, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
