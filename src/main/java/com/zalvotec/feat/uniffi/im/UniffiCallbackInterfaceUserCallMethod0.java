/*
 * Native code calls this JNA callback with a handle, a long requestId, a plain RustBuffer infos
 * and a call status, with no out-return Pointer.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceUserCallMethod0 extends Callback {
    void callback(long uniffiHandle, long requestId, @NonNull RustBuffer infos, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
