/*
 * Native code calls this JNA callback with a handle, a RustBuffer.ByValue ev, an out-return
 * Pointer and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceOtherMsgCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull RustBuffer.ByValue ev, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
