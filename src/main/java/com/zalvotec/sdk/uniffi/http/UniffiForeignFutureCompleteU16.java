package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a U16 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructU16.UniffiByValue uniffiByValue);
}
