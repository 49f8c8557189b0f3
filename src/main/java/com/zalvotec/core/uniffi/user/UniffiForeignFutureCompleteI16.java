package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with an i16 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI16.UniffiByValue result);
}
