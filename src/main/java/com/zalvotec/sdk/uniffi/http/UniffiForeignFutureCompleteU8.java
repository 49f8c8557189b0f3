package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a U8 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructU8.UniffiByValue uniffiByValue);
}
