package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Signals that a void future has finished; only the call status carries information.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
