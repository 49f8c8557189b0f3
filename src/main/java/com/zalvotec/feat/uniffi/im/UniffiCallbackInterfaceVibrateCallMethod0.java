/*
 * Native code calls this JNA callback with a handle, a long milliseconds, an int enable, an
 * out-return Pointer and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceVibrateCallMethod0 extends Callback {
    void callback(long uniffiHandle, long milliseconds, int enable, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
