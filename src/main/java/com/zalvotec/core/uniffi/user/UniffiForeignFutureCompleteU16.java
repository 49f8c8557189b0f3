package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a u16 result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU16.UniffiByValue result);
}
