package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a pointer result. callbackData must be passed back unchanged.
 */
public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
