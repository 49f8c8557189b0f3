package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * There is no uniffiOutReturn here; requestId lets the native side match this call to the request
 * it came from.
 */
public interface UniffiCallbackInterfaceUserCallMethod0 extends Callback {
    void callback(long uniffiHandle, long requestId, @NonNull2 RustBuffer infos, @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
