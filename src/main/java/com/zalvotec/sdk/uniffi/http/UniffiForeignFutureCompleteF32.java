package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and an F32 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructF32.UniffiByValue uniffiByValue);
}
