package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and an I64 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructI64.UniffiByValue uniffiByValue);
}
