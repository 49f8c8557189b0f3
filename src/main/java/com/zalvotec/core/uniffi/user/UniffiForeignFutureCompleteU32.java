package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a u32 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue result);
}
