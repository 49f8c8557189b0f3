package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * success is passed as an int, not a boolean, so that its width matches the native argument.
 */
public interface UniffiCallbackInterfaceRoamStateCallMethod0 extends Callback {
    void callback(long uniffiHandle, int success, @NonNull2 Pointer uniffiOutReturn, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
