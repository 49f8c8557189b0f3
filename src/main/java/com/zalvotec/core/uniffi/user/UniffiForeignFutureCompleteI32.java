package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with an i32 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI32.UniffiByValue result);
}
