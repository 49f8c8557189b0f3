package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with an f32 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructF32.UniffiByValue result);
}
