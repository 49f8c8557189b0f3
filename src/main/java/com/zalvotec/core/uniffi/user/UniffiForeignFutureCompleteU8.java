package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a u8 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU8.UniffiByValue result);
}
