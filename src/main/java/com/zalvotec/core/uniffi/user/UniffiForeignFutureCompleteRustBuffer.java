package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completes a future with a RustBuffer result; the receiver owns the buffer.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
