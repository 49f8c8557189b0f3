/*
 * Native code calls this JNA callback with a handle, an int success, an out-return Pointer and a
 * call status; success is a native int, not a Java boolean.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceRoamStateCallMethod0 extends Callback {
    void callback(long uniffiHandle, int success, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
