package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * For this variant the value is a RustBuffer, so the receiver is responsible for the buffer it
 * gets.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
