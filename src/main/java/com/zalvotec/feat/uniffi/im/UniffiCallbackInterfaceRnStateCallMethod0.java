package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Unlike most siblings this takes the buffer without ByValue and has no uniffiOutReturn, so the
 * native signature must match that exactly.
 */
public interface UniffiCallbackInterfaceRnStateCallMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull2 RustBuffer event, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
