package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * Native entry point for a callback method; uniffiHandle picks the foreign object, and failures
 * are reported through uniffiCallStatus rather than by throwing across the boundary.
 */
public interface UniffiCallbackInterfaceNotifyMsgCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull2 RustBuffer.ByValue msg, @NonNull2 Pointer uniffiOutReturn, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
