package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

/**
 * Same calling shape as the other callback methods: the event arrives as a by-value RustBuffer,
 * the result goes to uniffiOutReturn, and errors go to uniffiCallStatus.
 */
public interface UniffiCallbackInterfaceOtherMsgCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull2 RustBuffer.ByValue ev, @NonNull2 Pointer uniffiOutReturn, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
