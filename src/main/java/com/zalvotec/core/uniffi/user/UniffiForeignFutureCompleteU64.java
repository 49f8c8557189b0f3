package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a u64 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU64.UniffiByValue result);
}
