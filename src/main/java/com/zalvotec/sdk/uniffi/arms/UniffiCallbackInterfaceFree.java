package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Callback;

/**
 * Called when the native side drops its reference to a callback object.
 */
public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
