package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with an i64 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI64.UniffiByValue result);
}
